/*
 * Runs MainActivity's update check against a local BackendServer whose data directory the tests
 * rewrite, so each test decides which launch JSON and APK bytes the app receives. setUp starts the
 * server, marks the disclaimer agreed and reports Wi-Fi before any activity is built.
 * serveNewVersion then offers version 1.1 with a chosen update type, and network switches the
 * connection and broadcasts the change. Each test waits on the main looper for a dialog, toast,
 * saved flag or UpdateDb row.
 */
package com.garnevex.wbx.update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;

import backend.BackendServer;

import com.WeChat.micro.believe.R;
import com.garnevex.common.constant.APPConstant;
import com.garnevex.common.download.DownUpManager;
import com.garnevex.common.download.task.DownloadTask;
import com.garnevex.common.local.bean.ApkInfo;
import com.garnevex.common.pool.ThreadPoolManager;
import com.garnevex.wbx.MApplication;
import com.garnevex.wbx.MainActivity;
import com.garnevex.wbx.local.YJLocal;
import com.garnevex.wbx.local.bean.DownTask;

import config.MyConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;

import testing.TestSupport;

/** The launch update check of MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UpdateAppTest {
	/**
	 * Path of the launch JSON inside the server's data directory; serveNewVersion overwrites it
	 * and the server-error test deletes it.
	 */
	private static final String LAUNCH = "api/system/wenotrustLaunch.json";
	private BackendServer backend;
	private File data;
	private Context app;

	@Before
	public void setUp() throws Exception {
		TestSupport.enableClicks();
		backend = TestSupport.startBackend();
		data = backend.getDataDir();
		app = RuntimeEnvironment.getApplication();
		MyConfig.setNormalValue("isagree_statement", true); // keep the disclaimer out of the way
		// Wi-Fi is the default, so a background update downloads without asking; tests that need
		// mobile data switch afterwards.
		network(ConnectivityManager.TYPE_WIFI);
	}

	@After
	public void tearDown() {
		// Frees the fixed port; otherwise startBackend in the next test keeps retrying until the
		// port is released.
		backend.stop();
	}

	@Test
	public void noNewerVersionShowsNothingAndSavesTheFlag() throws Exception {
		Robolectric.buildActivity(MainActivity.class).setup();
		// Nothing visible appears on this path, so the saved flag reaching 1 marks the response as
		// handled before the null checks run.
		assertTrue(TestSupport.await(() -> MyConfig.getNormalValue("chunwan_flag", 0) == 1));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertNull(ShadowToast.getLatestToast());
		assertNull(UpdateDb.getApkInfo(MApplication.PACKAGE_NAME).getId());
	}

	@Test
	public void forcedUpdateAsksAndOpensThePackageUrl() throws Exception {
		// Type "1" is a forced update: confirming opens the package URL and finishes MainActivity.
		String url = serveNewVersion("1", "wbx-1.1.apk");
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue(TestSupport.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The title joins the app name, "v", the served version 1.1 and a fixed suffix.
		assertEquals(app.getString(R.string.app_name) + "v1.1更新", shadowOf(dialog).getTitle().toString());
		assertEquals("修复若干问题", shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent open = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		assertEquals(Uri.parse(url), open.getData());
		assertTrue(main.isFinishing());
	}

	@Test
	public void downloadedApkGivesTheInstallPromptOnNextLaunch() throws Exception {
		// Type "0" on Wi-Fi downloads without a dialog; each test serves its own file name, so
		// URLs and saved files don't clash.
		serveNewVersion("0", "wbx-1.1-b.apk");
		byte[] apk = Files.readAllBytes(new File(data, "apk/wbx-1.1-b.apk").toPath());
		Robolectric.buildActivity(MainActivity.class).setup();
		// The stored downloaded size reaching the file's byte count marks the download complete.
		assertTrue(TestSupport.await(() -> UpdateDb.getApkInfo(MApplication.PACKAGE_NAME).getDownloadedSize() == apk.length));
		ApkInfo row = UpdateDb.getApkInfo(MApplication.PACKAGE_NAME);
		assertEquals(apk.length, row.getTotalFileSize());
		assertEquals(APPConstant.APK_DIR, row.getSaveDir());
		// The saved directory and file name are joined without a separator, so the stored
		// directory is expected to end with one.
		File file = new File(row.getSaveDir() + row.getFileName());
		assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		// A second launch finds the completed download and offers to install it, with the served
		// description as the message.
		MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue(TestSupport.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("修复若干问题", shadowOf(prompt).getMessage().toString());
		prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent install = shadowOf(next).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		// The install intent points at the local file with the package-archive type, not at the
		// server URL.
		assertEquals(Uri.fromFile(file), install.getData());
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertFalse(prompt.isShowing());
	}

	@Test
	public void downloadStopsWhenWifiGoesAndResumesWhenItComes() throws Exception {
		String url = serveNewVersion("0", "wbx-1.1-c.apk");
		// Opened only after the switch to mobile data, so the queued task first runs when Wi-Fi is
		// already gone.
		CountDownLatch gate = new CountDownLatch(1);
		for (int i = 0; i < 3; i++) { // hold the download pool's three threads so the task waits in the queue
			ThreadPoolManager.getExecutor("download").execute(() -> {
				try {
					gate.await();
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
			});
		}
		Robolectric.buildActivity(MainActivity.class).setup();
		// The task is registered under its URL as soon as it is queued, before any pool thread
		// runs it.
		assertTrue(TestSupport.await(() -> DownUpManager.getInstance("download").getTask(url) != null));
		DownloadTask task = DownUpManager.getInstance("download").getTask(url);

		network(ConnectivityManager.TYPE_MOBILE);
		gate.countDown();
		// On mobile data the task stops without finishing.
		assertTrue(TestSupport.await(() -> !task.isRunning()));
		assertFalse(task.isFinished());

		// With Wi-Fi back, the same task object resumes, finishes and stores a downloaded size.
		network(ConnectivityManager.TYPE_WIFI);
		assertTrue(TestSupport.await(task::isFinished));
		assertTrue(TestSupport.await(() -> UpdateDb.getApkInfo(MApplication.PACKAGE_NAME).getDownloadedSize() > 0));
	}

	@Test
	public void userCheckOnMobileDataAsksBeforeDownloading() throws Exception {
		String url = serveNewVersion("0", "wbx-1.1-d.apk");
		network(ConnectivityManager.TYPE_MOBILE);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// A user-started check on mobile data asks first; no download task exists until the user
		// answers.
		UpdateApp.getInstance().updateApp(main, UpdateApp.LAUNCH_TYPE.ONUSER, MApplication.PACKAGE_NAME, UpdateApp.APP.WBX);
		assertTrue(TestSupport.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(app.getString(R.string.wireless_tip2), shadowOf(ask).getMessage().toString());
		assertNull(DownUpManager.getInstance("download").getTask(url));

		TestSupport.touch(ask.getButton(AlertDialog.BUTTON_POSITIVE)); // continue
		// Continuing opens the package URL in a VIEW intent instead of downloading inside the app.
		Intent open = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		assertEquals(Uri.parse(url), open.getData());
	}

	@Test
	public void serverErrorShowsTheMessageOnlyWhenTheUserAsked() throws Exception {
		// Without the launch file the server has no valid answer for the check; the delete must
		// succeed or the test checks nothing.
		assertTrue(new File(data, LAUNCH).delete());
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		UpdateApp.getInstance().updateApp(main, UpdateApp.LAUNCH_TYPE.ONUSER, MApplication.PACKAGE_NAME, UpdateApp.APP.WBX);
		assertTrue(TestSupport.await(() -> ShadowToast.getLatestToast() != null));
		assertEquals(app.getString(R.string.data_error_info), ShadowToast.getTextOfLatestToast());
		// Exactly one toast: the check MainActivity ran at launch failed too, but showed nothing.
		assertEquals(1, ShadowToast.shownToastCount());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void downTaskRecordsAreSavedAndRead() {
		// YJLocal stores DownTask records looked up by URL; a second insert with another URL adds
		// a second row.
		DownTask task = new DownTask("http://127.0.0.1:8098/apk/x.apk");
		task.fileName = "x.apk";
		task.filePath = "/sdcard/x.apk";
		task.state = DownTask.STATE_ING;
		YJLocal.getInstance().insertDownTask(task);
		assertEquals("x.apk", YJLocal.getInstance().getDownTask(task.url).fileName);
		assertEquals(1, YJLocal.getInstance().getAllDownTask().size());

		YJLocal.getInstance().insertDownTask(new DownTask("http://127.0.0.1:8098/apk/y.apk")); // no path yet
		assertEquals(2, YJLocal.getInstance().getAllDownTask().size());
	}

	/** Writes a newer version (update type, APK served at apk/name) into the stand-in's data; returns the APK URL. */
	private String serveNewVersion(String type, String name) throws Exception {
		// BackendServer.PORT is the port of the server address the app is configured with, so the
		// app fetches from this server.
		String url = "http://127.0.0.1:" + BackendServer.PORT + "/apk/" + name;
		new File(data, "apk").mkdirs();
		// Not a real APK: the tests only compare these bytes and their length.
		Files.write(new File(data, "apk/" + name).toPath(), ("PK fake apk " + name).getBytes(StandardCharsets.UTF_8));
		// The offer the check reads: version, version_code, package URL, the description shown in
		// dialogs, and the type, passed as "0" or "1".
		String json = "{\"error_code\":\"0\",\"error_msg\":\"\",\"version_info\":{\"version\":\"1.1\",\"version_code\":2,"
				+ "\"package_url\":\"" + url + "\",\"description\":\"修复若干问题\",\"type\":\"" + type + "\"},"
				+ "\"chunwan_flag\":0,\"random\":30}";
		Files.write(new File(data, LAUNCH).toPath(), json.getBytes(StandardCharsets.UTF_8));
		return url;
	}

	/** Makes the given network type the active one and sends the connectivity broadcast NetMonitor listens to. */
	private void network(int type) {
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Connected and available, so only the network type differs between calls.
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0,
				true, NetworkInfo.State.CONNECTED));
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		shadowOf(Looper.getMainLooper()).idle();
	}
}
