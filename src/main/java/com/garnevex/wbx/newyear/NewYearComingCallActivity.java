/*
 * Shows a full-screen call screen over a blurred background, with a header image, name and
 * country, a draggable CallView, shimmering text and a ringtone. onCreate wires the views to
 * listener classes that receive this activity. onResume starts the ringtone and redraws the
 * background, and onPause releases the player, so the two stay paired. The background choice
 * arrives from NewYearBgActivity through its static res field, while a new header, name and
 * country arrive through onActivityResult.
 */
package com.garnevex.wbx.newyear;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.WeChat.micro.believe.R;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;
import com.garnevex.common.tools.BitmapTool;
import com.garnevex.common.tools.Blur;
import com.garnevex.common.tools.StringUtils;
import com.garnevex.common.tools.ToastUtils;
import com.garnevex.wbx.RootActivity;
import com.garnevex.wbx.constant.WbxConstant;
import com.garnevex.wbx.tools.HeadTools;
import com.garnevex.wbx.tools.MusicPlayerTools;
import com.garnevex.wbx.tools.SoftKeyBoardListener;
import com.garnevex.wbx.view.CallView;

import java.util.ArrayList;

import unnamed.NewYearComingCallClickListener;
import unnamed.NewYearComingCallDragEndListener;
import unnamed.NewYearComingCallKeyboardListener;

public class NewYearComingCallActivity extends RootActivity {

    @InjectView(R.id.header_iv)
    public ImageView headerIv;
    @InjectView(R.id.root_view)
    View rootView;
    @InjectView(R.id.name_tv)
    TextView nameTv;
    @InjectView(R.id.country_tv)
    TextView countryTv;
    @InjectView(R.id.drad_view)
    CallView dragView;

    /**
     * Created during field initialisation on the main thread, so anything posted to it runs on the
     * UI thread; getHandler exposes it to other classes.
     */
    private Handler handler = new Handler();
    /**
     * This is the default until a pick arrives. It lives only as long as this instance, so a fresh
     * instance starts from idle_bg_0 again.
     */
    private int bgRes = R.drawable.idle_bg_0;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On API 19 and above the navigation bar is hidden. The IMMERSIVE flag keeps it hidden
            // while the user touches the screen, until a swipe from the edge brings it back.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE
            );
        }
        // The fullscreen window flag hides the status bar on every API level, unlike the system UI
        // flags above.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_new_year_coming_call);
        // Injection has to follow setContentView because the ids are looked up in the inflated
        // layout, and every field used below depends on it.
        ButterKnife.inject(this);
        HeadTools.setHeaderClick(this, headerIv);
        headerIv.requestFocus();
        rootView.setOnClickListener(new NewYearComingCallClickListener(this));
        SoftKeyBoardListener.setListener(this,new NewYearComingCallKeyboardListener(this));
        dragView.setOnDragEndListener(new NewYearComingCallDragEndListener(this));
        ShimmerTextView shimmerTextView = (ShimmerTextView) findViewById(R.id.shimmer_tv);
        new Shimmer().start(shimmerTextView);
        ToastUtils.showToast(getApplicationContext(), "如有虚拟按键点击屏幕上方可隐藏虚拟按键", true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPause releases the ringtone, so it starts again each time the screen comes back.
        MusicPlayerTools.getInstance().playMusic(getApplicationContext(), R.raw.marimba);
        // A pick is kept in bgRes and res is reset to 0, so the choice stays for later resumes.
        // The bitmap is blurred with radius 20 each time.
        if (NewYearBgActivity.res > 0)
            bgRes = NewYearBgActivity.res;
        Bitmap bitmap = BitmapTool.decodeResource(this, bgRes);
        NewYearBgActivity.res = 0;
        // setBackground exists only from API 16, so older versions fall back to
        // setBackgroundDrawable with the same blurred drawable.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN)
            rootView.setBackground(new BitmapDrawable(getResources(), Blur.fastblur(getApplicationContext(), bitmap, 20)));
        else
            rootView.setBackgroundDrawable(new BitmapDrawable(getResources(), Blur.fastblur(getApplicationContext(), bitmap, 20)));
    }

    /**
     * Opens the background picker; when this screen resumes, onResume applies whatever the picker
     * left in res.
     */
    public void checkBg(View view) {
        startActivity(new Intent(this, NewYearBgActivity.class));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing on every pause matches the playMusic call in onResume, so the ringtone never
        // keeps playing behind another screen.
        MusicPlayerTools.getInstance().release();
    }

    /**
     * A static accessor for the private handler, so classes given this activity can post to it.
     */
    public static Handler getHandler(NewYearComingCallActivity activity){
        return activity.handler;
    }

    /**
     * Starts this screen with a plain intent that carries no extras.
     */
    public static void start(Context context){
        context.startActivity(new Intent(context,NewYearComingCallActivity.class));
    }

    /**
     * Only REQUEST_CODE_HEAD_ALL is handled. A result without a non-empty first "path" entry is dropped
     * entirely, including any nick or country.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(resultCode==RESULT_OK){
            String path = "";
            // Only the first entry of the path list is used. A null list, an empty list or an
            // empty first entry leaves path empty, and the method returns early.
            ArrayList<String> urls = data.getStringArrayListExtra("path");
            if(urls!=null && urls.size()>0)
                path = urls.get(0);
            if(StringUtils.isEmpty(path))
                return;
            switch (requestCode){
                case WbxConstant.REQUEST_CODE_HEAD_ALL:
                    HeadTools.setHeader(headerIv,path,0);
                    String name = data.getStringExtra("nick");
                    // A missing or empty nick, and likewise country, leaves the text already shown
                    // in place.
                    if(StringUtils.isNotEmpty(name))
                        nameTv.setText(name);
                    String country = data.getStringExtra("country");
                    if(StringUtils.isNotEmpty(country))
                        countryTv.setText(country);
                    break;
            }
        }
    }
}
