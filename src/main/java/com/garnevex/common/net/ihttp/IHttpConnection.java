/*
 * Contract for a request configured through URL, type and method setters, started by execute and
 * stopped through cancel.
 */
package com.garnevex.common.net.ihttp;

public interface IHttpConnection {

	public void setRequestUrl(String url) ;
	
	public void setRequestType(int type);

	public void setRequestMethod(int method);

	public void execute();
	
	public boolean cancel(boolean mayInterruptIfRunning) ;
}
