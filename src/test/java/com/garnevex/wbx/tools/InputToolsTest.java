/*
 * Robolectric test of InputTools.setClickListener, which makes a TextView open an AlertDialog with
 * an edit field when tapped. The positive button writes the typed text back followed by the given
 * suffix. Empty input is refused with a toast and leaves the text unchanged, and the negative
 * button discards the input. The two-argument form writes the text back with no suffix.
 */
package com.garnevex.wbx.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testing.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class InputToolsTest {
	@Before
	public void enableClicks() throws Exception {
		TestSupport.enableClicks();
	}

	/**
	 * A plain activity serves as the context for the views and dialogs, and it is built each time
	 * a test instance is created.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	/**
	 * Taps the view, types into the latest dialog's edit field, presses the given button and runs
	 * the looper so the button's effects settle before the dialog is returned.
	 */
	private AlertDialog tapAndType(TextView view, String typed, int button) {
		view.performClick();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		((EditText) shadowOf(dialog).getView()).setText(typed);
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	@Test
	public void tapOpensAnEditDialogWhoseTextIsWrittenBack() {
		TextView amount = new TextView(activity);
		amount.setText("0.00");
		// The input type passed here is the one the dialog's edit field must use.
		InputTools.setClickListener(activity, amount, "元", InputType.TYPE_CLASS_NUMBER);

		amount.performClick();
		EditText input = (EditText) shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getView();
		assertEquals(InputType.TYPE_CLASS_NUMBER, input.getInputType());

		AlertDialog dialog = tapAndType(amount, "88", DialogInterface.BUTTON_POSITIVE);
		assertEquals("88元", amount.getText().toString());
		assertFalse(dialog.isShowing());

		tapAndType(amount, "", DialogInterface.BUTTON_POSITIVE);
		assertEquals("输入为空", ShadowToast.getTextOfLatestToast());
		assertEquals("88元", amount.getText().toString());

		tapAndType(amount, "99", DialogInterface.BUTTON_NEGATIVE);
		assertEquals("88元", amount.getText().toString());

		TextView name = new TextView(activity);
		InputTools.setClickListener(activity, name);
		tapAndType(name, "Putin", DialogInterface.BUTTON_POSITIVE);
		assertEquals("Putin", name.getText().toString());
	}
}
