/*
 * Hosts one hongbao detail fragment, chosen by the int "type" extra that start puts in the Intent.
 * onCreate finds the title bar first; the switch then picks the fragment, the title and subtitle,
 * and for the two year modes a red title background, and the chosen fragment is swapped into
 * container_layout. HeadTools shares state with this screen: every result is forwarded to it, and
 * its static image view reference is cleared on destroy.
 */
package com.garnevex.wbx;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.WeChat.micro.believe.R;
import com.garnevex.wbx.fragment.GroupHongbaoSendFragment;
import com.garnevex.wbx.fragment.RootFragment;
import com.garnevex.wbx.fragment.SingleHongbaoReceiveFragment;
import com.garnevex.wbx.fragment.SingleHongbaoSendFragment;
import com.garnevex.wbx.fragment.YearHongbaoFragment;
import com.garnevex.wbx.tools.HeadTools;
import com.garnevex.wbx.tools.StatusBarTools;

public class WxHongbaoDetailActiivty extends RootActivity{

    /**
     * These values must stay in step with the switch in onCreate; they are 1 to 5 and 7, so 6
     * matches no case.
     */
    public final static int YEAD_HONGBAO_RECEIVE = 1;       //别人的年红包
    public final static int YEAD_HONGBAO_SEND = 2;          //自己的年红包
    public final static int SINGLE_HONGBAO_RECEIVE = 3;     //别人的单聊红包
    public final static int SINGLE_HONGBAO_SEND = 4;        //自己的单聊红包
    public final static int GROUP_HONGBAO_RECEIVE = 5;      //别人的群红包
    public final static int GROUP_HONGBAO_SEND = 7;         //自己的群红包

    private View titleLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_title);
        // Looked up before the switch because setTitleBg dereferences it.
        titleLayout = findViewById(R.id.title_layout);
        StatusBarTools.setColorRes(this, R.color.wx_red);


        // A missing extra falls back to year-received mode.
        int type = getIntent().getIntExtra("type",YEAD_HONGBAO_RECEIVE);
        // Kept for a type that matches no case, such as 6: this fragment is shown and this class
        // sets no title.
        RootFragment fragment = new SingleHongbaoReceiveFragment();


        switch (type){
            case YEAD_HONGBAO_RECEIVE:     //别人的年红包
                setTitleBg(R.color.wx_red);
                fragment = YearHongbaoFragment.newInstance(YearHongbaoFragment.RECEIVE);
                setMTitle("收到的红包", "微信安全支付");
                break;
            case YEAD_HONGBAO_SEND:
                setTitleBg(R.color.wx_red);
                fragment = YearHongbaoFragment.newInstance(YearHongbaoFragment.SEND);
                setMTitle("发出的红包","微信安全支付");
                break;
            case SINGLE_HONGBAO_RECEIVE:    //别人的单聊红包
                setMTitle("红包详情", "微信安全支付");
                fragment = new SingleHongbaoReceiveFragment();
                break;
            case SINGLE_HONGBAO_SEND:      //自己的单聊红包
                fragment = new SingleHongbaoSendFragment();
                setMTitle("红包详情", "微信安全支付");
                break;
            case GROUP_HONGBAO_RECEIVE:     //别人的群红包
                setMTitle("红包详情", "微信安全支付");
                fragment = GroupHongbaoSendFragment.newInstance(GroupHongbaoSendFragment.RECEIVE);
                break;
            case GROUP_HONGBAO_SEND:       //自己的群红包
                fragment = GroupHongbaoSendFragment.newInstance(GroupHongbaoSendFragment.SEND);
                setMTitle("红包详情", "微信安全支付");
                break;

        }
        // With replace, a re-created activity swaps in a new fragment instead of adding a second
        // one.
        getSupportFragmentManager().beginTransaction().replace(R.id.container_layout, fragment).commit();

    }

    public static void start(Context context,int type) {
        Intent intent = new Intent(context, WxHongbaoDetailActiivty.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }


    public void setTitleBg(int res) {
        titleLayout.setBackgroundColor(getResources().getColor(res));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also passed to HeadTools, whatever its request code.
        HeadTools.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    protected void onDestroy() {
        // Cleared before the base teardown so the static field does not keep a view of this
        // destroyed screen reachable.
        HeadTools.currentImageview = null;
        super.onDestroy();
    }
}
