/*
 * One serializable cache entry that keeps its region name, key, value and time attributes
 * together. isExpired decides freshness from the attributes' creation time and lifetime.
 */
package com.garnevex.common.cache.engine;

import com.garnevex.common.cache.engine.behavior.ICacheElement;
import com.garnevex.common.cache.engine.behavior.IElementAttributes;

import java.io.Serializable;

/**
 * A key/value pair of a named cache with its attributes.
 */
public class CacheElement implements ICacheElement {

	private static final long serialVersionUID = 1L;

	private final String cacheName;
	private final Serializable key;
	private final Serializable val;
	/**
	 * Not final, since setElementAttributes may swap it after construction.
	 */
	private IElementAttributes attr;

	public CacheElement(String cacheName, Serializable key, Serializable val, IElementAttributes attr) {
		this.cacheName = cacheName;
		this.key = key;
		this.val = val;
		this.attr = attr;
	}

	@Override
	public String getCacheName() {
		return cacheName;
	}

	@Override
	public Serializable getKey() {
		return key;
	}

	@Override
	public Serializable getVal() {
		return val;
	}

	@Override
	public void setElementAttributes(IElementAttributes attr) {
		this.attr = attr;
	}

	@Override
	public IElementAttributes getElementAttributes() {
		return attr;
	}

	@Override
	public boolean isExpired() {
		long max = attr.getMaxLifeSeconds();
		// A lifetime of 0 or less never expires. Otherwise the check compares milliseconds: with
		// 1800 seconds, an element created at t is expired only once more than 1,800,000 ms have
		// passed, so at exactly t+1,800,000 it still counts as fresh.
		return max > 0 && System.currentTimeMillis() - attr.getCreateTime() > max * 1000;
	}
}
