/*
 * Robolectric tests of the lock-screen style idle screen, plus static helpers that the call-screen
 * and programme-list tests share. setUp clears NewYearEditActivity's static mCallMessage and
 * mProgram so that no edit from an earlier test leaks in, then builds the activity and finds its
 * list. The tests check the clock, the date, the blurred default background and four seeded rows.
 * Tapping a row opens NewYearEditActivity, which refuses to save with an empty field, and a saved
 * change shows once the idle screen resumes. The long-press menu copies a row as a separate item
 * or deletes it, and a background picked in NewYearBgActivity shows on return.
 */
package com.garnevex.wbx.newyear;

import static com.garnevex.wbx.newyear.NewYearWelcomeActivityTest.assertOpened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.WeChat.micro.believe.R;
import com.garnevex.common.tools.BitmapTool;
import com.garnevex.common.tools.Blur;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import testing.TestSupport;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewYearIdleActivityTest {
	private ActivityController<NewYearIdleActivity> controller;
	private NewYearIdleActivity activity;
	private ListView list;

	@Before
	public void setUp() throws Exception {
		TestSupport.enableClicks();
		NewYearEditActivity.mCallMessage = null;
		NewYearEditActivity.mProgram = null;
		controller = Robolectric.buildActivity(NewYearIdleActivity.class).setup();
		activity = controller.get();
		list = activity.findViewById(R.id.list_view);
	}

	/** A text of the row the list's adapter shows at position (it may be scrolled off the small test screen). */
	static String rowText(ListView list, int position, int id) {
		// Passing a null convertView makes the adapter build a fresh row on every call,
		// independent of which list children are laid out.
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
	}

	/** The root view's background is the given picture blurred. */
	static void assertBackground(int drawableId, Activity activity) {
		Context app = RuntimeEnvironment.getApplication();
		Bitmap shown = ((BitmapDrawable) activity.findViewById(R.id.root_view).getBackground()).getBitmap();
		Bitmap picture = BitmapTool.decodeResource(app, drawableId);
		// The first check proves the background is not the raw picture, and the second that it
		// equals the picture blurred with radius 20, so both the choice of picture and the blur
		// are covered.
		assertFalse(shown.sameAs(picture));
		assertTrue(shown.sameAs(Blur.fastblur(app, picture, 20)));
	}

	/** checkBg opens the picker; the picked background shows when the screen returns. */
	static void pickBackground(ActivityController<? extends Activity> controller, int position) {
		Activity activity = controller.get();
		ArrayList<View> found = new ArrayList<>();
		// The background button is found by its shown text rather than by an id, which is what
		// lets both the idle and call screens use this helper.
		activity.getWindow().getDecorView().findViewsWithText(found, "换背景", View.FIND_VIEWS_WITH_TEXT);
		found.get(0).performClick();
		Intent picker = shadowOf(activity).getNextStartedActivity();
		assertEquals(NewYearBgActivity.class.getName(), picker.getComponent().getClassName());
		NewYearBgActivity bg = Robolectric.buildActivity(NewYearBgActivity.class, picker).setup().get();
		GridView grid = bg.findViewById(R.id.grid_view);
		// The picker offers seven backgrounds, so positions 0 to 6 are the valid arguments.
		assertEquals(7, grid.getAdapter().getCount());
		grid.performItemClick(grid.getChildAt(position), position, position);
		assertTrue(bg.isFinishing());
		// Pausing and resuming the caller stands in for returning to it, which is when the picked
		// background must appear.
		controller.pause().resume();
	}

	/**
	 * Calls the list's long-click listener directly, checks that the menu offers copy and then
	 * delete, and clicks option 0 to copy or 1 to delete.
	 */
	static void longPressAndChoose(ListView list, int position, int option) {
		AdapterView.OnItemLongClickListener longClick = list.getOnItemLongClickListener();
		// The listener must report the long click as handled.
		assertTrue(longClick.onItemLongClick(list, list.getChildAt(position), position, position));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("复制", shadowOf(dialog).getItems()[0].toString());
		assertEquals("删除", shadowOf(dialog).getItems()[1].toString());
		shadowOf(dialog).clickOnItem(option);
	}

	@Test
	public void showsClockDateBlurredBackgroundAndSeededRows() {
		assertTrue(((TextView) activity.findViewById(R.id.time_tv)).getText().toString().matches("\\d\\d:\\d\\d"));
		assertTrue(((TextView) activity.findViewById(R.id.date_tv)).getText().toString().matches("\\d\\d月\\d\\d日 星期.")); 
		assertBackground(R.drawable.idle_bg_0, activity);
		assertEquals(4, list.getAdapter().getCount());
		assertEquals("奥巴马", rowText(list, 0, R.id.name_tv));
		// The first row's count is shown in parentheses.
		assertEquals("(3)", rowText(list, 0, R.id.num_tv));
		assertEquals("联合国总部", rowText(list, 2, R.id.name_tv));
	}

	@Test
	public void tappedRowIsEditedAndEmptyFieldsAreRefused() {
		list.performItemClick(list.getChildAt(1), 1, 1);
		Intent edit = shadowOf(activity).getNextStartedActivity();
		assertEquals(NewYearEditActivity.class.getName(), edit.getComponent().getClassName());
		NewYearEditActivity editor = Robolectric.buildActivity(NewYearEditActivity.class, edit).setup().get();
		assertEquals("普京", editor.typeEdit.getText().toString());
		assertEquals(View.GONE, editor.actorEdit.getVisibility());

		// Saving with empty content must raise the empty-field toast and leave the editor open.
		editor.contentEdit.setText("");
		editor.findViewById(R.id.save_text).performClick();
		assertEquals("有内容为空", ShadowToast.getTextOfLatestToast());
		assertFalse(editor.isFinishing());

		editor.typeEdit.setText("克里姆林宫");
		editor.contentEdit.setText("新年快乐");
		editor.findViewById(R.id.save_text).performClick();
		assertTrue(editor.isFinishing());
		// The edited values only show after the idle screen is paused and resumed, so the list is
		// refreshed on resume.
		controller.pause().resume();
		assertEquals("克里姆林宫", rowText(list, 1, R.id.name_tv));
		assertEquals("新年快乐", rowText(list, 1, R.id.content_tv));
	}

	@Test
	public void longPressCopiesOrDeletesRow() {
		longPressAndChoose(list, 1, 0);
		assertEquals(5, list.getAdapter().getCount());
		// The copy is a distinct object from the original, though both show the same name;
		// deleting row 0 then moves a row with that name to position 0.
		assertNotSame(list.getAdapter().getItem(1), list.getAdapter().getItem(2));
		assertEquals("普京", rowText(list, 1, R.id.name_tv));
		assertEquals("普京", rowText(list, 2, R.id.name_tv));

		longPressAndChoose(list, 0, 1);
		assertEquals(4, list.getAdapter().getCount());
		assertEquals("普京", rowText(list, 0, R.id.name_tv));
	}

	@Test
	public void pickedBackgroundShowsOnReturn() {
		pickBackground(controller, 3);
		assertBackground(R.drawable.idle_bg_3, activity);
	}
}
