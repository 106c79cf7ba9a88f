package com.garnevex.common.tools;

/**
 * The upload tasks declare a FileUtils and close it in finally; they never open one, so it holds
 * nothing to close.
 */
public class FileUtils {

	public void close() {
	}
}
