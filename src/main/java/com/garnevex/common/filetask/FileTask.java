package com.garnevex.common.filetask;

import com.garnevex.common.file.ifile.OnFileOperateListener;
import com.garnevex.common.task.IMyTask;

/**
 * Base of the file tasks FileManager runs through MyAsyncTaskHandler: fileOperate() runs on the
 * worker thread, and its result goes to the listener on the UI thread as
 * OnResult(sourcePath, result).
 */
public abstract class FileTask implements IMyTask {

	protected String sourcePath;
	protected String targetPath;
	protected OnFileOperateListener mOnFileOperateListener;

	public void setFileOperateListener(OnFileOperateListener l) {
		this.mOnFileOperateListener = l;
	}

	protected abstract Object fileOperate();

	@Override
	public Object doSomeThing() {
		return fileOperate();
	}

	@Override
	public void onDone(Object result) {
		if (mOnFileOperateListener != null)
			mOnFileOperateListener.OnResult(sourcePath, result);
	}
}
