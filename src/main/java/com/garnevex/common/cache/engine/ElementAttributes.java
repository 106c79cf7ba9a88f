package com.garnevex.common.cache.engine;

import com.garnevex.common.cache.engine.behavior.IElementAttributes;

/**
 * Times of one cache element, in milliseconds (lifetimes in seconds; 0 = never expires).
 */
public class ElementAttributes implements IElementAttributes {

	private static final long serialVersionUID = 1L;

	private long maxLifeSeconds;
	private long createTime = System.currentTimeMillis();
	private long lastAccessTime = createTime;

	public ElementAttributes(long maxLifeSeconds) {
		this.maxLifeSeconds = maxLifeSeconds;
	}

	@Override
	public IElementAttributes copy() {
		// A copy is a fresh element's attributes: same lifetime, created now.
		return new ElementAttributes(maxLifeSeconds);
	}

	@Override
	public long getMaxLifeSeconds() {
		return maxLifeSeconds;
	}

	@Override
	public void setMaxLifeSeconds(long maxLifeSeconds) {
		this.maxLifeSeconds = maxLifeSeconds;
	}

	@Override
	public long getCreateTime() {
		return createTime;
	}

	@Override
	public long getLastAccessTime() {
		return lastAccessTime;
	}

	/** Seconds left before expiry (-1 = never expires, 0 = expired). */
	@Override
	public long getTimeToLiveSeconds() {
		if (maxLifeSeconds <= 0)
			return -1;
		long left = createTime + maxLifeSeconds * 1000 - System.currentTimeMillis();
		return left > 0 ? left / 1000 : 0;
	}

	@Override
	public void setLastAccessTimeNow() {
		lastAccessTime = System.currentTimeMillis();
	}
}
