/*
 * Static helpers that open the gallery or avatar picker for a result, load avatars and images into
 * ImageViews, and apply a picked avatar. Images load through DataProvider: an "http" prefix means
 * a remote load, and anything else is read as a local path. Both loaders fall back to one shared
 * default avatar bitmap. currentImageview and mUser are process-wide static state.
 * onActivityResult writes the picked path into whatever they hold when the result arrives, so both
 * must be set before the picker returns.
 */
package com.garnevex.wbx.tools;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.WeChat.micro.believe.R;
import com.rentario.piclibrary.imageloager.GalleryActivity;
import com.garnevex.common.DataProvider;
import com.garnevex.common.local.bean.User;
import com.garnevex.common.tools.BitmapTool;
import com.garnevex.common.tools.StringUtils;
import com.garnevex.wbx.MApplication;
import com.garnevex.wbx.WxHeaderActivity;
import com.garnevex.wbx.constant.WbxConstant;

import java.util.ArrayList;

import unnamed.HeaderPickClickListener;

/**
 * 头像工具类
 */

public class HeadTools {
    /**
     * The view that onActivityResult updates. It is static, so it keeps its value across screens
     * until it is set again.
     */
    public static ImageView currentImageview;
    /**
     * Decoded once from the application context, then reused by setHeader and setImg.
     */
    private static Bitmap defaultHeader;

    /**
     * 相册选取
     *
     * @param activity
     * @param max
     * @param requestCode 请求码
     */
    public static void choose(Activity activity, int max, int requestCode) {
        Intent intent = new Intent(activity, GalleryActivity.class);
        // GalleryActivity reads these extras. choose sends type 2 with a size limit, and clip
        // sends type 1 with no size.
        intent.putExtra("type", 2);
        intent.putExtra("size", max);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 头像选取
     */
    public static void chooseHeader(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, WxHeaderActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 图片裁剪
     *
     * @param activity
     * @param requestCode 请求码
     */
    public static void clip(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, GalleryActivity.class);
        intent.putExtra("type", 1);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 设置头像
     *
     * @param target
     * @param src
     */
    public static void setHeader(ImageView target, String src, int res) {
        if (target == null) {
            return;
        }
        if (defaultHeader == null) {
            defaultHeader = BitmapTool.decodeResource(MApplication.context, R.drawable.wx_header_default);
        }
        // An empty or null src only changes the view when res is positive. With res 0 the view
        // keeps its current image.
        if (TextUtils.isEmpty(src)) {
            if (res > 0) {
                target.setImageResource(res);
            }
            return;
        }
        if (src.startsWith("http")) {
            DataProvider.getInstance().getImage(src, target, 2, true, defaultHeader, 200, 200);
        } else {
            DataProvider.getInstance().getImgFromLocal(src, target, defaultHeader, 200, 200, 0, true, false);
        }
    }


    /**
     * 设置图片
     *
     * @param target
     * @param src
     */
    public static void setImg(ImageView target, String src) {
        if (target == null) {
            return;
        }
        if (defaultHeader == null) {
            defaultHeader = BitmapTool.decodeResource(MApplication.context, R.drawable.wx_header_default);
        }
        // Unlike setHeader, this has no empty check, so src must be non-null. Images load at
        // 800x800.
        if (src.startsWith("http")) {
            DataProvider.getInstance().getImage(src, target, 2, true, defaultHeader, 800, 800);
        } else {
            DataProvider.getInstance().getImgFromLocal(src, target, defaultHeader, 800, 800, 0, true, false);
        }
    }

    /**
     * 设置头像点击事件
     *
     * @param target
     */
    public static void setHeaderClick(Activity activity, ImageView target) {
        // Passes a null user, so the listener gets no user to update.
        setHeaderClick(activity, target, null);
    }

    /**
     * 选择结果要写入头像的用户
     */
    public static User mUser;

    /**
     * 设置头像点击事件
     *
     * @param target
     */
    public static void setHeaderClick(Activity activity, ImageView target, User user) {
        target.setOnClickListener(new HeaderPickClickListener(user, target, activity));
    }

    /**
     * 处理头像选择结果
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled, and in that case data must be non-null. Only the first entry
        // of the "path" list is used: ["a.jpg","b.jpg"] gives "a.jpg".
        if (resultCode == Activity.RESULT_OK) {
            String path = "";
            ArrayList<String> paths = data.getStringArrayListExtra("path");
            if (paths != null && paths.size() > 0) {
                path = paths.get(0);
            }
            if (!StringUtils.isEmpty(path)) {
                switch (requestCode) {
                    // Only REQUEST_CODE_HEAD_ALL is handled. Other codes are ignored.
                    case WbxConstant.REQUEST_CODE_HEAD_ALL:
                        if (mUser != null) {
                            mUser.logo = path;
                            // save writes the WxUserManager users, not HeadTools.mUser. The new
                            // logo is persisted only when mUser is the same object as
                            // WxUserManager.mUser or mMe.
                            WxUserManager.save();
                        }
                        // Passes res 0, but path is non-empty here, so the image loads from the
                        // path.
                        setHeader(currentImageview, path, 0);
                        break;
                }
            }
        }
    }
}
