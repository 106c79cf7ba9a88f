package com.garnevex.wbx.tools;

import java.util.HashSet;
import java.util.Set;

/**
 * Emoticon tokens "[expression_2x_1]" .. "[expression_2x_105]", as built in MApplication.
 */
public class SmileUtils {

    private static final Set<String> emoticons = new HashSet<String>();

    static {
        for (int i = 1; i <= 105; i++) {
            emoticons.add("[expression_2x_" + i + "]");
        }
    }

    public static boolean containsKey(String key) {
        return emoticons.contains(key);
    }
}
