/*
 * Shared UI values: success codes kept as strings, a page size of 20, a cache switch that can be
 * changed, and attention codes.
 */
package com.garnevex.common.constant;


public class UIConstant {
    public final static String SUCCESS = "0";
    public final static String REQUEST_RESULT_SUCCESS = "SUC_001";
    /**
     * The same value as HttpConstant.ResultCode.REPEAT, but as a string.
     */
    public static final String REPEAT = "20002";

    public static final int PAGE_SIZE = 20;

    public static boolean useCache = true;

    public static class Attention {

        public static final String ATTENTION = "00030001";

        public static final String JOIN_IN = "00030002";

    }
}
