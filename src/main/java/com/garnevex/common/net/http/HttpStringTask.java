/*
 * Fetches a URL over HttpURLConnection and returns the body of a 200 response as a String. When an
 * address is given, the request goes through an HTTP proxy at that address. getHttpData(url, addr)
 * delegates with no body, so only the request line and headers are sent. A non-empty postData is
 * written after connect. Timeouts, I/O failures and OutOfMemoryError are reported to the inherited
 * listener and end in null, as does any status other than 200. The request method is read from the
 * inherited mHttpRequestMethod field.
 */
package com.garnevex.common.net.http;

import com.garnevex.common.net.ihttp.HttpHandlerStateListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.SocketTimeoutException;
import java.net.URL;

public class HttpStringTask extends HttpTask{

	 @Override
	 protected String getHttpData(String url, InetAddress inetAddress) {
		 return getHttpData(url,inetAddress,null);
	}
	 @Override
	 protected String getHttpData(String url, InetAddress inetAddress,byte[] postData) {
			// A null url returns null at once, before any connection is opened or the listener is
			// called.
			if(url==null) return null;
			String responseContent=null;
			HttpURLConnection httpConnection = null;            		
			InputStream inputStream=null;
			OutputStream outputStream = null;
			ByteArrayOutputStream responseStream=null;
	    try {
	        URL urlobj = new URL(url);
	        
	        //增加代理服务器
	        Proxy mProxy = null;
	        if(null != inetAddress)
	        {
	     	   // The proxy always targets port 80 of the given address, whatever port the URL
	     	   // itself names.
	     	   mProxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(inetAddress,80));
	        }
	        if(null != mProxy)
	        {
	     	   httpConnection = (HttpURLConnection) urlobj.openConnection(mProxy);
	        }else
	        {
	     	   httpConnection = (HttpURLConnection) urlobj.openConnection();
	        }
	         
	        httpConnection.setDoInput(true); 
	        // Output is enabled only when there is a body; an empty array is treated like null and
	        // nothing is written.
	        if(postData!=null&&postData.length>0){
	        	  httpConnection.setDoOutput(true);
	        }
	        // Connect and read each wait at most 7000 ms; exceeding either surfaces as the
	        // SocketTimeoutException handled below.
	        httpConnection.setConnectTimeout(7000);
	    	httpConnection.setReadTimeout(7000);
	    	httpConnection.setRequestMethod(mHttpRequestMethod);

	        
	        // The loop body runs once, with httpCount 0 only.
	        for(int httpCount=0; httpCount<1; httpCount++){
	        	 httpConnection.connect();
	        	  if(postData!=null&&postData.length>0){
	        		  outputStream = httpConnection.getOutputStream();
	        		  outputStream.write(postData);
	        		  outputStream.flush();	      		  
	        	  }
		           // Any status other than 200, such as 404, skips reading and falls through to
		           // the final null without notifying the listener.
		           int responseCode = httpConnection.getResponseCode();
		           
	             if(responseCode == HttpURLConnection.HTTP_OK){
		    			int buffCount = 0;
		    			inputStream = httpConnection.getInputStream();
		    			responseStream = new ByteArrayOutputStream();
		    			byte[] httpResponseDataBuff = new byte[4096];
		    			int totalLength = 0;
		    			while((buffCount=inputStream.read(httpResponseDataBuff))!=-1){
		    				responseStream.write(httpResponseDataBuff, 0, buffCount);
		    				totalLength += buffCount;
		    				// The cap is 1000*1024*5 = 5,120,000 bytes. Once it is exceeded the
		    				// buffer is emptied, so the method returns an empty string rather than
		    				// a partial body.
		    				if(totalLength>(1000*1024*5)){
		    					responseStream.reset();
		    					break;
		    				}
		    			}
		    			if(inputStream!=null){
		        			inputStream.close();
		        			inputStream=null;	
		        		}
		    			if(httpConnection!=null){
		        			httpConnection.disconnect();
		        			httpConnection=null;	
		        		}	    						    						    						    							    			
		    							    				    			
		    			 // ByteArrayOutputStream.toString() decodes with the platform default
		    			 // charset, not a charset named in the response headers.
		    			 responseContent = responseStream.toString();
	    			return responseContent;
	    		}
	        	}
	    	}
	    	catch(SocketTimeoutException e){
        		// The listener is optional; each failure type maps to its own state constant, and
        		// the method still returns null.
        		if(mHttpHandlerStateListener!=null){
        			mHttpHandlerStateListener.setHttpResponseState(this, HttpHandlerStateListener.SOCKET_TIMEOUT_EXCEPTION);
        		}
        		e.printStackTrace();
        	}catch(OutOfMemoryError e){
        		if(mHttpHandlerStateListener!=null){
        			mHttpHandlerStateListener.setHttpResponseState(this, HttpHandlerStateListener.OUTOF_MEMORY_ERROR);
        		}
        		e.printStackTrace();
        	}catch(IOException e){
        		if(mHttpHandlerStateListener!=null){
        			mHttpHandlerStateListener.setHttpResponseState(this, HttpHandlerStateListener.IO_EXCEPTION);
        		}
        		e.printStackTrace();
    	    }
    	    finally{
    	    	// inputStream and httpConnection are set to null after a successful read, so these
    	    	// checks only close what an exception left open.
    	    	if(inputStream!=null){
        	    	try {
						inputStream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
        		}
    	    	
    	    	if(outputStream!=null){
        	    	try {
        	    		outputStream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
        		}
    	    	
        		if(responseStream!=null){
	        	    try {
	        	    		responseStream.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
        		}
	 		   if(httpConnection!=null){
	 			   httpConnection.disconnect();
	 		   }   
	 		  
    	    }
	    	return null;
		}
	 

}
