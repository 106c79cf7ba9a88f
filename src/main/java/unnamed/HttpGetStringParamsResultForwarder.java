/*
 * Copies a finished request's data into the shared HttpGetResult and notifies its listener, but
 * only when the task's request URL equals the URL given at construction.
 */
package unnamed;

import com.garnevex.common.net.HttpGetResult;
import com.garnevex.common.net.http.HttpTask;
import com.garnevex.common.net.ihttp.HttpConnectionListener;

public class HttpGetStringParamsResultForwarder implements HttpConnectionListener{

	final HttpGetResult result;
	
	final String url;

	public HttpGetStringParamsResultForwarder(HttpGetResult result, String url) {
		
		this.result = result;
		
		this.url = url;
	}

	@Override
	public void downloadEnd(HttpTask tasker, Object data) {
		
		if (!tasker.getRequestUrl().equals(url)) {
			
			return;
		}
		
		HttpGetResult.setResult(result, data);
		// The status passed along is the one that a state forwarder last recorded on the same
		// HttpGetResult.
		HttpGetResult.getListener(result).onResult(data, HttpGetResult.getNetStatus(result));
	}

}
