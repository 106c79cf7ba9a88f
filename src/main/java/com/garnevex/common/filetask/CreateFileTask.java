/*
 * Writes a byte array to targetPath, replacing any file already there and creating missing parent
 * directories. It returns 1 after a successful write and -1 otherwise.
 */
package com.garnevex.common.filetask;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * 创建文件
 *
 */
public class CreateFileTask extends FileTask {

	private byte[] content = null;


	public CreateFileTask(String filePath, byte[] content) {
		this.targetPath = filePath;
		this.sourcePath = filePath;
		this.content = content;
	}
	@Override
	protected Object fileOperate() {
		Integer flag = -1;
		// Null content returns -1 without touching the file system.
		if (content != null) {
			RandomAccessFile randomFile = null;
			try {
				File file = new File(targetPath);
				if (!file.exists()) {
					// The parent directory is everything before the last '/': for "/a/b/c.txt" it
					// is "/a/b".
					int lastSep = targetPath.lastIndexOf('/');
					String filePath = targetPath.substring(0, lastSep);
					File tempFile = new File(filePath);
					if (tempFile.exists()) {
						if (!file.createNewFile()) {
							flag = -1;
							return flag;
						}
					} else {
						tempFile.mkdirs();
						if (!file.createNewFile()) {
							flag = -1;
							return flag;
						}
					}
				} else {
					// Deleting and recreating the file matters because RandomAccessFile in "rw"
					// mode does not truncate, so shorter new content would otherwise keep old
					// trailing bytes.
					file.delete();
					if (file.createNewFile()) {
						
					} else {
						flag =-1;
						return flag;
					}
				}
				randomFile = new RandomAccessFile(file, "rw");
				randomFile.write(content);
				flag = 1;
			} catch (Exception e) {
				if(e != null)
				{
					e.printStackTrace();
				}
			}
			finally {
				if (randomFile != null) {
		            try {
		            	randomFile.close();
		            } catch (IOException e) {
		                e.printStackTrace();
		            }
		        }
			}
		}
		return flag;
	}

}
