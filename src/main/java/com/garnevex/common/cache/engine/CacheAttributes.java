/*
 * Mutable name and object limit for one cache region, plus the name of the class that serves it.
 * DiskCache reads getMaxObjects when it trims, and reads getCacheName to label new elements.
 */
package com.garnevex.common.cache.engine;

import com.garnevex.common.cache.engine.behavior.ICacheAttributes;

/**
 * Name and size limit of a cache region.
 */
public class CacheAttributes implements ICacheAttributes {

	private static final long serialVersionUID = 1L;

	private String cacheName;
	private int maxObjects;
	/**
	 * Starts as DiskCache's class name in every instance, until setCacheClassName replaces it.
	 */
	private String cacheClassName = DiskCache.class.getName();

	public CacheAttributes(String cacheName, int maxObjects) {
		this.cacheName = cacheName;
		this.maxObjects = maxObjects;
	}

	@Override
	public void setCacheName(String s) {
		this.cacheName = s;
	}

	@Override
	public String getCacheName() {
		return cacheName;
	}

	@Override
	public void setMaxObjects(int maxObjects) {
		this.maxObjects = maxObjects;
	}

	@Override
	public int getMaxObjects() {
		return maxObjects;
	}

	/** Returns the previous class name. */
	@Override
	public String setCacheClassName(String cacheClass) {
		String old = cacheClassName;
		cacheClassName = cacheClass;
		return old;
	}

	@Override
	public String getCacheClassName() {
		return cacheClassName;
	}

	@Override
	public ICacheAttributes copy() {
		// The constructor cannot take the class name, so copy carries it over separately; without
		// that line a copy would fall back to DiskCache's name.
		CacheAttributes c = new CacheAttributes(cacheName, maxObjects);
		c.cacheClassName = cacheClassName;
		return c;
	}
}
