package com.garnevex.wbx.newyear;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.WeChat.micro.believe.R;
import com.rentario.piclibrary.utils.ToastUtil;
import com.garnevex.common.tools.ToastUtils;
import com.garnevex.wbx.RootActivity;
import com.garnevex.wbx.tools.SoftKeyBoardListener;

import java.util.ArrayList;

import unnamed.NewYearToSpringImmersiveClickListener;
import unnamed.NewYearToSpringKeyboardListener;
import unnamed.ProgramItemClickListener;
import unnamed.ProgramItemLongClickListener;

/**
 * Screen listing programme entries, each with a type, name and actor. It uses the same full-screen
 * setup as the idle screen.
 */
public class NewYearToSpringActivity extends RootActivity {
    @InjectView(R.id.list_view)
    ListView listView;
    @InjectView(R.id.root_view)
    View rootView;
    @InjectView(R.id.focus_view)
    public View focusView;


    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 19) {
            // immersive mode with the navigation bar hidden
            getWindow().getDecorView().setSystemUiVisibility(0x00000800 | 0x00000002);
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_new_year_to_spring);
        ButterKnife.inject(this);
        rootView.setOnClickListener(new NewYearToSpringImmersiveClickListener(this));
        // Two toasts appear on start: this short one and the longer ToastUtils message further
        // down.
        ToastUtil.show(this , "长按复制删除");
        SoftKeyBoardListener.setListener(NewYearToSpringActivity.this, new NewYearToSpringKeyboardListener(this));

        // The programme list is rebuilt from these three seed entries on every onCreate. Nothing
        // here restores it from saved state.
        programs = new ArrayList<>();
        programs.add(new NewYearToSpringActivity$Program("歌曲串烧","快乐成长","TFBOYS"));
        programs.add(new NewYearToSpringActivity$Program("歌曲","猴年耍猴","微不信歌舞团"));
        programs.add(new NewYearToSpringActivity$Program("小品","晒红包","恶搞小秘书"));
        adapter = new NewYearToSpringActivity$ProgramAdapter(this ,  programs);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ProgramItemClickListener(this));
        listView.setOnItemLongClickListener(new ProgramItemLongClickListener(this));

        ToastUtils.showToast(getApplicationContext(),"长按复制和删除，如有虚拟按键点击屏幕上方可隐藏按键",true);

    }


    private ArrayList<NewYearToSpringActivity$Program> programs;

    /**
     * Static accessor so the listener classes can reach the private programme list.
     */
    public static ArrayList<NewYearToSpringActivity$Program> getPrograms(NewYearToSpringActivity newYearToSpringActivity) {
        return newYearToSpringActivity.programs;
    }

    private BaseAdapter adapter;

    public static BaseAdapter getAdapter(NewYearToSpringActivity newYearToSpringActivity) {
        return newYearToSpringActivity.adapter;
    }

    public static void start(Context context){
        Intent intent = new Intent(context , NewYearToSpringActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onResume(){
        super.onResume();

        // mProgram works as a one-shot change signal. A non-null value refreshes the list once and
        // is then cleared.
        if(NewYearEditActivity.mProgram != null){
            adapter.notifyDataSetChanged();
            NewYearEditActivity.mProgram = null;
        }
    }
}
