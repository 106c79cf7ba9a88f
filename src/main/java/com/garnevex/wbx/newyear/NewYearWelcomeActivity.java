/*
 * Shows a full-screen welcome GIF and plays the new-year music resource for as long as the screen
 * is in the foreground. onCreate binds the views to public fields and hands this activity to each
 * listener it installs: one on the GIF animation, one on the root view, one on the skip view, and
 * a global-layout listener on the animation layout. onResume and onPause pair the shared
 * MusicPlayerTools start and release, so each resume starts the track again on a new player.
 */
package com.garnevex.wbx.newyear;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.WeChat.micro.believe.R;
import com.garnevex.wbx.RootActivity;
import com.garnevex.wbx.tools.MusicPlayerTools;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import unnamed.WelcomeGifListener;
import unnamed.WelcomeSkipShowListener;
import unnamed.WelcomeSkipClickListener;
import unnamed.WelcomeLayoutListener;

public class NewYearWelcomeActivity extends RootActivity {
    View rootView;
    /**
     *gif显示控件
     */
    public GifImageView gifImageView;
    /**
     *跳过按钮
     */
    public View skipView;
    /**
     *动画布局
     */
    public View animLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_year_welcome);
        gifImageView = ((GifImageView) findViewById(R.id.gifImageView));
        rootView = findViewById(R.id.root_view);
        skipView = findViewById(R.id.skip_tv);
        animLayout = findViewById(R.id.anim_layout);


        // The layout must give this view a GifDrawable. Any other drawable fails the cast, and a
        // missing drawable fails on the next line.
        GifDrawable drawable = (GifDrawable) gifImageView.getDrawable();
        drawable.addAnimationListener(new WelcomeGifListener(this));

        rootView.setOnClickListener(new WelcomeSkipShowListener(this));
        // Looks the skip view up again by the same id, so this is the same view stored in
        // skipView.
        findViewById(R.id.skip_tv).setOnClickListener(new WelcomeSkipClickListener(this));

        // A global layout listener fires on every layout pass of this tree until it is removed,
        // not just the first one.
        animLayout.getViewTreeObserver().addOnGlobalLayoutListener(new WelcomeLayoutListener(this));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The application context keeps the player from holding this activity. onPause releases
        // the music, so it starts again each time the screen comes back.
        MusicPlayerTools.getInstance().playMusic(getApplicationContext(),R.raw.newyear);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //关闭音乐
        MusicPlayerTools.getInstance().release();
    }

    /**
     * Starts the screen with no extras, so it needs nothing from the caller but a Context.
     */
    public static void start(Context context){
        context.startActivity(new Intent(context,NewYearWelcomeActivity.class));
    }

}
