/*
 * Passes the outcome of a file upload into the shared HttpGetResult, ignoring any task whose
 * request URL does not equal the expected upload URL.
 */
package unnamed;

import com.garnevex.common.net.HttpGetResult;
import com.garnevex.common.net.http.HttpTask;
import com.garnevex.common.net.ihttp.HttpConnectionListener;

public class HttpUploadFileResultForwarder implements HttpConnectionListener{

	final HttpGetResult result;
	
	final String url;

	public HttpUploadFileResultForwarder(HttpGetResult result, String url) {
		
		this.result = result;
		
		this.url = url;
	}

	@Override
	public void downloadEnd(HttpTask tasker, Object data) {
		
		if (!tasker.getRequestUrl().equals(url)) {
			
			return;
		}
		
		HttpGetResult.setResult(result, data);
		// The stored data goes to the listener only when one is attached, together with the status
		// recorded by the state forwarder.
		if (HttpGetResult.getListener(result) != null) {
			HttpGetResult.getListener(result).onResult(data, HttpGetResult.getNetStatus(result));
		}
	}

}
