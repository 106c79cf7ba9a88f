/*
 * Extracts a zip file into a target directory with XZip.UnZipFolder and then deletes the zip.
 * fileOperate returns 1 on success, and null if the source path is null, is not an existing
 * regular file, or any step throws. When built with notifyOnResult true and a listener is set, the
 * listener receives OnResult(sourcePath, 1) after the zip is deleted.
 */
package com.garnevex.common.filetask;

import com.garnevex.common.tools.XZip;

import java.io.File;

/**
 * 解压ZIP文件
 * 
 * 输入: zip文件路径,输出路径
 * 
 * 输出: null, 或者成功时为 1
 */
public class UNZipFileTask extends FileTask{

	private boolean notifyOnResult = false;

	/**
	 * 创建一个解压zip的任务
	 * @param sourcePath zip带路径的文件名
	 * @param targetPath 解压目录地址
	 */
	public UNZipFileTask(String sourcePath,String targetPath){
		this.sourcePath = sourcePath;
		this.targetPath = targetPath;
	}
	/**
	 * @param notifyOnResult 结果是否通知监听程序
	 */
	public UNZipFileTask(String sourcePath,String targetPath,boolean notifyOnResult){
		this.sourcePath = sourcePath;
		this.targetPath = targetPath;
		this.notifyOnResult = notifyOnResult;
	}
	
	@Override
	protected Object fileOperate() {
		
		if(sourcePath!=null){
			try {
				File sourcefile = new File(sourcePath);
				if(!sourcefile.exists()||!sourcefile.isFile()){
					return null;
				}

				File f =new File(targetPath);
				if (f.exists()) {
					// File.delete removes only a plain file or an empty directory, so a non-empty
					// target directory stays in place.
					f.delete();
				}
				XZip.UnZipFolder(sourcePath, targetPath);
				
				File zip =new File(sourcePath);
				if (zip.exists()) {
					zip.delete();
				}
				
				if(notifyOnResult&&mOnFileOperateListener!=null){
					mOnFileOperateListener.OnResult(sourcePath,1);
				}
				
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}
		else{
			return null;
		}
		
		return 1;
	}

}
