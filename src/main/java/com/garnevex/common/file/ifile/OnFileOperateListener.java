/*
 * Callback that receives a source path and an untyped result object.
 */
package com.garnevex.common.file.ifile;

/**
 * 文件读写监听
 * 
 */
public interface OnFileOperateListener {
	
	public void OnResult(String sourcePath, Object result);
}
