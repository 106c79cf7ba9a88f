/*
 * Copies a single file or a whole directory tree from sourcePath to targetPath. fileOperate
 * returns 1 on success and -1 otherwise. A single file is copied only when the target does not
 * exist yet. Directories go through copyDirectiory, which recreates the tree and skips any target
 * file that already exists. Both paths share copyFile, which streams bytes through buffered
 * streams in 5 KB chunks.
 */
package com.garnevex.common.filetask;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 复制文件
 * 
 */
public class CopyFileTask extends FileTask {

	private boolean deleteSrc = false;

	public CopyFileTask(String sourcePath, String targetPath, boolean deleteSrc) {
		this.sourcePath = sourcePath;
		this.targetPath = targetPath;
		this.deleteSrc = deleteSrc;
	}

	@Override
	protected Object fileOperate() {
		// -1 means nothing was copied: a null path, a missing source, an existing target, a failed
		// create, or any exception.
		int flag = -1;
		if (sourcePath != null && targetPath != null) {
			try {
				File sourceFile = new File(sourcePath);
				if (sourceFile.exists()) {
					if (sourceFile.isFile()) {
						File targetFile = new File(targetPath);
						// An existing target file is never overwritten; the copy is skipped and
						// the source is kept.
						if (!targetFile.exists()) {
							if (targetFile.createNewFile()) {
								copyFile(sourceFile, targetFile);
								// The source is deleted only after copyFile has returned without
								// throwing, so a failed copy never loses it.
								if (deleteSrc) {
									sourceFile.delete();
								}
								flag = 1;
							}
						}
					} else if (sourceFile.isDirectory()) {
						// deleteSrc is not consulted for directories.
						copyDirectiory(sourcePath, targetPath);
						flag = 1;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return flag;
	}

	/**
	 * 复制单个文件
	 * 
	 * @param sourceFile
	 * @param targetFile
	 * @throws IOException
	 */
	public static void copyFile(File sourceFile, File targetFile) throws IOException {
		if (targetFile == null) {
			return;
		}
		// 新建文件输入流并对它进行缓冲
		FileInputStream input = null;
		BufferedInputStream inBuff = null;
		// 新建文件输出流并对它进行缓冲
		FileOutputStream output = null;
		BufferedOutputStream outBuff = null;
		try {
			// Creates the target if it is missing; if that creation fails, the method returns
			// quietly without copying or throwing.
			if (!targetFile.exists() && !targetFile.createNewFile()) {
				return;
			}
			input = new FileInputStream(sourceFile);
			inBuff = new BufferedInputStream(input);
			output = new FileOutputStream(targetFile);
			outBuff = new BufferedOutputStream(output);
			// Bytes move in chunks of up to 5120; each write uses the count that read returned, so
			// a short final chunk is not padded.
			byte[] b = new byte[1024 * 5];
			int len = 0;
			while ((len = inBuff.read(b)) != -1) {
				outBuff.write(b, 0, len);
			}
			outBuff.flush();
		} finally {
			// Closing the buffered wrappers also closes the file streams beneath them.
			if (inBuff != null) {
				inBuff.close();
			}
			if (outBuff != null) {
				outBuff.close();
			}
		}
	}

	/**
	 * 复制整个文件夹内容
	 * 
	 * @param sourceDir
	 *            String 原文件路径
	 * @param targetDir
	 *            String 复制后路径
	 * @throws IOException
	 */
	public static void copyDirectiory(String sourceDir, String targetDir) throws IOException {
		// 新建目标目录
		(new File(targetDir)).mkdirs();
		// 获取源文件夹当前下的文件或目录
		File[] file = (new File(sourceDir)).listFiles();
		for (int i = 0; i < file.length; i++) {
			if (file[i].isFile()) {
				// 源文件
				File sourceFile = file[i];
				// 目标文件
				File targetFile = new File(new File(targetDir).getAbsolutePath() + File.separator + file[i].getName());
				// createNewFile returns false for a file that already exists, so existing target
				// files keep their content.
				if (targetFile.createNewFile()) {
					copyFile(sourceFile, targetFile);
				}
			}
			if (file[i].isDirectory()) {
				// 准备复制的源文件夹
				String dir1 = sourceDir + "/" + file[i].getName();
				// 准备复制的目标文件夹
				String dir2 = targetDir + "/" + file[i].getName();
				// Subdirectories are copied depth first, with paths built by appending "/" and the
				// entry name.
				copyDirectiory(dir1, dir2);
			}
		}
	}
}
