/*
 * Base activity that reports every resume and pause to Umeng analytics in pairs and gives
 * subclasses a helper for the shared title bar. setMTitle expects the current layout to contain
 * the back button and title views; the two-argument form also needs a subtitle view.
 */
package com.garnevex.wbx;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.WeChat.micro.believe.R;
import com.umeng.analytics.MobclickAgent;

import unnamed.FinishOnClickListener;

/**
 * 应用程序顶级引用类
 */
public class RootActivity extends FragmentActivity {
	@Override
	protected void onResume() {
		super.onResume();
		// Pairs with onPause so analytics can time how long each screen is visible.
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

    public void setMTitle(String text) {
        View backButton = findViewById(R.id.img_back);
        // findViewById returns null if the layout lacks txt_title or img_back, so these calls then
        // throw a NullPointerException.
        TextView title = (TextView) findViewById(R.id.txt_title);
        title.setText(text);
        backButton.setOnClickListener(new FinishOnClickListener(this));
    }

    public void setMTitle(String text,String subText) {
    	setMTitle(text);
        TextView subTitle = (TextView) findViewById(R.id.sub_title);
        // The subtitle is made visible before its text is set.
        subTitle.setVisibility(View.VISIBLE);
        subTitle.setText(subText);
    }
}
