/*
 * Applies one fixed set of WebView settings: JavaScript, DOM and database storage, cookies, zoom
 * and viewport, plus a user-agent suffix, network-based caching and a download listener.
 */
package com.garnevex.wbx.tools;

import android.app.Activity;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.garnevex.common.tools.AppVersionHelper;
import com.garnevex.common.tools.NetTools;

import unnamed.WebViewDownloadListener;

/**
 * 初始化webview
 */
public class WebViewTools {
  public static void initWebView(WebView wv, Activity activity) {
    wv.getSettings().setBuiltInZoomControls(false); // 不显示缩放按钮
    wv.getSettings().setJavaScriptEnabled(true);
    wv.setVerticalScrollBarEnabled(true);
    wv.setHorizontalScrollBarEnabled(false);
    wv.getSettings().setBlockNetworkImage(false);
    // 添加 user-agent
    String userAgent = wv.getSettings().getUserAgentString();
    // Appends to the current string, so calling this twice on one WebView adds the suffix twice.
    wv.getSettings().setUserAgentString(
            userAgent + " TravelNote/" + AppVersionHelper.getAppVersion(activity));
    // 添加缓存机制，判断如果在网络状态下，webview 是不需要获取缓存的
    if (NetTools.isWifi()) {
      wv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
    } else {
      wv.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
    }
    // Web存储开启
    wv.getSettings().setDomStorageEnabled(true);
    wv.getSettings().setDatabaseEnabled(true);
    // The database lives in the app's cache directory.
    String appCachePath = wv.getContext().getCacheDir().getAbsolutePath();
    wv.getSettings().setDatabasePath(appCachePath);

    // CookieManager is process-wide, so this setting reaches every WebView in the app.
    CookieManager.getInstance().setAcceptCookie(true);
    wv.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    wv.getSettings().setLoadWithOverviewMode(true);
    wv.getSettings().setDomStorageEnabled(true);
    wv.getSettings().setSaveFormData(false);
    wv.getSettings().setSupportZoom(true);
    // The page starts at 100 percent scale.
    wv.setInitialScale(100);
    wv.getSettings().setUseWideViewPort(true);
    wv.getSettings().setDefaultTextEncodingName("utf-8");
    wv.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    // A software layer turns off hardware acceleration for this view only.
    wv.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    wv.setDownloadListener(new WebViewDownloadListener(activity));
  }
}
