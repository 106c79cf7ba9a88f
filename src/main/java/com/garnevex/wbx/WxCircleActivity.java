/*
 * Shows one feed post for the current user, with a header, name, picture grid and time stamp, plus
 * agree and comment rows that grow by one each time their button is tapped. onCreate binds the
 * views, fills them from WxUserManager.mMe, computes the avatar size that showAgree and
 * showComment apply to every new row, then adds one row of each. The more button toggles a
 * right-anchored scale animation on moreLayout. A result with request code 1000 replaces the
 * grid's pictures, and getPictures exposes the current array to outside code.
 */
package com.garnevex.wbx;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.WeChat.micro.believe.R;
import com.garnevex.common.tools.DateFormat;
import com.garnevex.common.tools.DisplayMetricsTools;
import com.garnevex.common.tools.StringUtils;
import com.garnevex.wbx.tools.HeadTools;
import com.garnevex.wbx.tools.SoftKeyBoardListener;
import com.garnevex.wbx.tools.WxUserManager;
import com.garnevex.wbx.view.QYFeedListImageGridView;

import java.util.ArrayList;

import unnamed.CircleAnimationEndListener;
import unnamed.CircleKeyboardHideListener;
import unnamed.CircleCommentLongClickListener;
import unnamed.CircleAgreeLongClickListener;
import unnamed.CirclePhotoItemClickListener;

public class WxCircleActivity extends RootActivity{

    @InjectView(R.id.header_iv)
    ImageView headerIv;

    @InjectView(R.id.name_tv)
    TextView nameTv;

    @InjectView(R.id.content_tv)
    TextView contentTv;

    @InjectView(R.id.img_grid)
    QYFeedListImageGridView imgGrid;

    @InjectView(R.id.more_iv)
    ImageView moreIv;

    @InjectView(R.id.txt_title)
     public TextView titleTv;

    @InjectView(R.id.time_tv)
    TextView timeTv;

    @InjectView(R.id.more_layout)
    public LinearLayout moreLayout;

    @InjectView(R.id.agree_layout)
    public RelativeLayout agreeLayout;

    @InjectView(R.id.space_layout)
    public View spaceLayout;

    @InjectView(R.id.agree_container_layout)
    public GridLayout agreeContainerLayout;

    @InjectView(R.id.comment_container_layout)
    public LinearLayout commentContainerLayout;

    @InjectView(R.id.comment_layout)
    public RelativeLayout commentLayout;

    private int imageSize;

