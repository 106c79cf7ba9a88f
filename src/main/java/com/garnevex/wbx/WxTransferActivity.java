package com.garnevex.wbx;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.WeChat.micro.believe.R;
import com.garnevex.common.tools.DateFormat;
import com.garnevex.wbx.tools.InputTools;
import com.garnevex.wbx.tools.SoftKeyBoardListener;
import com.garnevex.wbx.view.MDoubleEditText;

import java.util.Random;

import unnamed.TransferKeyboardHideListener;

public class WxTransferActivity extends RootActivity {


    @InjectView(R.id.total_tv)
    MDoubleEditText totalTv;
    @InjectView(R.id.name_tv)
    TextView nameTv;
    @InjectView(R.id.transfer_time_tv)
    TextView transferTimeTv;
    @InjectView(R.id.receive_time_tv)
    TextView receiveTimeTv;
    @InjectView(R.id.focus_view)
    public View focusView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_transfer);
        ButterKnife.inject(this);
        InputTools.setEditTotal(totalTv);
        setMTitle("交易详情", "微信安全支付");
        boolean isMe = getIntent().getBooleanExtra("isme", false);
        nameTv.setVisibility(isMe ? View.GONE : View.VISIBLE);
        SoftKeyBoardListener.setListener(this, new TransferKeyboardHideListener(this));
        focusView = findViewById(R.id.focus_view);

        //根据系统时间来生成 转账时间   提早10秒随机
        transferTimeTv.setText(DateFormat.longToString(System.currentTimeMillis() - new Random().nextInt(10) * 1000, "yyyy-MM-dd HH-mm-ss"));
        receiveTimeTv.setText(DateFormat.getCurrentTime("yyyy-MM-dd HH-mm-ss"));
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    public static void start(Context context, boolean isme) {
        Intent intent = new Intent(context, WxTransferActivity.class);
        intent.putExtra("isme", isme);
        context.startActivity(intent);
    }


}
