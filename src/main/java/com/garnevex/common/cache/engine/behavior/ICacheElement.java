/*
 * Represents one cached entry: the region name, key and value, plus element attributes that can be
 * read or replaced and an expiry check.
 */
package com.garnevex.common.cache.engine.behavior;

import java.io.Serializable;


public interface ICacheElement extends Serializable
{

    public String getCacheName();

    public Serializable getKey();

    public Serializable getVal();

    public void setElementAttributes( IElementAttributes attr );

    public IElementAttributes getElementAttributes();

    boolean isExpired();
}
