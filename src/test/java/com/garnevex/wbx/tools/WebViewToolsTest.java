/*
 * Checks WebViewTools.initWebView: the settings it applies to a WebView, and the download listener
 * it installs, which passes a download URL to another app through a VIEW intent in a new task. The
 * listener is fired twice. The first time an activity resolves the intent; the second time
 * Robolectric resolves nothing, so no activity may start.
 */
package com.garnevex.wbx.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewToolsTest {

	@Test
	public void setsUpTheWebViewAndHandsDownloadsToTheSystem() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		WebView web = new WebView(activity);
		// Read before the call, so the expected agent is Robolectric's default agent plus the
		// appended suffix, whatever that default is.
		String agent = web.getSettings().getUserAgentString();
		WebViewTools.initWebView(web, activity);

		WebSettings settings = web.getSettings();
		assertEquals(agent + " TravelNote/1.0", settings.getUserAgentString());
		assertTrue(settings.getJavaScriptEnabled());
		assertTrue(settings.getDomStorageEnabled());
		assertTrue(settings.getUseWideViewPort());
		assertEquals("utf-8", settings.getDefaultTextEncodingName());

		shadowOf(web).getDownloadListener().onDownloadStart("http://127.0.0.1:8098/wbx.apk", agent, "", "application/vnd.android.package-archive", 10);
		Intent view = shadowOf(activity.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.parse("http://127.0.0.1:8098/wbx.apk"), view.getData());
		assertTrue((view.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

		// a download that no installed app opens is dropped, without a crash
		shadowOf(activity.getApplication()).checkActivities(true);
		// checkActivities(true) makes Robolectric throw for an intent that no activity matches, so
		// this passes only if the listener handles that case.
		shadowOf(web).getDownloadListener().onDownloadStart("blob:http://127.0.0.1:8098/x", agent, "", "application/octet-stream", 10);
		assertNull(shadowOf(activity.getApplication()).getNextStartedActivity());
	}
}
