/*
 * Handles WebView download requests by logging the URL and handing it to any app that can view it
 * through an ACTION_VIEW intent. The user agent, content disposition, MIME type and length are
 * ignored.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.garnevex.common.tools.LogManager;

public final class WebViewDownloadListener implements DownloadListener {
    final Activity activity;

    public WebViewDownloadListener(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent,
                                String contentDisposition, String mimetype, long contentLength) {
        LogManager.d("WebViewTools", "url=" + url);
        //使用intent调用系统提供的相应的浏览器
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // started from the application context, so a new task is required
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.getApplicationContext()
                    .startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogManager.printStackTrace(e);
        }
    }
}
