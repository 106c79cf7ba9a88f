package com.garnevex.common.tools;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import unnamed.DialogPositiveClickForwarder;
import unnamed.DialogNeutralClickForwarder;
import unnamed.DialogNegativeClickForwarder;
import unnamed.PassThroughKeyListener;

public class DialogTools {

	/**
	 * Receives a dialog button press; code tells the button: -5 first (positive), -6 second
	 * (neutral), -7 third (negative), -10 a list item.
	 */
	public interface DialogOnClickListener {
		void onDialogClick(DialogInterface dialog, int which, int code);
	}

	/**
	 * An unshown message dialog with up to three buttons: button1 positive (-5), button2 neutral
	 * (-6), button3 negative (-7). A null button text leaves that button out. Keys keep their
	 * default handling, so Back cancels the dialog.
	 */
	public static Dialog getMessageDialog(Context context, String title, String message, String button1,
			String button2, String button3, DialogOnClickListener l) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(title);
		builder.setMessage(message);
		if (button1 != null) {
			builder.setPositiveButton(button1, new DialogPositiveClickForwarder(l));
		}
		if (button2 != null) {
			builder.setNeutralButton(button2, new DialogNeutralClickForwarder(l));
		}
		if (button3 != null) {
			builder.setNegativeButton(button3, new DialogNegativeClickForwarder(l));
		}
		builder.setOnKeyListener(new PassThroughKeyListener());
		return builder.create();
	}
}
