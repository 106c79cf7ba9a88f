/*
 * Holds per-element timing data: creation and last-access times, maximum life and time to live in
 * seconds, and a copy method.
 */
package com.garnevex.common.cache.engine.behavior;

import java.io.Serializable;


public interface IElementAttributes extends Serializable {

	public IElementAttributes copy();

	public long getMaxLifeSeconds();

	public void setMaxLifeSeconds(long maxLifeSeconds);

	public long getCreateTime();

	public long getLastAccessTime();

	public long getTimeToLiveSeconds();

	public void setLastAccessTimeNow();

}
