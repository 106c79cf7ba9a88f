/*
 * Tests of the avatar picker screen, which loads preset users from a local backend server that
 * serves JSON files out of a data directory. Each test clears the cached users list, starts the
 * server, builds the activity and then polls with TestSupport.await, because loading runs off the
 * main thread. The tests change what the server returns by deleting or rewriting the users file
 * between activity launches. They cover the grouped display, the cache fallback, the empty and
 * error states, tap-to-retry, the group of local crops, the gallery path, and the result sent back
 * when a user is tapped.
 */
package com.garnevex.wbx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.WeChat.micro.believe.R;
import com.garnevex.common.cache.CacheFactory;
import com.garnevex.wbx.constant.MUrlFactory;
import com.garnevex.wbx.fragment.WxHeaderFragment;
import com.rentario.piclibrary.imageloager.GalleryActivity;
import com.rentario.piclibrary.utils.ImageTools;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import backend.BackendServer;
import testing.TestSupport;

/** The avatar picker against the backend stand-in's joke/index/weixinUsers.json. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WxHeaderActivityTest {
	private BackendServer server;
	/**
	 * This is the file the server answers the users request with, and tests delete or overwrite it
	 * to change the response.
	 */
	private File usersJson;

	@Before
	public void setUp() throws Exception {
		TestSupport.enableClicks();
		// The cache key is the hash code of the users URL; removing it makes every test start with
		// no cached list, which the fallback and error tests depend on.
		CacheFactory.getStringCache().remove(MUrlFactory.getWxUsers().hashCode());
		server = TestSupport.startBackend();
		usersJson = new File(server.getDataDir(), "joke/index/weixinUsers.json");
	}

	@After
	public void tearDown() {
		// Each test starts its own server, so it is stopped after each test.
		server.stop();
	}

	private static ListView list(Activity activity) {
		return (ListView) activity.findViewById(R.id.list_view);
	}

	/**
	 * The check is true only when the list is visible, its adapter has exactly count groups, and
	 * at least one row has been laid out, so a later getChildAt(0) finds a view.
	 */
	private static boolean showsGroups(Activity activity, int count) {
		ListView list = list(activity);
		return list.getVisibility() == View.VISIBLE && list.getAdapter() != null && list.getAdapter().getCount() == count
				&& list.getChildCount() > 0;
	}

	/**
	 * Returns the first view with this text that is actually shown, meaning it and its ancestors
	 * are visible, or null when there is none.
	 */
	private static View shownText(Activity activity, String text) {
		ArrayList<View> found = new ArrayList<>();
		activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		for (View v : found) {
			if (v.isShown()) {
				return v;
			}
		}
		return null;
	}

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	@Test
	public void presetUsersShowAsGroupedAvatarGridsWithNicks() throws Exception {
		Activity activity = Robolectric.buildActivity(WxHeaderActivity.class).setup().get();
		// The users file defines two groups.
		assertTrue(TestSupport.await(() -> showsGroups(activity, 2)));
		View group = list(activity).getChildAt(0);
		assertEquals("男生", text(group, R.id.name_tv));
		GridView grid = (GridView) group.findViewById(R.id.grid_view);
		assertEquals(3, grid.getAdapter().getCount());
		// The adapter has three users at once, but their cells appear only after the grid has been
		// laid out, so the test waits for them.
		assertTrue(TestSupport.await(() -> grid.getChildCount() == 3));
		assertEquals("阿杰", text(grid.getChildAt(0), R.id.name_tv));
		ImageView avatar = (ImageView) grid.getChildAt(0).findViewById(R.id.header_iv);
		// faded in from the server, or set at once from an earlier test's disk cache
		assertTrue(TestSupport.await(() -> shown(avatar) != null && shown(avatar).getWidth() == 8));
	}

	/**
	 * During a fade-in, the drawable is a TransitionDrawable whose layer 1 is the loaded image;
	 * otherwise the drawable itself is used, and anything that is not a bitmap gives null.
	 */
	private static Bitmap shown(ImageView view) {
		Drawable d = view.getDrawable();
		d = d instanceof TransitionDrawable ? ((TransitionDrawable) d).getDrawable(1) : d;
		return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
	}

	@Test
	public void secondOpenWithoutServerDataShowsCachedUsers() throws Exception {
		Activity first = Robolectric.buildActivity(WxHeaderActivity.class).setup().get();
		// The first launch fetches the list and fills the string cache.
		assertTrue(TestSupport.await(() -> showsGroups(first, 2)));
		// With the file gone, the server has no list, so the second launch can only show what the
		// cache holds.
		assertTrue(usersJson.delete());
		Activity second = Robolectric.buildActivity(WxHeaderActivity.class).setup().get();
		assertTrue(TestSupport.await(() -> showsGroups(second, 2)));
		assertEquals("女生", text(list(second).getChildAt(1), R.id.name_tv));
	}

	@Test
	public void emptyListOrNoDataCodeShowsEmptyView() throws Exception {
		// Code 0 with an empty data array shows the empty view.
		Files.write(usersJson.toPath(), "{\"error_code\":0,\"error_msg\":\"\",\"data\":[]}".getBytes(StandardCharsets.UTF_8));
		Activity empty = Robolectric.buildActivity(WxHeaderActivity.class).setup().get();
		assertTrue(TestSupport.await(() -> shownText(empty, "暂无数据") != null));
		// A non-zero code shows its error_msg, and the list is hidden.
		Files.write(usersJson.toPath(), "{\"error_code\":10002,\"error_msg\":\"没有头像\"}".getBytes(StandardCharsets.UTF_8));
		Activity noData = Robolectric.buildActivity(WxHeaderActivity.class).setup().get();
		assertTrue(TestSupport.await(() -> shownText(noData, "没有头像") != null));
		assertEquals(View.GONE, list(noData).getVisibility());
	}

	@Test
	public void noDataNoCacheShowsErrorViewAndItsTapRetries() throws Exception {
		// The original bytes are kept so the file can be restored before the retry.
		byte[] users = Files.readAllBytes(usersJson.toPath());
		assertTrue(usersJson.delete());
		Activity activity = Robolectric.buildActivity(WxHeaderActivity.class).setup().get();
		WxHeaderFragment fragment = (WxHeaderFragment) ((WxHeaderActivity) activity).getSupportFragmentManager()
				.findFragmentById(R.id.container_layout);
		// With no file and no cache, the load fails and the loading layout switches into its error
		// state.
		assertTrue(TestSupport.await(() -> fragment.loadingLayout.isError));
		View error = shownText(activity, "加载失败，点击重试");
		// The file is restored before the tap, so the retry that the tap starts succeeds.
		Files.write(usersJson.toPath(), users);
		error.performClick();
		assertTrue(TestSupport.await(() -> showsGroups(activity, 2)));
		assertTrue(shownText(activity, "加载失败，点击重试") == null);
	}

	@Test
	public void localGroupListsSavedCrops() throws Exception {
		File dir = new File(ImageTools.getSavePhotoPath());
		// mkdirs must report that it created the directory, so the folder starts out empty.
		assertTrue(dir.mkdirs());
		File crop = new File(dir, "crop1.jpg");
		try (FileOutputStream out = new FileOutputStream(crop)) {
			Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
		}
		// A non-image file sits next to the crop; the count of 1 below shows that only the JPEG is
		// listed.
		new File(dir, "notes.txt").createNewFile();
		Activity activity = Robolectric.buildActivity(WxHeaderActivity.class).setup().get();
		// The local crops form a third group after the two groups from the server.
		assertTrue(TestSupport.await(() -> showsGroups(activity, 3)));
		ListView list = list(activity);
		// The row is built through the adapter rather than taken from getChildAt, so the check
		// does not depend on the third row being laid out on screen.
		View local = list.getAdapter().getView(2, null, list);
		assertEquals("本地", text(local, R.id.name_tv));
		GridView grid = (GridView) local.findViewById(R.id.grid_view);
		assertEquals(1, grid.getAdapter().getCount());
		grid.performItemClick(null, 0, 0);
		Intent result = shadowOf(activity).getResultIntent();
		// Tapping the crop returns its absolute path as the first "path" entry.
		assertEquals(crop.getAbsolutePath(), result.getStringArrayListExtra("path").get(0));
	}

	@Test
	public void galleryCropGoesBackToTheCaller() throws Exception {
		Activity activity = Robolectric.buildActivity(WxHeaderActivity.class).setup().get();
		activity.findViewById(R.id.gallery_tv).performClick();
		ShadowActivity shadow = shadowOf(activity);
		ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
		assertEquals(GalleryActivity.class.getName(), started.intent.getComponent().getClassName());
		// The gallery is started with a "type" extra of 1.
		assertEquals(1, started.intent.getIntExtra("type", 0));
		ArrayList<String> paths = new ArrayList<>();
		paths.add(ImageTools.getSavePhotoPath() + "crop2.jpg");
		Intent crop = new Intent().putStringArrayListExtra("path", paths);
		// The gallery's crop result is handed on unchanged, and the picker finishes with
		// RESULT_OK.
		shadow.receiveResult(started.intent, Activity.RESULT_OK, crop);
		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadow.getResultCode());
		assertEquals(paths, shadow.getResultIntent().getStringArrayListExtra("path"));
	}

	@Test
	public void tappingUserReturnsLogoNickAndCountry() throws Exception {
		Activity activity = Robolectric.buildActivity(WxHeaderActivity.class).setup().get();
		assertTrue(TestSupport.await(() -> showsGroups(activity, 2)));
		GridView grid = (GridView) list(activity).getChildAt(1).findViewById(R.id.grid_view);
		assertTrue(TestSupport.await(() -> grid.getChildCount() == 3));
		// This taps the second user in the second group, and its logo, nick and country come back
		// as the result.
		grid.performItemClick(grid.getChildAt(1), 1, 0);
		ShadowActivity shadow = shadowOf(activity);
		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadow.getResultCode());
		Intent result = shadow.getResultIntent();
		assertEquals("http://127.0.0.1:8098/joke/header/girl2.png", result.getStringArrayListExtra("path").get(0));
		assertEquals("Lily", result.getStringExtra("nick"));
		assertEquals("英国", result.getStringExtra("country"));
	}
}
