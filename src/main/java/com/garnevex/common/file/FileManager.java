/*
 * Static entry points for local file work: most methods build one task from the filetask package,
 * attach the caller's listener and hand it to MyAsyncTaskHandler.execute under the shared TAG_FILE
 * tag, then return without waiting for the work. Any outcome is therefore produced later by the
 * task's fileOperate and not by these methods. reNameFile is the one method that queues no task:
 * it renames on the calling thread and returns the outcome directly. Callers choose between
 * variants only through the arguments they pass, such as the recursive flag on delFile or the
 * taskName on loadImgFormLocal.
 */
package com.garnevex.common.file;

import android.graphics.Bitmap;

import com.garnevex.common.file.ifile.OnFileOperateListener;
import com.garnevex.common.filetask.BlurBitmapTask;
import com.garnevex.common.filetask.CopyFileTask;
import com.garnevex.common.filetask.CreateFileTask;
import com.garnevex.common.filetask.DelFileTask;
import com.garnevex.common.filetask.GetFileTask;
import com.garnevex.common.filetask.ImageFileTask;
import com.garnevex.common.filetask.LoadSampledImgTask;
import com.garnevex.common.filetask.ReadCpuInfoTask;
import com.garnevex.common.filetask.ReadFileTask;
import com.garnevex.common.filetask.ReadImgTask;
import com.garnevex.common.filetask.SaveBitmapTask;
import com.garnevex.common.filetask.UNZipFileTask;
import com.garnevex.common.task.MyAsyncTaskHandler;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 本地文件操作
 */
public class FileManager {

	/**
	 * Tag passed to every MyAsyncTaskHandler.execute call in this class, so all file tasks started
	 * here are queued under one name.
	 */
	public final static String TAG_FILE = "LocalFileTask";

	/**
	 * 保存图片
	 * 
	 * @param targetPath
	 * @param fileName
	 * @param bitmap
	 * @param listener
	 */
	public static final void saveBitmap(String targetPath, String fileName, Bitmap bitmap, OnFileOperateListener listener) {
		SaveBitmapTask task = new SaveBitmapTask(targetPath, fileName, bitmap);
		task.setFileOperateListener(listener);
		// Every dispatching method follows this order: build the task, set the listener, then
		// execute, so the listener is in place before the task is handed off.
		MyAsyncTaskHandler.execute(TAG_FILE, task);
	}

	/**
	 * 创建文件
	 * 
	 * @param filePath
	 * @param fileByte
	 * @param listener
	 */
	public static final void createFile(String filePath, byte[] fileByte, OnFileOperateListener listener) {
		CreateFileTask task = new CreateFileTask(filePath, fileByte);
		task.setFileOperateListener(listener);
		MyAsyncTaskHandler.execute(TAG_FILE, task);
	}

	/**
	 * 删除文件
	 * 
	 * @param filePath
	 * @param listener
	 */
	public static final void delFile(String filePath, OnFileOperateListener listener) {
		// The recursive flag is false here, so DelFileTask only removes a plain file; a directory
		// path is left in place and the task yields -1.
		DelFileTask task = new DelFileTask(filePath, false);
		task.setFileOperateListener(listener);
		MyAsyncTaskHandler.execute(TAG_FILE, task);
	}

	/**
	 * 删除文件
	 * 
	 * @param filePath
	 * @param recursive
	 *            true为递归删除目录下所有文件
	 * @param listener
	 */
	public static final void delFile(String filePath, boolean recursive, OnFileOperateListener listener) {
		// With recursive true, DelFileTask first tries a direct delete and falls back to delDir,
		// which empties subdirectories depth first.
		DelFileTask task = new DelFileTask(filePath, recursive);
		task.setFileOperateListener(listener);
		MyAsyncTaskHandler.execute(TAG_FILE, task);
	}

	/**
	 * 读取文件
	 * 
	 * @param filePath
	 * @param listener
	 */
	public static final void readFile(String filePath, OnFileOperateListener listener) {
		ReadFileTask task = new ReadFileTask(filePath);
		task.setFileOperateListener(listener);
		MyAsyncTaskHandler.execute(TAG_FILE, task);
	}

	/**
	 * 加载本地图片
	 * 
	 * @param reqWidth
	 * @param reqHeight
	 * @param listener
	 */
	public static final void loadImgFormLocal(String path, int reqWidth, int reqHeight, int rotate,
			OnFileOperateListener listener) {
		// The rotate value reaches LoadSampledImgTask unchanged; reqWidth and reqHeight are passed
		// along in the same way.
		LoadSampledImgTask task = new LoadSampledImgTask(path, reqWidth, reqHeight, rotate);
		task.setFileOperateListener(listener);
		MyAsyncTaskHandler.execute(TAG_FILE, task);
	}

