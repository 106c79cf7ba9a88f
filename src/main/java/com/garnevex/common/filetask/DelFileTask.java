/*
 * Deletes a path and returns 1 or -1. A trailing slash is stripped first, and a path that does not
 * exist counts as success. In recursive mode a non-empty directory is emptied by delDir from the
 * bottom up. In non-recursive mode only a plain file is removed.
 */
package com.garnevex.common.filetask;

import java.io.File;

/**
 * 删除文件
 * 
 */
public class DelFileTask extends FileTask {

	private boolean recursive = false;

	public DelFileTask(String filePath, boolean recursive) {
		this.sourcePath = filePath;
		this.recursive = recursive;
	}

	@Override
	protected Object fileOperate() {
		Integer flag = -1;
		if (sourcePath != null) {
			try {
				if (!sourcePath.endsWith("/")) {
				} else {
					// Example: "/a/b/" becomes "/a/b" before the File is built.
					sourcePath = sourcePath.substring(0, sourcePath.length() - 1);// 去掉末尾的/
				}

				File file = new File(sourcePath);
				if (!file.exists()) {
					flag = 1;
					return flag;
				} else {
					if (recursive) {
						
							// File.delete removes a directory only when it is empty, so a
							// non-empty directory still exists afterwards and goes to delDir.
							file.delete();
							
							System.out.println("delete1111111");
						if (file.exists()) {
							delDir(file);
						}
						flag = 1;
					} else {
						// When recursive is false, a directory path leaves flag at -1.
						if (file.isFile()) {
							file.delete();
							flag = 1;
						}
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return flag;
	}

	/**
	 * Deletes files, recurses into subdirectories, and removes each directory last, once it has
	 * been emptied.
	 */
	public void delDir(File dir) {

		if (dir.isDirectory()) {
			File[] files = dir.listFiles();
			for (int i = 0; i < files.length; i++) {
				if (files[i].isDirectory()) {
					delDir(files[i]);
				} else if (files[i].isFile()) {
					String fP = files[i].getAbsolutePath();
					System.out.println("delDir  name----------->" + fP);
					files[i].delete();
				}
			}
			dir.delete();
		} else { // 如果file是一个文件 ，则不回滚 直接删除
			dir.delete();
		}
	}
}
