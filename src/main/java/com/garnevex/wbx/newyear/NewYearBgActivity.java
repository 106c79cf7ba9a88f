/*
 * Shows a grid of seven fixed background drawables and hands item clicks to
 * NewYearBgItemClickListener, which receives this activity. The chosen resource leaves through the
 * static res field. NewYearComingCallActivity reads that field on resume, treats any value above 0
 * as a pick and then resets it to 0.
 */
package com.garnevex.wbx.newyear;

import android.os.Bundle;
import android.widget.GridView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.WeChat.micro.believe.R;
import com.garnevex.wbx.RootActivity;

import java.util.ArrayList;

import unnamed.NewYearBgAdapter;
import unnamed.NewYearBgItemClickListener;

public class NewYearBgActivity extends RootActivity {
    // background chosen in this screen, consumed by the incoming-call screen
    public static int res = 0;

    @InjectView(R.id.grid_view)
    GridView gridView;

    private ArrayList<Integer> backgroundIds;

    /**
     * A static accessor that lets other classes read the private list. It returns the live list
     * itself, typed as a raw ArrayList.
     */
    public static ArrayList getBackgroundIds(NewYearBgActivity activity) {
        return activity.backgroundIds;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_year_bg);
        ButterKnife.inject(this);
        setMTitle("修改背景");
        // The order of these seven ids is the order handed to the adapter below.
        backgroundIds = new ArrayList<>();
        backgroundIds.add(R.drawable.idle_bg_0);
        backgroundIds.add(R.drawable.idle_bg_1);
        backgroundIds.add(R.drawable.idle_bg_2);
        backgroundIds.add(R.drawable.idle_bg_3);
        backgroundIds.add(R.drawable.idle_bg_4);
        backgroundIds.add(R.drawable.idle_bg_5);
        backgroundIds.add(R.drawable.idle_bg_6);
        gridView.setAdapter(new NewYearBgAdapter(this,this,backgroundIds));
        gridView.setOnItemClickListener(new NewYearBgItemClickListener(this));
    }
}
