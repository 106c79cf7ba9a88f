/*
 * Fetches the body of an HTTP request as a byte array. It can go through an HTTP proxy and can
 * send a request body. The two-argument form delegates to the three-argument one with no body. The
 * request method comes from the inherited mHttpRequestMethod. Failures are reported to the
 * inherited mHttpHandlerStateListener when one is set, and the method then returns null.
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

/**
 * Http任务
 */
public class HttpByteArrayTask extends HttpTask {
    /**
     * 处理网络请求任务
     *
     * @param url      http地址
     * @param proxyAdd 代理地址
     * @return 任务返回的结果
     */
    @Override
    protected byte[] getHttpData(String url, InetAddress proxyAdd) {
        // Passing null for postData means no output stream is opened and the request carries no
        // body.
        return getHttpData(url, proxyAdd, null);
    }

    /**
     * 处理网络请求任务
     *
     * @param url      http地址
     * @param proxyAdd 代理地址
     * @param postData 提交的数据流
     * @return 任务返回的结果
     */
    @Override
    protected byte[] getHttpData(String url, InetAddress proxyAdd,
                                 byte[] postData) {
        // A null URL returns null at once, without notifying the listener.
        if (url == null)
            return null;
        byte data[] = null;
        HttpURLConnection conn = null;
        OutputStream outputStream = null;
        InputStream inputStream = null;
        ByteArrayOutputStream bos = null;
        int downloadedSize = 0;
        try {
            URL urlS = new URL(url);
            Proxy proxy = null;
            if (null != proxyAdd) {
                // The proxy is always reached on port 80, whatever port the given address would
                // otherwise use.
                proxy = new Proxy(Proxy.Type.HTTP,
                        new InetSocketAddress(proxyAdd, 80));
            }
            if (null != proxy) {
                conn = (HttpURLConnection) urlS.openConnection(proxy);
            } else {
                conn = (HttpURLConnection) urlS.openConnection();
            }
            conn.setDoInput(true); // 允许输入流，
            // Output is enabled only for a non-empty body, so an empty array is treated the same
            // as null.
            if (null != postData && postData.length > 0) {
                conn.setDoOutput(true); // 允许输出流
            }
            conn.setConnectTimeout(7 * 1000);
            conn.setReadTimeout(7 * 1000);
            conn.setRequestMethod(mHttpRequestMethod);
            // With a limit of 1 the loop body runs exactly once, so a failed request is never
            // retried.
            int MAX_RETRY = 1;
            for (int i = 0; i < MAX_RETRY; i++) // 重试几次，如果网络不通
            {
                conn.connect();

                if (null != postData && postData.length > 0) {
                    outputStream = conn.getOutputStream();
                    outputStream.write(postData);
                    outputStream.flush();
                }

                // Any status other than 200 leaves the loop with data still null.
                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    bos = new ByteArrayOutputStream();
                    inputStream = conn.getInputStream();
                    int bytesRead = 0;
                    byte[] buffer = new byte[4096];
                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        bos.write(buffer, 0, bytesRead);
                        downloadedSize += bytesRead;
                        // The limit is 5 * 1024 * 1000 = 5,120,000 bytes and is checked after each
                        // chunk is written. Once the total passes it, the buffer is emptied, so
                        // the call returns a zero-length array rather than null.
                        if (downloadedSize > 5 * 1024 * 1000) {
                            bos.reset();
                            break;
                        }
                    }
                    // Closing and nulling the stream and connection here lets the finally block
                    // skip them on the success path.
                    if (null != inputStream) {
                        inputStream.close();
                        inputStream = null;
                    }
                    if (null != conn) {
                        conn.disconnect();
                        conn = null;
                    }
                    data = bos.toByteArray();
                    break;
                }
            }
        } catch (SocketTimeoutException e) {
            if (null != mHttpHandlerStateListener)
                mHttpHandlerStateListener.setHttpResponseState(this, HttpHandlerStateListener.SOCKET_TIMEOUT_EXCEPTION);
            e.printStackTrace();
        } catch (IOException e) {
            if (null != mHttpHandlerStateListener)
                mHttpHandlerStateListener.setHttpResponseState(this, HttpHandlerStateListener.IO_EXCEPTION);
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            if (null != mHttpHandlerStateListener)
                mHttpHandlerStateListener.setHttpResponseState(this, HttpHandlerStateListener.OUTOF_MEMORY_ERROR);
            e.printStackTrace();
        } finally {
            if (null != inputStream) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (null != outputStream) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (null != bos) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (null != conn)
                conn.disconnect();
        }

        // A null result means no 200 response or a caught failure. A non-null array may still be
        // empty when the size limit was crossed.
        return data;
    }

}
