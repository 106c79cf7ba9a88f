/*
 * Helpers for amount and text inputs. They attach an input-dialog click listener to text views,
 * give a fixed default name and random names and amounts, and prefill edit fields before attaching
 * focus listeners. The prefill values come from the static WxChatActivity.mToDetailMessage or from
 * a given User.
 */
package com.garnevex.wbx.tools;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garnevex.common.local.bean.User;
import com.garnevex.common.tools.DoubleUtils;
import com.garnevex.wbx.WxChatActivity;
import com.garnevex.wbx.view.MDoubleEditText;
import com.garnevex.wbx.view.MEditText;

import java.util.Random;

import unnamed.InputDialogClickListener;
import unnamed.DoubleEditFocusListener;
import unnamed.ContentEditFocusListener;
import unnamed.UserNameFocusListener;

/**
 * 金额输入工具
 */

public class InputTools {
    /**
     * The fixed pool that getReceiverName draws from.
     */
    private static final String[] receiverNames = {"普京", "奥巴马", "C罗","梅西","扎克伯格"};

    public static void setClickListener(final Activity activity, TextView textView, final String title, final int dstType) {
        textView.setOnClickListener(new InputDialogClickListener(activity, dstType, textView, title));
    }

    public static void setClickListener(final Activity activity, TextView textView) {
        // The short form uses an empty title and dstType -1.
        setClickListener(activity, textView, "", -1);
    }

    public static void setDouble(TextView textView) {
        try {
            // Reformats the displayed number in place. Empty or non-numeric text raises
            // NumberFormatException, which is caught, and the text stays as it was.
            textView.setText(DoubleUtils.format(Double.parseDouble(textView.getText().toString())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getDefalutName() {
        return "普京";
    }

    public static String getReceiverName() {
        // Each call makes a new Random and picks one of the five names with equal chance.
        return receiverNames[new Random().nextInt(receiverNames.length)];
    }

    public static double getRandomDouble() {
        // nextInt(10) gives 0 to 9, so the result runs from 10 to 100 in steps of 10; a draw of 3
        // gives (3+1)*10 = 40.0.
        return (new Random().nextInt(10) + 1)*10;
    }
    public static int getRandomHongCount() {
        // Same range as getRandomDouble, returned as an int.
        return (new Random().nextInt(10) + 1)*10;
    }

    /**
     * 设置金额
     */
    public static void setEditTotal(MDoubleEditText editText) {
        // With no pending message nothing happens, not even the focus listener. Only a total above
        // zero is written, so 0 leaves the field as it is.
        if (WxChatActivity.mToDetailMessage != null) {
            if (WxChatActivity.mToDetailMessage.total > 0) {
                editText.setText(DoubleUtils.formatD(WxChatActivity.mToDetailMessage.total));
            }
            editText.addOnFocusListener(new DoubleEditFocusListener(editText));
        }
    }

    /**
     * 设置内容
     */
    public static void setEditHongbaoContent(MEditText editText) {
        if (WxChatActivity.mToDetailMessage != null && editText != null) {
            // Empty content is not written, but the focus listener is still attached.
            if (!TextUtils.isEmpty(WxChatActivity.mToDetailMessage.content)) {
                editText.setText(WxChatActivity.mToDetailMessage.content);
            }
            editText.addOnFocusListener(new ContentEditFocusListener(editText));
        }
    }

    /**
     * 设置名字
     */
    public static void setEditName(MEditText editText, final User user, final BaseAdapter adapter) {

        // Both user and editText must be non-null, or the method does nothing.
        if (user != null && editText != null) {
            if (!TextUtils.isEmpty(user.name)) {
                editText.setText(user.name);
            }
            editText.addOnFocusListener(new UserNameFocusListener(editText, user, adapter));
        }
    }
}
