/*
 * Reads a whole file into memory and returns it as a String. It returns null if the path is null,
 * the file is missing or reading throws, and an empty file gives an empty string.
 */
package com.garnevex.common.filetask;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ReadFileTask extends FileTask {

	public ReadFileTask(String sourcePath) {
		this.sourcePath = sourcePath;
	}

	@Override
	protected Object fileOperate() {
		String fileString = null;
		int len = 0;
		if (sourcePath != null) {
			File file = null;
			InputStream inputStream = null;
			ByteArrayOutputStream outputStream = null;
			try {
				file = new File(sourcePath);
				if (file.exists() && file.isFile()) {
					inputStream = new FileInputStream(file);
					outputStream = new ByteArrayOutputStream();

					// A 100 KB buffer; the loop appends each chunk until read returns -1 at end of
					// file.
					byte[] buffer = new byte[1024 * 100];
					while ((len = inputStream.read(buffer)) != -1) {
						outputStream.write(buffer, 0, len);
					}
					if (inputStream != null) {
						inputStream.close();
						inputStream = null;
					}

					byte[] bytes = outputStream.toByteArray();
					System.out.println("byteArrayOutputStream.toString()="
							+ bytes.toString());
					// ByteArrayOutputStream.toString() decodes with the platform default charset,
					// so text in any other encoding may come back altered.
					fileString = outputStream.toString();

				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (inputStream != null) {
					try {
						inputStream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				if (outputStream != null) {
					try {
						outputStream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
		return fileString;
	}
	
}
