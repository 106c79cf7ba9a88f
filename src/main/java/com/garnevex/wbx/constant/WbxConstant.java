/*
 * Shared request codes for picking a message image or head images, plus the hongbao row count.
 */
package com.garnevex.wbx.constant;

public class WbxConstant {
    public final static int REQUEST_CODE_MSG_IMG = 100;
    public final static int REQUEST_CODE_HEAD_I = 101;
    public final static int REQUEST_CODE_HEAD_HE = 102;
    public final static int REQUEST_CODE_HEAD_ALL = 103;
    /**
     * Number of generated rows GroupHongbaoSendFragment.initItems adds.
     */
    public static final int HONGBAO_ITEM_SIZE = 3;
}
