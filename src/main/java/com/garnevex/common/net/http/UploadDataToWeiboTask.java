/*
 * Uploads one local file as a multipart POST and returns the response text. getHttpData reads the
 * whole file into memory, adds it as the file part of a form built with "pic", adds each entry of
 * the extra map as a text field, and posts the body. If the file does not exist no request is
 * sent; an exception is logged. In both cases the result is null.
 */
package com.garnevex.common.net.http;

import com.garnevex.common.tools.FileUtils;
import com.garnevex.common.tools.LogManager;
import com.garnevex.common.upload.http.MultipartFormData;
import com.garnevex.common.upload.http.UploadHttpConnection;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.util.HashMap;
import java.util.Iterator;

public class UploadDataToWeiboTask extends HttpTask {

	private String filePath = null;
	private HashMap<String, String> postData;

	/**
	 * 
	 * 以表单字段 "pic" 上传文件内容
	 * 
	 * @param file 要上传的文件路径
	 * @param hashmap 附加的表单数据
	 */
	public UploadDataToWeiboTask(String file, HashMap<String, String> hashmap) {
		this.filePath = file;
		this.postData = hashmap;
	}

	@Override
	protected String getHttpData(String inUrl, InetAddress hostAddr) {
		return getHttpData(inUrl, hostAddr, null);
	}

	@Override
	protected String getHttpData(String inUrl, InetAddress hostAddr,
			byte[] bytes) {
		UploadHttpConnection connection = null;
		MultipartFormData multipartFormData = null;
		FileInputStream fis = null;
		FileUtils fileUtils = null;
		String data = null;
		ByteArrayOutputStream baos = null;
		try {
			connection = new UploadHttpConnection(inUrl);
			multipartFormData = new MultipartFormData("pic");
			baos = new ByteArrayOutputStream();
			// The file is read in 102400-byte chunks (1024 * 100). A 250000-byte file takes three
			// reads before -1, and all of it is held in memory.
			byte[] b = new byte[1024 * 100];
			File file = new File(this.filePath);
			if (file.exists()) {
				fis = new FileInputStream(file);
				int length = fis.read(b);
				System.out.println("length=" + length);
				// An empty file gives -1 on the first read, so no file part is added, but the
				// fields are still posted.
				if (length != -1) {
					while (length != -1) {
						baos.write(b, 0, length);
						length = fis.read(b);
					}
					multipartFormData.setfileData(file.getName(),
							baos.toByteArray());
				}
				if(postData!=null&&postData.size()>0){
					// HashMap iteration order is unspecified, so fields may reach the body in any
					// order.
					Iterator it = postData.keySet().iterator();
					while (it.hasNext()) {
						String key = (String) it.next();
						String val = postData.get(key);
						multipartFormData.setPostData(key,val);
					}
				}
				HashMap<String, String> extraHeaders = new HashMap<String, String>();
				// The header comes from the same MultipartFormData that builds the body, so the
				// two agree.
				extraHeaders.put("Content-Type", multipartFormData.getContentType());
				data = connection.post(extraHeaders, multipartFormData.buildMultipartFormDataPostBody(), false);
			}

		} catch (Exception e) {
			LogManager.printStackTrace(e);
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
					LogManager.printStackTrace(e);
				}
			}
			if (baos != null) {
				try {
					baos.close();
				} catch (Exception e) {
					LogManager.printStackTrace(e);
				}
			}
			if (fileUtils != null) {
				fileUtils.close();
			}
		}

		return data;
	}
}