    /**
     * Paths shown in imgGrid; starts as a one-element placeholder and is replaced by picked paths.
     */
    private String[] pictures;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_circle);
        ButterKnife.inject(this);
        // INVISIBLE rather than GONE keeps the panel laid out, so getWidth gives a real pivot the
        // first time it is shown.
        moreLayout.setVisibility(View.INVISIBLE);
        setMTitle("详情");
        nameTv.setText(WxUserManager.mMe.name);
        // Making the title focusable and requesting focus puts initial focus on it rather than on
        // another focusable view; onResume repeats the request.
        titleTv.setFocusable(true);
        titleTv.setFocusableInTouchMode(true);
        titleTv.requestFocus();
        HeadTools.setHeader(headerIv,WxUserManager.mMe.logo,R.drawable.wx_header_default);
        HeadTools.setHeaderClick(this,headerIv,WxUserManager.mMe);
        pictures = new String[]{"加号"};
        imgGrid.setPictures(pictures);
        // Must run before showAgree and showComment below, which size avatars from it. For
        // example, a 1080 px screen where dip2px(55) is 165 and dip2px(6) is 18 gives (1080 - 165)
        // / 8 = 114 by integer division, minus 18, which is 96 px.
        imageSize = (MApplication.mScreenWidth - DisplayMetricsTools.dip2px(this, 55)) / 8 - DisplayMetricsTools.dip2px(this, 6);
        imgGrid.setOnItemClickListener(new CirclePhotoItemClickListener(this));

        SoftKeyBoardListener.setListener(this, new CircleKeyboardHideListener(this));
        // Adds the first agree row, then the first comment row; agreeLayout is visible by then, so
        // showComment also reveals the spacer.
        showAgree();
        showComment();
        timeTv.setText(DateFormat.getCurrentTime("MM月dd日 HH:mm"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        titleTv.requestFocus();
    }


    public static void start(Context context) {
        Intent intent = new Intent(context, WxCircleActivity.class);
        context.startActivity(intent);
    }




    @OnClick({R.id.more_iv,R.id.agree_tv,R.id.comment_tv})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.more_iv://显示更多选项
                // The pivot at the right edge makes the panel scale toward that side over 100 ms;
                // when hiding, visibility stays VISIBLE during the shrink and the end listener is
                // built with this activity.
                if (moreLayout.getVisibility() == View.VISIBLE){
                    moreLayout.setPivotX(moreLayout.getWidth());
                    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(moreLayout, "scaleX", 1f,0f);
                    objectAnimator.setDuration(100);
                    objectAnimator.addListener(new CircleAnimationEndListener(this));
                    objectAnimator.start();
                }else{
                    moreLayout.setVisibility(View.VISIBLE);
                    moreLayout.setPivotX(moreLayout.getWidth());
                    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(moreLayout, "scaleX", 0f, 1f);
                    objectAnimator.setDuration(100);
                    objectAnimator.start();
                }
                break;
            case R.id.agree_tv:
                showAgree();
                break;
            case R.id.comment_tv:
                showComment();
                break;
        }
    }

    /**
     * Reveals the comment section and appends one comment row; the spacer shows only when the
     * agree section is already visible.
     */
    private void showComment() {
            commentLayout.setVisibility(View.VISIBLE);
            if (agreeLayout.getVisibility() == View.VISIBLE){
                spaceLayout.setVisibility(View.VISIBLE);
            }

            // Inflated against the container without attaching, so it gets that parent's layout
            // params, then added once below.
            View view = getLayoutInflater().inflate(R.layout.item_circle_comment,commentContainerLayout,false);
            ImageView headIv    = (ImageView) view.findViewById(R.id.header_iv);
            // This local timeTv is the row's own time view and shadows the activity field.
            TextView timeTv = (TextView) view.findViewById(R.id.time_tv);
            timeTv.setText(DateFormat.getCurrentTime("MM月dd日 HH:mm"));
            commentContainerLayout.addView(view);

            // The params are changed in place after addView; the layout pass that addView
            // schedules reads the new size.
            headIv.getLayoutParams().height = imageSize;
            headIv.getLayoutParams().width = imageSize;
            HeadTools.setHeaderClick(this,headIv);

            view.setOnLongClickListener(new CircleCommentLongClickListener(this,view));
    }

    /**
     * Mirror of showComment for agrees: the row goes into the agree grid, and the long-click
     * listener sits on its avatar but receives the whole row.
     */
    private void showAgree() {

        agreeLayout.setVisibility(View.VISIBLE);
        if (commentLayout.getVisibility() == View.VISIBLE){
            spaceLayout.setVisibility(View.VISIBLE);
        }
        final View view = getLayoutInflater().inflate(R.layout.item_circle_argee,commentContainerLayout,false);
        ImageView imageView = (ImageView)view.findViewById(R.id.header_iv);
        agreeContainerLayout.addView(view);

            imageView.getLayoutParams().height = imageSize;
            imageView.getLayoutParams().width = imageSize;
            HeadTools.setHeaderClick(this,imageView);

          imageView.setOnLongClickListener(new CircleAgreeLongClickListener(this,view));
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs for every result before the checks below, so HeadTools also sees codes this method
        // ignores.
        HeadTools.onActivityResult(requestCode,resultCode,data);
        if (resultCode == Activity.RESULT_OK) {
            ArrayList<String> list = data.getStringArrayListExtra("path");
            // Only the first path decides whether to continue; an absent or empty list gives ""
            // and skips the switch.
            String localPath = list!=null&&list.size()>0?list.get(0):"";
            if(!StringUtils.isEmpty(localPath)){
                switch (requestCode){
                    case 1000:
                        // Copies every returned path; for example, three paths give a
                        // three-element array that replaces the placeholder.
                        pictures = new String[list.size()];
                        for (int i = 0;i<pictures.length;i++){
                            pictures[i] = list.get(i);
                        }
                        imgGrid.setPictures(pictures);
                        break;
                }

            }
        }
    }




    /**
     * Returns the field's own array, not a copy, so changes made by the caller show in the
     * activity.
     */
    public static String[] getPictures(WxCircleActivity wxCircleActivity) {
        return wxCircleActivity.pictures;
    }
}