	/**
	 * 加载本地图片
	 * 
	 * @param taskName
	 * @param reqWidth
	 * @param reqHeight
	 * @param listener
	 */
	public static final void loadImgFormLocal(String taskName, String path, int reqWidth, int reqHeight, int rotate,
			OnFileOperateListener listener) {
		LoadSampledImgTask task = new LoadSampledImgTask(path, reqWidth, reqHeight, rotate);
		task.setFileOperateListener(listener);
		// Same task as the other overload, but taskName is given as a third argument to execute,
		// so this load carries its own name in addition to TAG_FILE.
		MyAsyncTaskHandler.execute(TAG_FILE, task, taskName);
	}

	/**
	 * 获取当前下大小Bitmap
	 * 
	 * @param path
	 * @param width
	 * @param height
	 * @param listener
	 */
	public static final void getBlurBitmapFormLocal(String path, int width, int height, int rotate,
			OnFileOperateListener listener) {
		// BlurBitmapTask decodes the image, optionally rotates it, blurs it and crops it to the
		// requested width and height.
		BlurBitmapTask task = new BlurBitmapTask(path, width, height, rotate);
		task.setFileOperateListener(listener);
		MyAsyncTaskHandler.execute(TAG_FILE, task);
	}

	/**
	 * 读取图片
	 * 
	 * @param filePath
	 * @param listener
	 */
	public static final void readImg(String filePath, OnFileOperateListener listener) {
		ReadImgTask task = new ReadImgTask(filePath);
		task.setFileOperateListener(listener);
		MyAsyncTaskHandler.execute(TAG_FILE, task);
	}

	/**
	 * 解压缩文件
	 * 
	 * @param sourcePath
	 * @param targetPath
	 * @param listener
	 */
	public static final void unZipFile(String sourcePath, String targetPath, OnFileOperateListener listener) {
		UNZipFileTask task = new UNZipFileTask(sourcePath, targetPath);
		task.setFileOperateListener(listener);
		MyAsyncTaskHandler.execute(TAG_FILE, task);
	}

	/**
	 * 复制文件
	 * 
	 * @param sourcePath
	 * @param targetPath
	 * @param deleteSrc
	 * @param listener
	 */
	public static final void copyFile(String sourcePath, String targetPath, boolean deleteSrc,
			OnFileOperateListener listener) {
		// deleteSrc only takes effect for a single-file copy; when sourcePath is a directory,
		// CopyFileTask copies the tree and leaves the source in place.
		CopyFileTask task = new CopyFileTask(sourcePath, targetPath, deleteSrc);
		task.setFileOperateListener(listener);
		MyAsyncTaskHandler.execute(TAG_FILE, task);
	}

	/**
	 * 复制图片
	 * 
	 * @param sourcePath
	 * @param targetPath
	 * @param deleteSrc
	 * @param listener
	 */
	public static final void copyImgFile(String sourcePath, String targetPath, boolean deleteSrc, boolean isUpLoad,
			OnFileOperateListener listener) {
		// The isUpLoad flag is passed straight to ImageFileTask, and this method does nothing more
		// with it.
		ImageFileTask task = new ImageFileTask(sourcePath, targetPath, deleteSrc, isUpLoad);
		task.setFileOperateListener(listener);
		MyAsyncTaskHandler.execute(TAG_FILE, task);
	}
	
	/**
	 * 通过路径获取inputStream数据流
	 * @param loadPathList
	 * @param listener
	 */
	public static final List<InputStream> getInputStreamList(String loadPathList, OnFileOperateListener listener) {
		List<InputStream> inputStreamList = new ArrayList<>();
		// The freshly made list is handed to GetFileTask together with loadPathList.
		GetFileTask task = new GetFileTask(loadPathList, inputStreamList);
		task.setFileOperateListener(listener);
		MyAsyncTaskHandler.execute(TAG_FILE, task);
		return null;
	}
	
	/**
	 * 重命名
	 * 
	 * @param from
	 * @param to
	 */
	public static final boolean reNameFile(String from, String to) {
		File fromFile = new File(from);
		// A missing source returns false without touching the target path.
		if (fromFile.exists()) {
			File toFile = new File(to);
			// File.renameTo reports failure by returning false rather than throwing, so that value
			// is returned to the caller as is.
			return fromFile.renameTo(toFile);
		}
		return false;
	}
	
	
	/**
	 * 读取机器cpu信息
	 * @param listener
	 */
	public static final void readCpu(OnFileOperateListener listener){
		// ReadCpuInfoTask takes no path; the listener is its only input.
		ReadCpuInfoTask task = new ReadCpuInfoTask();
		task.setFileOperateListener(listener);
		MyAsyncTaskHandler.execute(TAG_FILE, task);
	}
	
}
