package com.garnevex.wbx.tools;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import com.garnevex.wbx.MApplication;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Emoticon tokens such as "[expression_2x_1]", as MApplication maps them to their drawables.
 */
public class SmileUtils {

    private static final Pattern token = Pattern.compile("\\[[^\\[\\]]+\\]");

    public static boolean containsKey(String key) {
        return MApplication.mEmoticonsId.containsKey(key);
    }

    /** The text with each known token shown as its picture, an ImageSpan over the token's own text. */
    public static Spannable getSmiledText(Context context, CharSequence text) {
        Spannable spannable = new SpannableString(text);
        Matcher matcher = token.matcher(text);
        while (matcher.find()) {
            Integer resId = MApplication.mEmoticonsId.get(matcher.group());
            if (resId != null) {
                spannable.setSpan(new ImageSpan(context, resId), matcher.start(), matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }
}
