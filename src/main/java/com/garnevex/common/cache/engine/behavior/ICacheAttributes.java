/*
 * Describes a cache region's configuration, namely its name, object limit and cache class name,
 * with copy producing a separate attributes instance.
 */
package com.garnevex.common.cache.engine.behavior;

import java.io.Serializable;


public interface ICacheAttributes extends Serializable
{

    public void setCacheName( String s );


    public String getCacheName();

    public void setMaxObjects( int maxObjects );


    public int getMaxObjects();

    public String setCacheClassName( String cacheClass );

    public String getCacheClassName();

    public ICacheAttributes copy();

}
