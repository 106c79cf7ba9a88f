/*
 * Shows a full-screen, immersive layout and hands itself to an external click listener on the root
 * view and to a keyboard listener. Both listeners sit in another package, so of the two bound
 * views only the public focusView is reachable from them.
 */
package com.garnevex.wbx.newyear;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.WeChat.micro.believe.R;
import com.garnevex.wbx.RootActivity;
import com.garnevex.wbx.tools.SoftKeyBoardListener;

import unnamed.NewYearSpringImmersiveClickListener;
import unnamed.NewYearSpringKeyboardListener;

public class NewYearSpringActivity extends RootActivity {
    @InjectView(R.id.focus_view)
    public View focusView;
    @InjectView(R.id.root_view)
    View rootView;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // immersive mode with the navigation bar hidden
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        // Fullscreen applies on all versions, while the immersive flags above are set only from
        // KitKat on.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_new_year_spring);
        ButterKnife.inject(this);
        // Uses the injected field, so this call has to come after ButterKnife.inject.
        focusView.requestFocus();

        rootView.setOnClickListener(new NewYearSpringImmersiveClickListener(this));
        SoftKeyBoardListener.setListener(this, new NewYearSpringKeyboardListener(this));
    }



    public static void start(Context context){
        Intent intent = new Intent(context , NewYearSpringActivity.class);
        context.startActivity(intent);
    }
}
