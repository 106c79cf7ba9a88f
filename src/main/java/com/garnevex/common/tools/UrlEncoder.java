/*
 * Encodes text as UTF-8 form data, returning an empty string if encoding throws.
 */
package com.garnevex.common.tools;

import java.net.URLEncoder;

public class UrlEncoder {
    public static String encode(String str) {
        String newStr = "";
        try {
            newStr = URLEncoder.encode(str, "utf-8");
        } catch (Exception ex) {
        }
        return newStr;
    }

}
