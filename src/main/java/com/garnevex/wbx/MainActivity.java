/*
 * Shows the main menu of four entry icons on a panel, plus a disclaimer dialog that keeps
 * reappearing until the user accepts it. Clicks are routed by clickedId, which is recorded through
 * the static setClickedId rather than read from the clicked view, so the touch listener on the
 * panel must run before onClick. On creation it binds views, configures Umeng analytics with the
 * partner number that MApplication computed, and starts the launch update check. Back presses and
 * base-context attachment are both passed to ContextHook.
 */
package com.garnevex.wbx;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.WeChat.micro.believe.R;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;
import com.garnevex.common.constant.APPConstant;
import com.garnevex.hook.ContextHook;
import com.garnevex.wbx.newyear.NewYearWelcomeActivity;
import com.garnevex.wbx.update.UpdateApp;

import config.MyConfig;

import unnamed.MainActivityTouchListener;
import unnamed.ExitDialogListener;
import unnamed.AgreeStatementListener;

public class MainActivity extends RootActivity {
    @InjectView(R.id.pannel_layout)
    public View pannelLayout;
    private int clickedId;
    private Dialog statementDialog;

    /**
     * Static so that listener classes can record the chosen id; it returns the value it stored.
     */
    public static int setClickedId(MainActivity activity, int clickedId) {
        activity.clickedId = clickedId;
        return clickedId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must run after setContentView, because binding looks the views up in the inflated
        // layout.
        ButterKnife.inject(this);
        initAnalytics();
        UpdateApp.getInstance().updateAppOnLaunch(this, MApplication.PACKAGE_NAME, UpdateApp.APP.WBX);
        System.out.println(" no " + APPConstant.mPartnerNo + " b false");
        // Replaces the touch listener on the panel; the click listener attached during injection
        // stays in place.
        pannelLayout.setOnTouchListener(new MainActivityTouchListener(this));
    }

    private void initAnalytics() {
        AnalyticsConfig.setAppkey("YOUR_UMENG_APP_KEY");
        // Analytics is tagged with the partner number, which is already set because the
        // Application's onCreate runs before any activity is created.
        AnalyticsConfig.setChannel(APPConstant.mPartnerNo);
        MobclickAgent.setDebugMode(false);
        MobclickAgent.updateOnlineConfig(getApplicationContext());
        //统计界面的时长
        MobclickAgent.openActivityDurationTrack(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    // The target is chosen by the id recorded from the touch listener, not by the clicked view
    @OnClick({R.id.wx_chat_iv, R.id.wx_friend_iv, R.id.wx_hongbao_iv, R.id.wx_transfer_iv, R.id.pannel_layout})
    public void onClick(View view) {
        // If clickedId is still 0 or holds any other id, nothing opens. The new_year_bt case is
        // reached only when that id has been recorded, since it is not one of the bound views.
        switch (clickedId) {
            case R.id.wx_chat_iv:
                WxChatActivity.start(this);
                break;
            case R.id.wx_friend_iv:
                WxCircleActivity.start(this);
                break;
            case R.id.wx_hongbao_iv:
                WxHongbaoActivity.start(this);
                break;
            case R.id.wx_transfer_iv:
                WxTransferActivity.start(this, true);
                break;
            case R.id.new_year_bt:
                NewYearWelcomeActivity.start(this);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Defaults to false, so the dialog appears on first run until the user accepts.
        boolean isAgree = MyConfig.getNormalValue("isagree_statement", false);
        // The null check limits the dialog to one per activity instance, so later resumes do not
        // stack more dialogs.
        if (statementDialog == null && !isAgree) {
            WebView vContent = new WebView(this);
            vContent.loadUrl("file:///android_asset/statement.html");
            // Not cancelable, so the user must choose one of the two buttons.
            statementDialog = new AlertDialog.Builder(this).setView(vContent).
                    setPositiveButton("同意", new AgreeStatementListener(this)).setNegativeButton("不同意", new ExitDialogListener(this)).setCancelable(false).show();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is attached before being passed to ContextHook.
        super.attachBaseContext(newBase);
        ContextHook.handle(newBase);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the back key does not finish the activity here.
        ContextHook.handle(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
