/*
 * Downloads an image over HTTP, optionally through a proxy on port 80. It buffers the whole body
 * in memory and decodes it into a NetBitmap that holds both the BitmapEx helper and its Bitmap.
 * Any request body is ignored, because the three-argument form simply calls the two-argument one.
 * Only failures while reading or decoding are reported to the inherited listener. Connection
 * errors, a non-200 status and other exceptions leave the result null without notification.
 */
package com.garnevex.common.net.http;

import android.graphics.Bitmap;

import com.garnevex.common.model.NetBitmap;
import com.garnevex.common.net.ihttp.HttpHandlerStateListener;
import com.garnevex.common.tools.BitmapEx;
import com.garnevex.common.tools.LogManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.SocketTimeoutException;
import java.net.URL;

public class HttpImageTask extends HttpTask {
    private static String logTag = "HttpImageTask";
    private int width = 0;
    private int height = 0;

    public HttpImageTask(int width, int height) {
        this.width = width;
        this.height = height;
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
    protected Object getHttpData(String url, InetAddress proxyAdd,
                                 byte[] postData) {

        // postData is dropped, so the request never carries a body even if mHttpRequestMethod is
        // POST.
        return getHttpData(url, proxyAdd);
    }

    /**
     * 处理网络请求任务
     *
     * @param url      http地址
     * @param proxyAdd 代理地址
     * @return 下载到的图片，失败时为null
     */
    @Override
    protected Object getHttpData(String url, InetAddress proxyAdd) {

        NetBitmap result = null;
        HttpURLConnection conn = null;
        InputStream inputStream = null;
        int downloadedSize = 0;
        // Start time for the elapsed-time log written after a successful decode.
        long sTime = System.currentTimeMillis();
        try {
            URL urlS = new URL(url);
            Proxy proxy = null;

            if (null != proxyAdd) {
                proxy = new Proxy(Proxy.Type.HTTP,
                        new InetSocketAddress(proxyAdd, 80));
            }
            if (null != proxy) {
                conn = (HttpURLConnection) urlS.openConnection(proxy);
            } else {
                conn = (HttpURLConnection) urlS.openConnection();
            }

            conn.setDoInput(true); // 允许输入流，

            conn.setConnectTimeout(7 * 1000);
            conn.setReadTimeout(7 * 1000);
            conn.setRequestMethod(mHttpRequestMethod);
            ByteArrayOutputStream bos;

            // A limit of 1 makes the loop run once, and its break statements act as early exits
            // from that single attempt.
            int MAX_RETRY = 1;
            for (int i = 0; i < MAX_RETRY; i++) // 重试几次，如果网络不通
            {
                conn.connect();
                // A non-200 status ends the attempt with result still null and no listener call.
                if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    break;
                }

                String contentlenth = conn.getHeaderField("Content-Length");
                LogManager.d(logTag, "contentlenth=" + contentlenth);
                bos = new ByteArrayOutputStream();
                // A Content-Length that is not a number throws NumberFormatException, which none
                // of the inner catches handle. The outer catch prints it and result stays null.
                try {
                    // A missing Content-Length (a chunked body) leaves the length unknown (-1).
                    long contentlen = contentlenth == null ? -1 : Long.parseLong(contentlenth);
                    inputStream = conn.getInputStream();
                    int bytesRead = 0;

                    byte[] buffer = new byte[4096];
                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        bos.write(buffer, 0, bytesRead);
                        downloadedSize += bytesRead;
                        // 限制最大下载大小 5M
                        if (downloadedSize > 5 * 1024 * 1000) {
                            // Dropping the buffer marks the body as over the 5,120,000-byte limit
                            // (5 * 1024 * 1000). The check runs after each chunk is written, so
                            // the download is abandoned as soon as the running total passes the
                            // limit.
                            bos = null;
                            break;
                        }
                    }
                    // A body whose size differs from a given Content-Length, such as a cut-off
                    // transfer, or one past the size limit, is discarded and result stays null.
                    if (bos == null || contentlen != -1 && contentlen != downloadedSize) {
                        // For example, Content-Length 2048 with the stream ending after 1500 bytes
                        // gives 2048 != 1500, so nothing is decoded. A missing header (-1) skips
                        // this comparison.
                        break;
                    }
                    LogManager.d(logTag, "downloadedSize-->" + downloadedSize);
                    // Decoding works on the whole buffered body. An OutOfMemoryError raised here
                    // is caught below and reported as OUTOF_MEMORY_ERROR.
                    BitmapEx be = new BitmapEx(bos);
                    Bitmap bm = be.getBitmap();

                    result = new NetBitmap();
                    result.bitmapTool = be;
                    result.bmp = bm;
                    LogManager.d("img", " time " + (System.currentTimeMillis() - sTime));
                    break;
                } catch (SocketTimeoutException e) {
                    if (null != mHttpHandlerStateListener)
                        mHttpHandlerStateListener.setHttpResponseState(this, HttpHandlerStateListener.SOCKET_TIMEOUT_EXCEPTION);
                    e.printStackTrace();
                } catch (OutOfMemoryError e) {
                    if (null != mHttpHandlerStateListener)
                        mHttpHandlerStateListener.setHttpResponseState(this, HttpHandlerStateListener.OUTOF_MEMORY_ERROR);
                    e.printStackTrace();
                } catch (IOException e) {
                    if (null != mHttpHandlerStateListener)
                        mHttpHandlerStateListener.setHttpResponseState(this, HttpHandlerStateListener.IO_EXCEPTION);
                    e.printStackTrace();
                }
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != inputStream) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (null != conn)
                conn.disconnect();
        }
        // Null for a non-200 status, a size mismatch, an over-limit body or any caught failure.
        return result;
    }
}
