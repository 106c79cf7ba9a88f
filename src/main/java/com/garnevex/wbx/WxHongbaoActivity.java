/*
 * Menu screen that opens WxHongbaoDetailActiivty in one of six modes. onClick maps each button id
 * to the matching type constant, and that constant travels in the launch Intent. The screen keeps
 * no state of its own, and its start method launches it with no extras.
 */
package com.garnevex.wbx;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.WeChat.micro.believe.R;
import com.garnevex.wbx.tools.StatusBarTools;

public class WxHongbaoActivity extends RootActivity {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_hongbao);
        // Must follow setContentView so the six required buttons exist when listeners are
        // attached.
        ButterKnife.inject(this);
        setMTitle("想搞那种红包");
        // Colors the status bar with colorPrimary, while the detail screen uses wx_red.
        StatusBarTools.setColorRes(this, R.color.colorPrimary);
    }




    @OnClick({R.id.yead_hongbao_receive, R.id.yead_hongbao_send, R.id.single_hongbao_receive, R.id.single_hongbao_send,R.id.group_hongbao_receive,R.id.group_hongbao_send})
    public void onClick(View view) {
        // Each case passes a different constant; for example, single_hongbao_send gives
        // SINGLE_HONGBAO_SEND (4), which selects the fragment the detail screen shows.
        switch (view.getId()){
            case R.id.yead_hongbao_receive://查看红包记录
               WxHongbaoDetailActiivty.start(this,WxHongbaoDetailActiivty.YEAD_HONGBAO_RECEIVE);
                break;
            case R.id.yead_hongbao_send:
                WxHongbaoDetailActiivty.start(this,WxHongbaoDetailActiivty.YEAD_HONGBAO_SEND);
                break;
            case R.id.single_hongbao_receive:
                WxHongbaoDetailActiivty.start(this,WxHongbaoDetailActiivty.SINGLE_HONGBAO_RECEIVE);
                break;
            case R.id.single_hongbao_send:
                WxHongbaoDetailActiivty.start(this,WxHongbaoDetailActiivty.SINGLE_HONGBAO_SEND);
                break;
            case R.id.group_hongbao_receive:
                WxHongbaoDetailActiivty.start(this,WxHongbaoDetailActiivty.GROUP_HONGBAO_RECEIVE);
                break;
            case R.id.group_hongbao_send:
                WxHongbaoDetailActiivty.start(this,WxHongbaoDetailActiivty.GROUP_HONGBAO_SEND);
                break;
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, WxHongbaoActivity.class);
        context.startActivity(intent);
    }
}
