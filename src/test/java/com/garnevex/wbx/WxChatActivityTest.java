/*
 * Drives the chat screen the way a user would, under Robolectric with native graphics on a fixed
 * 360×640dp xhdpi screen. It covers text, the emoji pager, a picked picture, red packets,
 * transfers, long-press delete, the partner's avatar, name and title edit, and Back. Each test
 * opens the chat through WxChatActivity.start from a plain host, so the screen gets the intent the
 * app itself builds, and afterwards takes it through pause, stop and destroy. Row lookups first
 * let the main looper settle so new messages are laid out; picture checks poll with await because
 * images appear later.
 */
package com.garnevex.wbx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.TestSupport.await;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.WeChat.micro.believe.R;
import com.garnevex.wbx.tools.WxUserManager;
import com.rentario.piclibrary.imageloager.GalleryActivity;

import config.MyConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import testing.TestSupport;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WxChatActivityTest {
	/**
	 * The controller is kept so that teardown can drive the rest of the lifecycle on the same
	 * activity.
	 */
	private ActivityController<WxChatActivity> controller;
	private WxChatActivity chat;

	@Before
	public void startChat() throws Exception {
		TestSupport.enableClicks();
		// Application.onCreate runs for every test in this one JVM: keep one emoticon table and
		// reload the two chat users from this test's fresh preferences, as a new process would.
		MApplication.mEmoticons.subList(105, MApplication.mEmoticons.size()).clear();
		// The static user lives on between tests in this JVM, so it is nulled and reloaded.
		// Otherwise a name changed by one test, such as a title edit, would show up in the next.
		WxUserManager.mUser = null;
		WxUserManager.getUser();
		// Clearing this static keeps the red-packet assertion on mToDetailMessage from passing on
		// a value left by an earlier test.
		WxChatActivity.mToDetailMessage = null;

		// A plain host activity calls start, so the chat receives exactly the intent the app's own
		// entry point builds.
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		WxChatActivity.start(host);
		controller = Robolectric.buildActivity(WxChatActivity.class, shadowOf(host).getNextStartedActivity()).setup();
		chat = controller.get();
		settle();
	}

	@After
	public void closeChat() {
		// Pausing, stopping and destroying the chat runs its cleanup before the next test builds a
		// new one.
		controller.pause().stop().destroy();
	}

	@Test
	public void textFromMeThenFromTheOtherSideShowsOnEachSide() {
		send("你好");
		View mine = lastRow();
		assertEquals("你好", text(mine, R.id.content_tv));
		assertTrue(onRight(mine));
		// Sending must empty the field, and an empty field must hide the send button again.
		assertEquals("", chat.editTextContent.getText().toString());
		assertEquals(View.GONE, chat.btnSend.getVisibility());

		// Clicking this button makes the next message come from the partner, as the left-side
		// check on the following row shows.
		chat.findViewById(R.id.btn_set_mode_voice).performClick();
		send("在吗");
		View his = lastRow();
		assertEquals("在吗", text(his, R.id.content_tv));
		assertFalse(onRight(his));
	}

	@Test
	public void emojiShowAsPicturesInFieldAndBubbleAndDeleteRemovesAWholeToken() {
		chat.findViewById(R.id.iv_emoticons_normal).performClick();
		settle();
		assertEquals(View.VISIBLE, chat.emojiIconContainer.getVisibility());
		ViewPager pager = (ViewPager) chat.findViewById(R.id.vPager);
		// Six emoji pages, each a grid of 21 cells: twenty emoji and a delete key in the last
		// cell, as the taps below show.
		assertEquals(6, pager.getAdapter().getCount());
		GridView grid = (GridView) pager.getChildAt(0).findViewById(R.id.gridview);
		assertEquals(21, grid.getCount());
		// Cell 20 is the delete key, and it must show an icon even though it inserts no emoji.
		assertNotNull(((ImageView) grid.getChildAt(20).findViewById(R.id.iv_expression)).getDrawable());

		tap(grid, 0);
		tap(grid, 1);
		assertEquals("[expression_2x_1][expression_2x_2]", chat.editTextContent.getText().toString());
		assertPictures(chat.editTextContent.getText(), 2);
		// One delete removes the whole 17-character token [expression_2x_2], not just its closing
		// bracket, leaving one token and one picture.
		tap(grid, 20);
		assertEquals("[expression_2x_1]", chat.editTextContent.getText().toString());
		assertPictures(chat.editTextContent.getText(), 1);

		// Tapping cell 1 again restores two tokens, so the sent bubble is checked with the same
		// text and the same two pictures as the field.
		tap(grid, 1);
		chat.btnSend.performClick();
		TextView bubble = (TextView) lastRow().findViewById(R.id.content_tv);
		assertEquals("[expression_2x_1][expression_2x_2]", bubble.getText().toString());
		assertPictures(bubble.getText(), 2);
	}

	/** Each emoji token of the text shows as a picture: one ImageSpan over the whole token. */
	private static void assertPictures(CharSequence text, int count) {
		// The cast fails if the text is a plain String, meaning no pictures were applied.
		Spanned spanned = (Spanned) text;
		ImageSpan[] spans = spanned.getSpans(0, text.length(), ImageSpan.class);
		assertEquals(count, spans.length);
		for (ImageSpan span : spans) {
			assertNotNull(span.getDrawable());
			// Each span must cover exactly one whole token; a span over part of a token, or over
			// two tokens, fails the match.
			String token = text.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString();
			assertTrue(token, token.matches("\\[expression_2x_\\d+\\]"));
		}
	}

	@Test
	public void pictureFromThePickerIsSentAsAnImageMessage() throws Exception {
		openMorePanel();
		chat.findViewById(R.id.view_photo).performClick();
		ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
		assertEquals(GalleryActivity.class.getName(), pick.intent.getComponent().getClassName());
		// The picker is asked to return at most one picture.
		assertEquals(1, pick.intent.getIntExtra("size", 0));

		// The result carries the temp PNG's path in the same path list shape the picker returns,
		// and the new image row must appear on my side.
		shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, pathResult(redPicture()));
		View row = lastRow();
		assertTrue(onRight(row));
		ImageView img = (ImageView) row.findViewById(R.id.img_iv);
		// The picture appears only after loading, so await polls until the bubble's top-left pixel
		// is red.
		assertTrue(await(() -> showsRed(img)));
	}

	@Test
	public void redPacketOpensOnceThenShowsItsDetail() {
		openMorePanel();
		chat.findViewById(R.id.view_hongbao).performClick();
		// The packet is the last message, and its index is kept because later taps append rows
		// after it.
		int packet = chat.listView.getCount() - 1;
		assertEquals("恭喜发财，大吉大利", text(row(packet), R.id.content_tv));
		assertTrue(onRight(row(packet)));

		// The first tap on my packet makes the partner open it, which appends a notice row under
		// the packet.
		row(packet).performClick();
		assertEquals("普京领取了你的", text(lastRow(), R.id.content_tv));

		// A second tap on the now-opened packet starts the detail screen instead of appending
		// another notice.
		row(packet).performClick();
		Intent detail = shadowOf(chat).getNextStartedActivity();
		assertEquals(WxHongbaoDetailActiivty.class.getName(), detail.getComponent().getClassName());
		// The detail screen is started with type 4, and the static handed to it holds the message,
		// whose type is expected to be 5.
		assertEquals(4, detail.getIntExtra("type", 0));
		assertEquals(5, WxChatActivity.mToDetailMessage.type);
	}

	@Test
	public void transferFromTheOtherSideIsReceivedThenOpensTheTransferScreen() {
		chat.findViewById(R.id.btn_set_mode_voice).performClick();
		openMorePanel();
		chat.findViewById(R.id.view_transfer).performClick();
		int transfer = chat.listView.getCount() - 1;
		assertEquals("给你转账", text(row(transfer), R.id.content_tv));
		// The partner's default transfer shows as 100 formatted with two decimals after the yuan
		// sign.
		assertEquals("￥100.00", text(row(transfer), R.id.des_tv));
		assertFalse(onRight(row(transfer)));

		// The first tap accepts the transfer, and the receipt notice appears on my side.
		row(transfer).performClick();
		View received = lastRow();
		assertEquals("已收钱", text(received, R.id.content_tv));
		assertTrue(onRight(received));

		// A second tap on the accepted transfer opens the transfer screen, with isme set to true.
		row(transfer).performClick();
		Intent screen = shadowOf(chat).getNextStartedActivity();
		assertEquals(WxTransferActivity.class.getName(), screen.getComponent().getClassName());
		assertTrue(screen.getBooleanExtra("isme", false));
	}

	@Test
	public void longPressDeleteRemovesTheMessage() {
		// A fresh chat holds exactly one message, so deleting it leaves the list empty.
		assertEquals(1, chat.listView.getCount());
		row(0).performLongClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("删除", dialog.getListView().getAdapter().getItem(0));
		// Choosing the first item of the long-press list removes the message at once, without a
		// confirmation.
		shadowOf(dialog).clickOnItem(0);
		assertEquals(0, chat.listView.getCount());
	}

	@Test
	public void avatarPickerSetsThePartnersAvatarAndName() throws Exception {
		row(0).findViewById(R.id.head_iv).performClick();
		ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
		assertEquals(WxHeaderActivity.class.getName(), pick.intent.getComponent().getClassName());
		// The partner's avatar asks the chooser for a result with request code 102.
		assertEquals(102, pick.requestCode);

		String logo = redPicture();
		// The nick extra travels with the path, so a single result sets both the partner's picture
		// and name.
		Intent result = pathResult(logo).putExtra("nick", "奥巴马");
		shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, result);
		assertEquals("奥巴马", chat.txtTitle.getText().toString());
		assertEquals("奥巴马", MyConfig.getNormalString("key_wx_name_he", ""));
		assertEquals(logo, MyConfig.getNormalString("key_wx_header_he", ""));
		ImageView head = (ImageView) row(0).findViewById(R.id.head_iv);
		assertTrue(await(() -> showsRed(head)));
	}

	@Test
	public void titleEditIsSavedWhenFocusLeaves() {
		assertEquals("普京", chat.txtTitle.getText().toString());
		chat.txtTitle.requestFocus();
		chat.txtTitle.setText("马云");
		// Moving focus to the message field is what saves the edited title, both into the user and
		// into preferences.
		chat.editTextContent.requestFocus();
		assertEquals("马云", WxUserManager.mUser.name);
		assertEquals("马云", MyConfig.getNormalString("key_wx_name_he", ""));
	}

	@Test
	public void blankTitleIsPutBack() {
		chat.txtTitle.requestFocus();
		chat.txtTitle.setText("  ");
		// A name that is only spaces is rejected on focus loss, and the previous name is put back
		// in the title and in the user.
		chat.editTextContent.requestFocus();
		assertEquals("普京", chat.txtTitle.getText().toString());
		assertEquals("普京", WxUserManager.mUser.name);
	}

	@Test
	public void pickerResultWithoutAPathChangesNothing() {
		row(0).findViewById(R.id.head_iv).performClick();
		Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
		// An OK result with a nick but no path list is ignored in full: the nick is not applied
		// either.
		shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("nick", "奥巴马"));
		// A cancelled result with null data must also change nothing and must not fail.
		shadowOf(chat).receiveResult(pick, Activity.RESULT_CANCELED, null);
		assertEquals("普京", chat.txtTitle.getText().toString());
		assertEquals("普京", WxUserManager.mUser.name);
		assertEquals(1, chat.listView.getCount());
	}

	@Test
	public void backFirstClosesThePanelThenLeaves() {
		openMorePanel();
		// The first Back only hides the open more panel and keeps the chat running; only the
		// second Back finishes it.
		chat.onBackPressed();
		assertEquals(View.GONE, chat.moreLayout.getVisibility());
		assertFalse(chat.isFinishing());
		chat.onBackPressed();
		assertTrue(chat.isFinishing());
	}

	private void settle() {
		// Advancing the looper clock by 200 ms also runs messages posted with a delay, such as
		// layout passes and panel animations.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
	}

	private void send(String text) {
		chat.editTextContent.setText(text);
		// Typed text must bring the send button into view before it is clicked, so the test checks
		// the same visibility rule a user relies on.
		assertEquals(View.VISIBLE, chat.btnSend.getVisibility());
		chat.btnSend.performClick();
	}

	private void openMorePanel() {
		chat.btnMore.performClick();
		settle();
		assertEquals(View.VISIBLE, chat.btnContainer.getVisibility());
	}

	/** The row the list shows for the message at position, once laid out. */
	private View row(int position) {
		settle();
		// ListView keeps children only for visible rows, indexed from the first visible one: with
		// row 3 first, position 5 is child 2; a row scrolled off returns null.
		return chat.listView.getChildAt(position - chat.listView.getFirstVisiblePosition());
	}

	private View lastRow() {
		return row(chat.listView.getCount() - 1);
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static boolean onRight(View row) {
		View head = row.findViewById(R.id.head_iv);
		// The avatar sits on the right when its left edge is past half of its parent's width: in a
		// 720-pixel-wide row, a head at x 640 counts as on the right.
		return head.getLeft() > ((View) head.getParent()).getWidth() / 2;
	}

	private void tap(GridView grid, int position) {
		// A real touch on the cell goes through the grid's own click path, unlike calling the item
		// listener directly.
		TestSupport.touch(grid.getChildAt(position));
	}

	private static Intent pathResult(String path) {
		return new Intent().putStringArrayListExtra("path", new ArrayList<>(Collections.singletonList(path)));
	}

	private static String redPicture() throws Exception {
		// A unique temp name under target keeps pictures from different tests apart, and the file
		// outlives the test so the loader can read it.
		File file = File.createTempFile("picture", ".png", new File("target"));
		Bitmap bitmap = Bitmap.createBitmap(6, 6, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.RED);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file.getAbsolutePath();
	}

	private static boolean showsRed(ImageView view) {
		// Only a bitmap drawable whose top-left pixel is pure red passes, so a placeholder or any
		// other drawable type keeps await polling.
		return view.getDrawable() instanceof BitmapDrawable
				&& ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0) == Color.RED;
	}
}
