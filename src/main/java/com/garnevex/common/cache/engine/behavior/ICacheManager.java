/*
 * Looks up a cache region by its name.
 */
package com.garnevex.common.cache.engine.behavior;

public interface ICacheManager
{
    public ICache getCache( String cacheName );
}
