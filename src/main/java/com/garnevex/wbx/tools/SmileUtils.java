package com.garnevex.wbx.tools;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Emoticon table: the tokens "[expression_2x_1]" .. "[expression_2x_105]" (as built in
 * MApplication) and the drawable name each one stands for.
 */
public class SmileUtils {

    private static final Map<String, String> emoticons = new LinkedHashMap<String, String>();

    static {
        for (int i = 1; i <= 105; i++) {
            emoticons.put("[expression_2x_" + i + "]", "expression_2x_" + i);
        }
    }

    public static boolean containsKey(String key) {
        return emoticons.containsKey(key);
    }

    /**
     * Replaces every known token in the text by its drawable, looked up by name in the app's
     * resources; a token whose drawable is missing stays as text.
     */
    public static Spannable getSmiledText(Context context, CharSequence text) {
        Spannable spannable = new SpannableString(text);
        Matcher matcher = Pattern.compile("\\[[^\\[\\]]+\\]").matcher(text);
        while (matcher.find()) {
            String name = emoticons.get(matcher.group());
            if (name == null) {
                continue;
            }
            int resId = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
            if (resId != 0) {
                spannable.setSpan(new ImageSpan(context, resId), matcher.start(), matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }
}
