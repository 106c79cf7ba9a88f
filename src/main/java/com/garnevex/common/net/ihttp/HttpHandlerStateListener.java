/*
 * Callback for the outcome of an HttpTask, reported as one of the five int codes below, where
 * SUCCESS is 0.
 */
package com.garnevex.common.net.ihttp;

import com.garnevex.common.net.http.HttpTask;

public interface HttpHandlerStateListener {

    public final static int SUCCESS = 0;
    public final static int SOCKET_TIMEOUT_EXCEPTION = 1;
    public final static int OUTOF_MEMORY_ERROR = 2;
    public final static int IO_EXCEPTION = 3;
    public final static int DATA_NULL = 4;

	void setHttpResponseState(HttpTask task, int state);
}
