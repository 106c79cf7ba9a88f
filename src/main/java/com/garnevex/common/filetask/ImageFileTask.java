/*
 * Copies a single file or a whole directory tree to a target path, either putting one zero byte in
 * front of each file's content (encode mode) or dropping the first byte (restore mode), so restore
 * undoes encode. fileOperate picks the single-file or directory path and reports 1 or -1. copyFile
 * and restoreFile do the byte work, and copyDirectiory recurses through subfolders, naming each
 * output after its source without the extension. Each task object runs its fileOperate calls one
 * at a time on a private lock.
 */
package com.garnevex.common.filetask;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageFileTask extends FileTask {

	/**
	 * Only the single-file path uses this; directory copies never delete their sources.
	 */
	private boolean deleteSource = false;
	private boolean encodeMode = true;
	private Object lock=new Object();

	public ImageFileTask(String sourcePath, String targetDir, boolean delSrc, boolean encodeMode) {
		this.sourcePath = sourcePath;
		this.targetPath = targetDir;
		this.deleteSource = delSrc;
		this.encodeMode = encodeMode;
	}

	@Override
	protected Object fileOperate() {
		// The lock belongs to this instance, so two different task objects may still run at the
		// same time.
		synchronized(lock){
		if (sourcePath == null || targetPath == null)
			return -1;
		try {
			File sourceFile = new File(sourcePath);
			if (sourceFile.exists()) {
				if (sourceFile.isFile()) {
					File targetFile = new File(targetPath);

					// 目标文件已存在或无法创建时失败
					if (!targetFile.exists() && targetFile.createNewFile()) {
						if (encodeMode)
							copyFile(sourceFile, targetFile);
						else
							restoreFile(sourceFile, targetFile);

						if (deleteSource)
							sourceFile.delete();
						return 1;
					}
					return -1;
				}
				// The result is 1 even if some entries were skipped because their target names
				// already existed.
				if (sourceFile.isDirectory()) {
					copyDirectiory(sourcePath, targetPath, encodeMode);
					return 1;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return -1;
		}
	}

	@SuppressWarnings("resource")
	private static void copyFile(File src, File dst) throws IOException {
		if(dst==null){
			return;
		}
		BufferedInputStream inBuff = null;
		BufferedOutputStream outBuff = null;
		try {
			int tar = 1;
			if (!dst.exists()){
				tar = dst.createNewFile() ? 1 : 0;}

			if (tar == 0)
				return;
			inBuff = new BufferedInputStream(new FileInputStream(src));
			outBuff = new BufferedOutputStream(new FileOutputStream(dst));
			
			byte[] buffer = new byte[5*1024];
			byte[] temp = new byte[1];
			//扰动1字节
			outBuff.write(temp[0]);
			int len;
			while ((len = inBuff.read(buffer)) != -1) {
				outBuff.write(buffer, 0, len);
			}
			outBuff.flush();
		} finally {
			if (inBuff != null)
				inBuff.close();
			if (outBuff != null)
				outBuff.close();
		}
	}
	@SuppressWarnings("resource")
	public static void restoreFile(File from, File to) throws IOException {
		if(to==null){
			return;
		}
		BufferedInputStream inBuff = null;
		BufferedOutputStream outBuff = null;
		try {
			int tar = 1;
			if (!to.exists()){
				tar = to.createNewFile() ? 1 : 0;}

			if (tar == 0)
				return;
			inBuff = new BufferedInputStream(new FileInputStream(from));
			outBuff = new BufferedOutputStream(new FileOutputStream(to));
			
			byte[] buffer = new byte[5*1024];
			int len;
			//跳过1字节
			inBuff.skip(1);
			while ((len = inBuff.read(buffer)) != -1) {
				outBuff.write(buffer, 0, len);
			}
			outBuff.flush();
		} finally {
			if (inBuff != null)
				inBuff.close();
			if (outBuff != null)
				outBuff.close();
		}
	}

	public static void copyDirectiory(String sourceDir, String targetDir,
			boolean encodeMode) throws IOException {
		// 新建目标目录
		(new File(targetDir)).mkdirs();
		// 获取源文件夹当前下的文件或目录
		File[] file = (new File(sourceDir)).listFiles();
		for (int i = 0; i < file.length; i++) {
			if (file[i].isFile()) {
				// 源文件
				File sourceFile = file[i];
				// 目标文件名去掉扩展名
				String targetName = getNameWithoutExtension(file[i]);
				File targetFile = new File(new File(targetDir).getAbsolutePath()
						+ File.separator + targetName);
				// If the target already exists, createNewFile returns false and the entry is
				// skipped without a message rather than overwritten.
				if (targetFile.createNewFile()) {
					if (encodeMode)
						copyFile(sourceFile, targetFile);
					else
						restoreFile(sourceFile, targetFile);
				}

			} else if (file[i].isDirectory()) {
				copyDirectiory(sourceDir + "/" + file[i].getName(), targetDir
						+ "/" + file[i].getName(), encodeMode);
			}
		}
	}

	private static String getNameWithoutExtension(File file) {
		if (file == null) {
			return null;
		}
		String fileName = file.getName();
		if (fileName != null && fileName.length() > 0) {
			int dot = fileName.lastIndexOf(".");
			// lastIndexOf strips only the last extension: "photo.tar.gz" becomes "photo.tar", and
			// ".hidden" becomes an empty name.
			if (dot > -1 && (dot < (fileName.length()))) {
				return fileName.substring(0, dot);
			}
		}
		return fileName;
	}
}
