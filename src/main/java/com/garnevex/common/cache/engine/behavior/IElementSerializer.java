/*
 * Stores an object under a serializable key and reads it back by key.
 */
package com.garnevex.common.cache.engine.behavior;

import java.io.Serializable;


public interface IElementSerializer
{
    boolean serialize( Serializable key, Object obj );

    Object deSerialize( Object key );
}
