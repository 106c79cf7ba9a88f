/*
 * Groups codes used in requests and responses as nested holder classes: agree and confirm actions,
 * target types, comment types, result codes and app ids. Most values are strings. TargetType holds
 * final ints, while ResultCode holds ints that are not final.
 */
package com.garnevex.common.constant;


public class HttpConstant {

    public static class Action {
        public static String AGREE = "1";
        public static String DISAGREE = "2";
    }

    public static class ActionType {
        public static String COMFRIM = "1";
        public static String CANCEL = "2";
    }

    /**
     * Numbered from 1 to 7 with no value 6.
     */
    public static class TargetType {

        public static final int ARTICLE = 1;

        public static final int YOUJI = 2;

        public static final int AD = 3;

        public static final int ACTIVITY = 4;

        public static final int GOWITH = 5;

        public static final int OPERATION = 7;
    }
    /**
     * These numbers differ from TargetType: YOUJI is "1" here but 2 there, and ARTICLE is "2" here
     * but 1 there.
     */
    public static class CommentType {
        public static final String YOUJI = "1";
        public static final String ARTICLE = "2";
    }

    /**
     * OK is 0; REPEAT matches the string "20002" in UIConstant.
     */
    public static class ResultCode {
        public static int DATA_NULL = 10002;
        public static int PARAMS_ERROR = 20001;
        public static int REPEAT = 20002;
            public static int OK = 0 ;
    }

    public static class App {
        public static String YOUJI = "3";
        public static String QIMIAO = "5";
        public static String TESE = "6";
    }
}
