/*
 * Uploads a local file as a multipart form POST through UploadHttpConnection and returns the
 * server reply. The postData argument is not used; the body comes from the file named in the
 * constructor. The file is attached under its own name along with two fixed text fields. Any
 * exception is logged and yields null.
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

public class HttpUploadTask extends HttpTask {
	private String filePath=null;
	public HttpUploadTask(String filePath) {
		this.filePath = filePath;
	}

	@Override
	protected String getHttpData(String url, InetAddress inetAddress) {
		return getHttpData(url,inetAddress,null);
	}
	
	@Override
	protected String getHttpData(String url, InetAddress inetAddress,byte[] postData) {
		 UploadHttpConnection up = null;
		 MultipartFormData mfd = null;
		 ByteArrayOutputStream bos = null;
		 FileInputStream fis = null;
		 FileUtils fileUtils = null;
		 byte[] data= null;
		String responseData=null;
		 try{
	          up = new UploadHttpConnection(url);
	         mfd = new MultipartFormData();
	 
		     bos = new ByteArrayOutputStream();
	         // The file is read in chunks of 1024*100 = 102,400 bytes and collected in bos until
	         // end of file, so the whole file is held in memory.
	         data= new byte[1024*100];
		 	 File file = new File(filePath);
		 	
		     // A missing file skips the upload entirely, and the method returns null.
		     if(file.exists()){
		    	 fis = new FileInputStream(file);
			        int size = fis.read(data);
			         // An empty file returns -1 on the first read, so no file part is added, but
			         // the text fields are still posted.
			         if(size != -1){
				          while(size != -1){
					          bos.write(data, 0, size);
					          size = fis.read(data);
				          }
				    	  mfd.setfileData(file.getName(), bos.toByteArray());
			 		 }
			         mfd.setPostData("type", "doc");
			         mfd.setPostData("device_id", "android");
			         HashMap<String,String> headerParams = new HashMap<String, String>();
			        
					 // The header is taken from the same MultipartFormData that builds the body,
					 // so the two match.
					 headerParams.put("Content-Type",mfd.getContentType());

					 
						responseData = up.post(headerParams, mfd.buildMultipartFormDataPostBody(), false);
		     }
		 }catch (Exception e){
			 LogManager.printStackTrace(e);
		 }finally{
		 try {
			 if(fis != null){
				 fis.close(); 
			 }
		} catch (IOException e) {
			LogManager.printStackTrace(e);
		}
		 try {
			 if(bos != null){  
			 bos.close();
			 }
		}catch (Exception e) {
			LogManager.printStackTrace(e);
		}
 		  if(fileUtils != null){
 			 fileUtils.close();
 		  }
		   }
	    return responseData;
	}

	

}
