/*
 * Shows toast messages, either from a custom layout or as plain text through two cached toasts,
 * one short and one long. The cached toasts are built once from the application context and then
 * reused, setting the new text on each call so a new message replaces the one on screen instead of
 * queueing. Failures are logged, not thrown.
 */
package com.garnevex.common.tools;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class ToastUtils {

	/**
	 * Shared by all callers and created lazily on the first short message.
	 */
	private static Toast shortToast;
	private static Toast longToast;
	
	
	public static void showCustomToast(Context context, String msg, int toastLayoutResid,int textViewResid){
        try
        {
        	// Built fresh on each call, so custom toasts queue behind each other rather than
        	// replacing.
        	Toast toast=new Toast(context);
    		View v=LayoutInflater.from(context).inflate(toastLayoutResid, null);
    		toast.setDuration(Toast.LENGTH_SHORT);
    		toast.setView(v);
    		toast.setGravity(Gravity.CENTER, 0, 0);
    		// The text view id must exist in the inflated layout; otherwise the failure is logged
    		// and nothing shows.
    		TextView msgTextTV = (TextView) toast.getView().findViewById(textViewResid);
    		msgTextTV.setText(msg);
    		toast.show();
        } catch (Exception e) {
            LogManager.e("ToastUtils", "showToast");
        }
        
        
	}
	 
	public static void showToast(Context context, String msg) {
		 showToast(context, msg, false);

    }

    public static void showToast(Context context, int resid){
        try {
            if (context != null) {
                String msg = context.getResources().getString(resid);
                showToast(context, msg, false);
            }

        } catch (Exception e) {
            LogManager.e("ToastUtils", "showToast");
        }
    }

    public static Toast showToast(Context context, String msg, boolean isLongDuration) {
        Toast toast = null;
		try{
			if (isLongDuration) {
				if (longToast == null) {
					// The application context keeps the cached toast from holding on to an
					// activity.
					longToast = Toast.makeText(context.getApplicationContext(), msg,
							Toast.LENGTH_LONG);
				}
				toast = longToast;
			} else {
				if (shortToast == null) {
					shortToast = Toast.makeText(context.getApplicationContext(),
							msg, Toast.LENGTH_SHORT);
				}
				toast = shortToast;
			}
            // Needed because a reused toast still carries the text it was first created with.
            toast.setText(msg);
            toast.show();
		}catch(Exception e){
			LogManager.e("ToastUtils", "showToast");
		}
        return toast;
	}


}
