/*
 * Records each response code reported for a task as the network status of the shared
 * HttpGetResult, where it is read when the result listener is notified.
 */
package unnamed;

import com.garnevex.common.net.HttpGetResult;
import com.garnevex.common.net.http.HttpTask;
import com.garnevex.common.net.ihttp.HttpHandlerStateListener;

public class HttpGetStringStateForwarder implements HttpHandlerStateListener{
	
	final HttpGetResult result;

	public HttpGetStringStateForwarder(HttpGetResult result) {
		
		this.result = result;
	}

	@Override
	public void setHttpResponseState(HttpTask tasker, int responseCode) {
		
		HttpGetResult.setNetStatus(this.result, responseCode);
	}

}
