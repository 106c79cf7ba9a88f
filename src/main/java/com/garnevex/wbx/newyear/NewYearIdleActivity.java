/*
 * Shows a full-screen idle screen with the current time and date over a blurred background image,
 * with a list of sample items below. onCreate builds the screen and hands the activity to external
 * click, long-click and keyboard listeners. Those listeners reach the private list and adapter
 * through the static getItems and getAdapter. Other screens report back through static fields:
 * onResume redraws the list when NewYearEditActivity.mCallMessage is set and swaps the background
 * when NewYearBgActivity.res is positive, clearing each field after use.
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
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.WeChat.micro.believe.R;
import com.garnevex.common.tools.BitmapTool;
import com.garnevex.common.tools.Blur;
import com.garnevex.common.tools.DateFormat;
import com.garnevex.common.tools.ToastUtils;
import com.garnevex.wbx.RootActivity;
import com.garnevex.wbx.tools.SoftKeyBoardListener;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;

import java.util.ArrayList;

import unnamed.NewYearIdleAdapter;
import unnamed.NewYearIdleImmersiveClickListener;
import unnamed.NewYearIdleItem;
import unnamed.NewYearIdleItemClickListener;
import unnamed.NewYearIdleItemLongClickListener;
import unnamed.NewYearIdleKeyboardListener;

public class NewYearIdleActivity extends RootActivity {
    @InjectView(R.id.time_tv)
    TextView timeTv;
    @InjectView(R.id.date_tv)
    TextView dateTv;
    @InjectView(R.id.root_view)
    View rootView;
    @InjectView(R.id.focus_view)
    public View focusView;
    @InjectView(R.id.list_view)
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // immersive mode with the navigation bar hidden
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_new_year_idle);
        // Injection has to follow setContentView, because it looks the views up in the layout just
        // set. It must also come before any use of the fields below.
        ButterKnife.inject(this);
        focusView.requestFocus();
        timeTv.setText(DateFormat.getCurrentTime("HH:mm"));
        // Both texts are set from the current clock. The date line joins the formatted month and
        // day with the week name, separated by a space.
        dateTv.setText(DateFormat.getCurrentTime("MM月dd日") + " " + DateFormat.getWeekName());
        Bitmap bmp = BitmapTool.decodeResource(this,R.drawable.idle_bg_0);
        // View.setBackground exists only from Jelly Bean on. Older versions get the same blurred
        // drawable, radius 20, through the deprecated setBackgroundDrawable.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
           rootView.setBackground(new BitmapDrawable(this.getResources(), Blur.fastblur(getApplicationContext(),bmp,20)));
        }else {
            rootView.setBackgroundDrawable(new BitmapDrawable(this.getResources(), Blur.fastblur(getApplicationContext(),bmp,20)));
        }

        // The listeners live in another package and receive the activity, so they can reach only
        // its public members, such as focusView, getItems and getAdapter.
        rootView.setOnClickListener(new NewYearIdleImmersiveClickListener(this));
        SoftKeyBoardListener.setListener(this, new NewYearIdleKeyboardListener(this));

        items = new ArrayList<>();
        items.add(new NewYearIdleItem(this,false,"奥巴马","",3));
        items.add(new NewYearIdleItem(this,true,"普京","【 кремль 】 для  вашего нового года ,  желаю вам  бой  нации  в году обезьяны  вниз, а  уезжаем ！",1));
        items.add(new NewYearIdleItem(this,true,"联合国总部","【United Nations Headquarters】Congratulations on China lunar new year, Happy new year!",1));
        items.add(new NewYearIdleItem(this,true,"朝鲜驻中国大使馆","새해 복 많이 돈 많이 버세요, 思密达",1));


        adapter = new NewYearIdleAdapter(this ,this, items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new NewYearIdleItemClickListener(this));
        listView.setOnItemLongClickListener(new NewYearIdleItemLongClickListener(this));

        // shimmer_tv is not an injected field, so it is looked up directly, and the shimmer
        // animation starts on it at once.
        ShimmerTextView shimmerTextView = (ShimmerTextView) findViewById(R.id.shimmer_tv);
        new Shimmer().start(shimmerTextView);

        ToastUtils.showToast(getApplicationContext(),"长按复制和删除，如有虚拟按键点击屏幕上方可隐藏按键",true);
    }
    private ArrayList<NewYearIdleItem> items;
    /**
     * Returns the raw list so the listener classes can read or change the private items. After a
     * change, notifyDataSetChanged has to be called on getAdapter's result for the list view to
     * follow.
     */
    public static ArrayList getItems(NewYearIdleActivity newYearIdleActivity) {
        return newYearIdleActivity.items;
    }
    private BaseAdapter adapter;

    public static BaseAdapter getAdapter(NewYearIdleActivity newYearIdleActivity) {
        return newYearIdleActivity.adapter;
    }

    private Handler handler = new Handler();
    /**
     * Resource of the current background. It starts at idle_bg_0 and is replaced only by a
     * positive NewYearBgActivity.res in onResume.
     */
    private int bgRes = R.drawable.idle_bg_0;


    @Override
    protected void onPause(){
        super.onPause();
    }


    public static void start(Context context){
        Intent intent = new Intent(context , NewYearIdleActivity.class);
        context.startActivity(intent);
    }

    /**
     * Starts NewYearBgActivity. A value it leaves in NewYearBgActivity.res is applied by onResume
     * when this screen returns.
     */
    public void checkBg(View view) {
        Intent intent = new Intent(this,NewYearBgActivity.class);
        startActivity(intent);
    }


    @Override
    protected void onResume(){
        super.onResume();

        // A non-null NewYearEditActivity.mCallMessage triggers one redraw of the list. Clearing it
        // right after keeps later resumes from redrawing again.
        if(NewYearEditActivity.mCallMessage != null){
            adapter.notifyDataSetChanged();
            NewYearEditActivity.mCallMessage = null;
        }
        // A positive NewYearBgActivity.res is kept in bgRes and then reset to 0, so the choice
        // stays for later resumes.
        if (NewYearBgActivity.res > 0)
            bgRes = NewYearBgActivity.res;
        // onResume also runs right after onCreate, so the background is decoded and blurred again
        // from bgRes each time the screen is shown.
        Bitmap bmp = BitmapTool.decodeResource(this, bgRes);
        NewYearBgActivity.res = 0;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            rootView.setBackground(new BitmapDrawable(this.getResources(), Blur.fastblur(getApplicationContext(),bmp,20)));
        }else {
            rootView.setBackgroundDrawable(new BitmapDrawable(this.getResources(), Blur.fastblur(getApplicationContext(),bmp,20)));
        }
    }

    /**
     * Row holder for the list. The constructor fills its fields from one inflated row view, and
     * the public fields let code outside this package set the row contents.
     */
    public static class ViewHolder {

        @InjectView(R.id.divider_top)
        public View dividerTop;

        @InjectView(R.id.flag_iv)
        public ImageView flagIv;

        @InjectView(R.id.name_tv)
        public TextView nameTv;

        @InjectView(R.id.num_tv)
        public TextView numTv;

        @InjectView(R.id.des_tv)
        public TextView desTv;

        @InjectView(R.id.call_layout)
        public LinearLayout callLayout;

        @InjectView(R.id.content_tv)
        public TextView contentTv;

        @InjectView(R.id.divider_bottom)
        View dividerBottom;

        public ViewHolder(View v){
            ButterKnife.inject(this,v);
        }
    }
}
