/*
 * Writes the response code of each state report into the shared HttpGetResult, so the result
 * forwarder can pass it on as the network status.
 */
package unnamed;

import com.garnevex.common.net.HttpGetResult;
import com.garnevex.common.net.http.HttpTask;
import com.garnevex.common.net.ihttp.HttpHandlerStateListener;

public class HttpPostBytesStateForwarder implements HttpHandlerStateListener{
	
	final HttpGetResult result;

	public HttpPostBytesStateForwarder(HttpGetResult result) {
		
		this.result = result;
	}

	@Override
	public void setHttpResponseState(HttpTask tasker, int responseCode) {
		
		HttpGetResult.setNetStatus(this.result, responseCode);
	}

}
