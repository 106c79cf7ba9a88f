package com.garnevex.common.tools;

import java.io.Closeable;

/**
 * Holds a stream opened for an upload so it can be closed in finally.
 */
public class FileUtils {
	private Closeable stream;

	public FileUtils(Closeable stream) {
		this.stream = stream;
	}

	public void close() {
		if (stream != null) {
			try {
				stream.close();
			} catch (Exception e) {
				LogManager.printStackTrace(e);
			}
			stream = null;
		}
	}
}
