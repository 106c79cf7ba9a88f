/*
 * Persists each cache element as one Java-serialized file in the region directory, and
 * synchronizes file operations on the instance. put wraps the value in a CacheElement with fresh
 * element attributes and hands it to update. update writes the file and then trims the directory
 * back to maxObjects. get reads a file back and stamps its access time, and deletes any file that
 * fails to read. The status field is set by init and dispose and read by getStatus.
 */
package com.garnevex.common.cache.engine;

import com.garnevex.common.cache.engine.behavior.ICache;
import com.garnevex.common.cache.engine.behavior.ICacheAttributes;
import com.garnevex.common.cache.engine.behavior.ICacheElement;
import com.garnevex.common.cache.engine.behavior.IElementAttributes;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Arrays;

import unnamed.DiskCacheFileAgeComparator;

/**
 * A cache region on disk: each element is serialized to &lt;dir&gt;/&lt;key&gt;.cache. When more
 * than maxObjects are stored, the oldest files are removed. Expired elements are still returned
 * (callers test ICacheElement.isExpired()).
 */
public class DiskCache implements ICache {

	private static final long serialVersionUID = 1L;

	public static final int STATUS_ALIVE = 1;
	public static final int STATUS_DISPOSED = 2;

	private final File dir;
	private ICacheAttributes cacheAttributes;
	private IElementAttributes elementAttributes;
	private int status = STATUS_ALIVE;

	public DiskCache(File dir, ICacheAttributes cacheAttributes, IElementAttributes elementAttributes) {
		this.dir = dir;
		this.cacheAttributes = cacheAttributes;
		this.elementAttributes = elementAttributes;
		init();
	}

	/** Stores value (which must be Serializable) under key with this region's attributes. */
	public void put(Serializable key, Object value) throws IOException {
		if (!(value instanceof Serializable))
			throw new IOException("not serializable: " + value);
		// copy() gives each element a new creation time, so its lifetime counts from this put and
		// not from when the region was made.
		update(new CacheElement(getCacheName(), key, (Serializable) value, elementAttributes.copy()));
	}

	/** The stored element of key, expired or not, or null. */
	public ICacheElement getCacheElement(Serializable key) {
		return get(key);
	}

	@Override
	public synchronized void init() {
		// The constructor calls init, so the directory exists before the first get or update.
		dir.mkdirs();
		status = STATUS_ALIVE;
	}

	@Override
	public synchronized void dispose() {
		status = STATUS_DISPOSED;
	}

	@Override
	public synchronized void update(ICacheElement ce) {
		// Called again here, so a directory removed after init is recreated before writing.
		dir.mkdirs();
		File file = fileOf(ce.getKey());
		ObjectOutputStream out = null;
		try {
			out = new ObjectOutputStream(new FileOutputStream(file));
			out.writeObject(ce);
		} catch (IOException e) {
			e.printStackTrace();
			// A failed or partial write removes the file, so no half-written entry is left for get
			// to read.
			file.delete();
		} finally {
			close(out);
		}
		// Trimming runs after every write, even a failed one, and the count includes the new file.
		// For example, with maxObjects 500 and 501 files present, one file is deleted.
		trim();
	}

	@Override
	public synchronized ICacheElement get(Serializable key) {
		File file = fileOf(key);
		if (!file.isFile())
			return null;
		ObjectInputStream in = null;
		try {
			in = new ObjectInputStream(new FileInputStream(file));
			ICacheElement ce = (ICacheElement) in.readObject();
			// The new access time is set only on the returned object; the file is not rewritten.
			ce.getElementAttributes().setLastAccessTimeNow();
			return ce;
		} catch (Exception e) {
			// An unreadable entry is dropped.
			e.printStackTrace();
			file.delete();
			return null;
		} finally {
			close(in);
		}
	}

	@Override
	public synchronized boolean remove(Serializable key) {
		// False when no file exists for the key.
		return fileOf(key).delete();
	}

	@Override
	public synchronized void removeAll() {
		// Deletes every file listed in the directory, not only .cache files.
		for (File f : files())
			f.delete();
	}

	@Override
	public synchronized int getSize() {
		return files().length;
	}

	@Override
	public String getCacheName() {
		return cacheAttributes.getCacheName();
	}

	@Override
	public int getStatus() {
		return status;
	}

	@Override
	public ICacheAttributes getCacheAttributes() {
		return cacheAttributes;
	}

	@Override
	public void setCacheAttributes(ICacheAttributes cattr) {
		this.cacheAttributes = cattr;
	}

	@Override
	public IElementAttributes getElementAttributes() {
		return elementAttributes;
	}

	@Override
	public void setElementAttributes(IElementAttributes attr) {
		this.elementAttributes = attr;
	}

	private File fileOf(Serializable key) {
		// A key maps to a file by its string form, so key 12345 is stored as 12345.cache. Keys
		// with equal string forms share one file.
		return new File(dir, String.valueOf(key) + ".cache");
	}

	private File[] files() {
		File[] files = dir.listFiles();
		// listFiles gives null for a missing or unreadable directory; the empty array lets callers
		// loop without a null check.
		return files == null ? new File[0] : files;
	}

	/** Removes the oldest files beyond maxObjects. */
	private void trim() {
		int max = cacheAttributes.getMaxObjects();
		File[] files = files();
		// A maxObjects of 0 or less turns trimming off.
		if (max <= 0 || files.length <= max)
			return;
		Arrays.sort(files, new DiskCacheFileAgeComparator());
		// The first files.length - max entries in the comparator's order are deleted. For example,
		// 203 files with max 200 deletes the first three.
		for (int i = 0; i < files.length - max; i++)
			files[i].delete();
	}

	private static void close(java.io.Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
