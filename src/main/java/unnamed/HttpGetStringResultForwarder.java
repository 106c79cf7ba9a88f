/*
 * Forwards the data of a finished HTTP task into the shared HttpGetResult. It ignores tasks whose
 * request URL differs from the stored one and otherwise notifies any listener together with the
 * recorded network status.
 */
package unnamed;

import com.garnevex.common.net.HttpGetResult;
import com.garnevex.common.net.http.HttpTask;
import com.garnevex.common.net.ihttp.HttpConnectionListener;

public class HttpGetStringResultForwarder implements HttpConnectionListener{

	final HttpGetResult result;
	
	final String url;

	public HttpGetStringResultForwarder(HttpGetResult result, String url) {
		
		this.result = result;
		
		this.url = url;
	}

	@Override
	public void downloadEnd(HttpTask tasker, Object data) {
		
		if (!tasker.getRequestUrl().equals(url)) {	//最终拿到结果的对象需要判断和第一次请求时是否一致
			
			return;
		}
		
		HttpGetResult.setResult(result, data);

		// The data is stored before this check, so the result keeps it even when no listener is
		// set.
		if (HttpGetResult.getListener(result) != null) {
			HttpGetResult.getListener(result).onResult(data, HttpGetResult.getNetStatus(result));
		}
	}

}
