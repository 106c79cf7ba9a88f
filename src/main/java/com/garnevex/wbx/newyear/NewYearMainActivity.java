/*
 * Menu screen that opens one of four new-year screens, chosen by the id of the tapped entry. It
 * hides both spring-party entries when the chunwan_flag config value is 0.
 */
package com.garnevex.wbx.newyear;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.WeChat.micro.believe.R;
import com.garnevex.wbx.RootActivity;

import config.MyConfig;

public class NewYearMainActivity extends RootActivity {
    @InjectView(R.id.newyear_springparty_menu)
    View springpartyMenu;
    @InjectView(R.id.newyear_springparty)
    View springparty;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_year_main);
        setMTitle("选择类型");
        // Injection comes after setContentView so that springparty and springpartyMenu are bound
        // before the visibility check uses them.
        ButterKnife.inject(this);
        if(MyConfig.getNormalValue("chunwan_flag" , 0) == 0){
            // GONE takes the entries out of the layout, so the remaining entries close up instead
            // of leaving gaps.
            springparty.setVisibility(View.GONE);
            springpartyMenu.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.newyear_springparty_menu, R.id.newyear_springparty, R.id.newyear_idle, R.id.newyear_comingcall})
    public void onClick(View view) {
        // Each id starts its screen through that screen's static start method, and an id outside
        // the four cases does nothing.
        switch (view.getId()) {
            case R.id.newyear_idle:
                NewYearIdleActivity.start(this);
                break;
            case R.id.newyear_comingcall:
                NewYearComingCallActivity.start(this);
                break;
            case R.id.newyear_springparty:
                NewYearSpringActivity.start(this);
                break;
            case R.id.newyear_springparty_menu:
                NewYearToSpringActivity.start(this);
                break;
        }
    }

    @Override
    protected void onPause(){
        super.onPause();
    }


    /**
     * Starts a new instance from the given context with a plain Intent.
     */
    public static void start(Context context){
        Intent intent = new Intent(context, NewYearMainActivity.class);
        context.startActivity(intent);
    }
}
