/*
 * Defines a named, serializable cache region: elements are stored with update, read and removed by
 * key, and the region also carries cache-level and default element attributes alongside init and
 * dispose.
 */
package com.garnevex.common.cache.engine.behavior;

import java.io.Serializable;


public interface ICache extends Serializable
{

    void init();

    void dispose();

    void update( ICacheElement ce );

    ICacheElement get( Serializable key );

    boolean remove( Serializable key );

    void removeAll();

    int getSize();

    String getCacheName();

    int getStatus();


    ICacheAttributes getCacheAttributes();
    void setCacheAttributes( ICacheAttributes cattr );


    IElementAttributes getElementAttributes();
    void setElementAttributes( IElementAttributes attr );
}
