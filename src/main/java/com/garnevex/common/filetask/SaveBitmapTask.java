/*
 * Compresses a bitmap to JPEG at quality 100 in memory, then writes the bytes to the
 * directory-plus-filename path, creating the directory if needed and replacing any existing file.
 * fileOperate returns 1 on success, and -1 if the directory or file can't be created or any
 * exception is thrown while writing.
 */
package com.garnevex.common.filetask;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * 保存bitmap为JPEG文件
 *
 * 输入: 保存的目录,文件名,bitmap
 *
 * 输出: 1 成功, -1 失败
 */
public class SaveBitmapTask extends FileTask {
	
	private Bitmap bitmap = null;
	private String directory = null;//目录
	/**
	 * @param save_dir 要保存的目录
	 * @param save_path 文件名
	 * @param bitmap 要保存的图片
	 */
	public SaveBitmapTask(String save_dir,String save_path,Bitmap bitmap) {
		this.directory = save_dir;
		this.bitmap = bitmap;
		// For example, directory "img" and name "a.jpg" give "img/a.jpg"; sourcePath gets the same
		// path, while fileOperate itself uses only directory and targetPath.
		this.targetPath = save_dir + "/" + save_path;//目标路径为目录加文件名
		this.sourcePath = this.targetPath;
	}

	@Override
	protected Object fileOperate() {
		
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		byte[] mFileByte = baos.toByteArray();

		if(mFileByte == null){
			return -1;
		}
		
		RandomAccessFile accessfile=null;
		try {
			System.out.println("size="+mFileByte.length);
			//创建文件夹目录
			File dir = new File(directory);
			if (!dir.exists() && !dir.mkdirs()) {
				return -1;
			}
			
			//创建文件
			File targetfile=new File(targetPath);
			if (!targetfile.exists()){
				if(!targetfile.createNewFile()){
					return -1;
				}
			}
			else{
				// Deleting and recreating leaves an empty file, so the "rw" write from offset 0
				// cannot leave trailing bytes from a longer old image.
				targetfile.delete();//更新删掉原来文件,再新建
				if(!targetfile.createNewFile()){
					return -1;
				}
			}
			
			//写入数据
			accessfile=new RandomAccessFile(targetfile, "rw");
			accessfile.write(mFileByte);
			
		} catch (Exception e) {
			if(e!=null){
				e.printStackTrace();
			}
			return -1;
		}finally{
			if(accessfile!=null){
				try {
					accessfile.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		
		return 1;
	}

}
