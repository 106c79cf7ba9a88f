/*
 * Robolectric tests of the circle screen that drive it the way a user would and check its views,
 * their tags and the saved config. The tests tap views, long-press them and pick from dialogs.
 * They also feed back the results that the avatar picker and the gallery return. Before each test,
 * an own name and avatar path are written to config, the user cache is reloaded from them, and the
 * activity is built fresh. The helpers pickAvatar and click each consume one started intent or one
 * round of main-looper work, so each tap needs its own call to them.
 */
package com.garnevex.wbx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.WeChat.micro.believe.R;
import com.garnevex.common.tools.DateFormat;
import com.garnevex.wbx.tools.WxUserManager;
import com.garnevex.wbx.view.QYFeedListImageGridView;
import com.rentario.piclibrary.imageloager.GalleryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import config.MyConfig;

import testing.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class WxCircleActivityTest {

	/**
	 * A fresh activity is built in each setup, and the tests read its public view fields directly.
	 */
	private WxCircleActivity circle;

	@Before
	public void openWithSavedOwnUser() throws Exception {
		TestSupport.enableClicks();
		// The config is written before the user is reloaded and before the activity is built, so
		// the screen shows these values.
		MyConfig.setNormalString("key_wx_name_i", "老王");
		MyConfig.setNormalString("key_wx_header_i", "/sdcard/piclibrary/photo/me.jpg");
		WxUserManager.mUser = null; // loaded again from what is saved, as on a fresh start
		WxUserManager.getUser();
		// setup() runs the activity through create, start and resume, so its views exist and have
		// their listeners.
		circle = Robolectric.buildActivity(WxCircleActivity.class).setup().get();
	}

	/** Hands the activity the result of the screen it last started, as the avatar screen returns it. */
	private IntentForResult pickAvatar(String path) {
		// Reading the next started intent consumes it, so a later check sees only intents started
		// afterwards.
		IntentForResult started = shadowOf(circle).getNextStartedActivityForResult();
		assertEquals(WxHeaderActivity.class.getName(), started.intent.getComponent().getClassName());
		assertEquals(103, started.requestCode);
		// The result has the shape the avatar screen sends back: a one-element "path" list plus a
		// nick and a country.
		Intent data = new Intent().putStringArrayListExtra("path", new ArrayList<>(Arrays.asList(path)))
				.putExtra("nick", "小李").putExtra("country", "中国");
		shadowOf(circle).receiveResult(started.intent, Activity.RESULT_OK, data);
		return started;
	}

	private void click(int id) {
		circle.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle(); // the debouncing click listeners take clicks again
	}

	@Test
	public void showsOwnNameAndAvatarAndSavesANewlyPickedOne() {
		assertEquals("老王", ((TextView) circle.findViewById(R.id.name_tv)).getText().toString());
		// The avatar is checked through the path kept in the view's tag rather than through its
		// pixels.
		assertEquals("/sdcard/piclibrary/photo/me.jpg", circle.headerIv.getTag());

		circle.headerIv.performClick();
		pickAvatar("/sdcard/piclibrary/photo/new.jpg");

		assertEquals("/sdcard/piclibrary/photo/new.jpg", circle.headerIv.getTag());
		// The newly picked own avatar is saved under the same key that setup wrote, replacing the
		// old path.
		assertEquals("/sdcard/piclibrary/photo/new.jpg", MyConfig.getNormalString("key_wx_header_i", ""));
	}

	@Test
	public void addCellPicksUpToNinePicturesThatFillTheGrid() {
		QYFeedListImageGridView grid = circle.findViewById(R.id.img_grid);
		// Before anything is picked, the grid holds only the add cell.
		assertEquals(1, grid.getAdapter().getCount());
		grid.performItemClick(null, 0, 0);

		IntentForResult started = shadowOf(circle).getNextStartedActivityForResult();
		assertEquals(GalleryActivity.class.getName(), started.intent.getComponent().getClassName());
		// The "size" extra is the most pictures the gallery may return, which is nine here.
		assertEquals(9, started.intent.getIntExtra("size", 0));
		ArrayList<String> chosen = new ArrayList<>(Arrays.asList("/sdcard/DCIM/a.jpg", "/sdcard/DCIM/b.jpg"));
		shadowOf(circle).receiveResult(started.intent, Activity.RESULT_OK,
				new Intent().putStringArrayListExtra("path", chosen));

		// After two pictures come back, the count is 2 rather than 3, so the add cell is gone from
		// the adapter.
		assertEquals(2, grid.getAdapter().getCount());
		assertEquals(chosen, Arrays.asList(grid.getAdapter().getItem(0), grid.getAdapter().getItem(1)));
		grid.performItemClick(null, 0, 0); // a picture is no "add" cell
		// A null here means tapping a picture started no activity at all.
		assertEquals(null, shadowOf(circle).getNextStartedActivityForResult());
	}

	@Test
	public void morePopupAddsALikeAndACommentWithTheTime() {
		assertEquals(View.INVISIBLE, circle.moreLayout.getVisibility());
		click(R.id.more_iv);
		assertEquals(View.VISIBLE, circle.moreLayout.getVisibility());
		click(R.id.agree_tv);
		click(R.id.comment_tv);

		// Each section starts with one entry, so one tap each on like and comment brings both
		// counts to 2.
		assertEquals(2, circle.agreeContainerLayout.getChildCount());
		assertEquals(2, circle.commentContainerLayout.getChildCount());
		TextView time = circle.commentContainerLayout.getChildAt(1).findViewById(R.id.time_tv);
		// The new comment carries the current time, formatted like "03月15日 14:05".
		assertEquals(DateFormat.getCurrentTime("MM月dd日 HH:mm"), time.getText().toString());

		View like = circle.agreeContainerLayout.getChildAt(1).findViewById(R.id.header_iv);
		like.performClick();
		pickAvatar("/sdcard/piclibrary/photo/friend.jpg");
		// The friend's avatar is shown only on the pressed like view.
		assertEquals("/sdcard/piclibrary/photo/friend.jpg", like.getTag());
		assertEquals("/sdcard/piclibrary/photo/me.jpg", WxUserManager.mMe.logo); // a friend's avatar is not saved

		click(R.id.more_iv);
		// A second tap on more hides the popup, and the looper is advanced 200 ms so that work
		// posted with a delay runs before the check.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertEquals(View.INVISIBLE, circle.moreLayout.getVisibility());
	}

	/**
	 * A long press opens a dialog whose first item must be delete, and that item is then clicked.
	 */
	private void longPressAndDelete(View view) {
		view.performLongClick();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("删除", dialog.getListView().getAdapter().getItem(0));
		shadowOf(dialog).clickOnItem(0);
	}

	@Test
	public void longPressDeletesALikeOrACommentAndHidesAnEmptySection() {
		click(R.id.comment_tv);
		ViewGroup comments = circle.commentContainerLayout;
		View first = comments.getChildAt(0);
		longPressAndDelete(first);
		assertEquals(1, comments.getChildCount());
		// The deleted view is detached from its container, not just hidden.
		assertSame(null, first.getParent());
		// The comment section stays visible while one comment remains.
		assertEquals(View.VISIBLE, circle.commentLayout.getVisibility());

		longPressAndDelete(circle.agreeContainerLayout.getChildAt(0).findViewById(R.id.header_iv));
		assertEquals(0, circle.agreeContainerLayout.getChildCount());
		// Removing the only like hides the like section and the spacer next to it, while the
		// comment section stays.
		assertEquals(View.GONE, circle.agreeLayout.getVisibility());
		assertEquals(View.GONE, circle.spaceLayout.getVisibility());
		assertEquals(View.VISIBLE, circle.commentLayout.getVisibility());

		longPressAndDelete(comments.getChildAt(0));
		// Removing the last comment hides the comment section as well.
		assertEquals(View.GONE, circle.commentLayout.getVisibility());
	}
}
