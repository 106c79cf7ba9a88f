/*
 * Shows a full-screen list of programme entries, each with a type, a name and an actor, seeded
 * with three samples. onCreate creates the list and a ProgramAdapter, then hands the activity to
 * external item-click, long-click, root-click and keyboard listeners. Those listeners reach the
 * private list and adapter through getPrograms and getAdapter. onResume redraws the list once when
 * NewYearEditActivity.mProgram is set and then clears that field. ProgramAdapter reuses row views
 * through the ViewHolder stored in each row's tag.
 */
package com.garnevex.wbx.newyear;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.WeChat.micro.believe.R;
import com.garnevex.common.tools.ToastUtils;
import com.garnevex.wbx.RootActivity;
import com.garnevex.wbx.adapter.BaseAdapterEx;
import com.garnevex.wbx.tools.SoftKeyBoardListener;
import com.rentario.piclibrary.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.NewYearToSpringImmersiveClickListener;
import unnamed.NewYearToSpringKeyboardListener;
import unnamed.ProgramItemClickListener;
import unnamed.ProgramItemLongClickListener;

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
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // immersive mode with the navigation bar hidden
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_new_year_to_spring);
        // Injection must follow setContentView and come before the listener setup that uses
        // rootView and listView.
        ButterKnife.inject(this);
        rootView.setOnClickListener(new NewYearToSpringImmersiveClickListener(this));
        // Two hints appear on start: a short one through ToastUtil here, and the longer one
        // through ToastUtils at the end of onCreate.
        ToastUtil.show(this , "长按复制删除");
        SoftKeyBoardListener.setListener(this, new NewYearToSpringKeyboardListener(this));

        programs = new ArrayList<>();
        programs.add(new Program("歌曲串烧","快乐成长","TFBOYS"));
        programs.add(new Program("歌曲","猴年耍猴","微不信歌舞团"));
        programs.add(new Program("小品","晒红包","恶搞小秘书"));
        adapter = new ProgramAdapter(this ,  programs);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ProgramItemClickListener(this));
        listView.setOnItemLongClickListener(new ProgramItemLongClickListener(this));

        ToastUtils.showToast(getApplicationContext(),"长按复制和删除，如有虚拟按键点击屏幕上方可隐藏按键",true);

    }


    private ArrayList<Program> programs;

    /**
     * Static accessor so the listener classes can reach the private programme list.
     */
    public static ArrayList<Program> getPrograms(NewYearToSpringActivity newYearToSpringActivity) {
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

        // mProgram is cleared after the redraw, so only the first resume after it is set refreshes
        // the list.
        if(NewYearEditActivity.mProgram != null){
            adapter.notifyDataSetChanged();
            NewYearEditActivity.mProgram = null;
        }
    }

    /**
     * Row holder with package-private fields. That is enough, because only the nested
     * ProgramAdapter and the injector in this package use them.
     */
    public static class ViewHolder {

        @InjectView(R.id.divider_top)
        View dividerTop;

        @InjectView(R.id.type_tv)
        TextView typeTv;

        @InjectView(R.id.name_tv)
        TextView nameTv;

        @InjectView(R.id.actor_tv)
        TextView actorTv;

        @InjectView(R.id.divider_bottom)
        View dividerBottom;



        ViewHolder(View v){
            ButterKnife.inject(this,v);

        }
    }

    /**
     * Plain mutable record for one row, whose type, name and actor fill the three text views of
     * the row.
     */
    public static class Program {
        public String type;
        public String name;
        public String actor;

        public Program(String type, String name, String actor) {
            this.type = type;
            this.name = name;
            this.actor = actor;
        }
    }

    public static class ProgramAdapter extends BaseAdapterEx<Program> {

        public ProgramAdapter(Context context, List<Program> list){
            super(context, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent){
            // A null convertView means there is no row to reuse. In that case one is inflated with
            // no parent, given a new holder and tagged with it. Otherwise the holder stored in the
            // tag is reused, which skips the view lookups.
            ViewHolder holder = null;
            if(convertView == null){
                convertView = mInflater.inflate(R.layout.item_newyear_menu, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }else{
                holder = (ViewHolder) convertView.getTag();
            }

            // mList and mInflater are inherited from BaseAdapterEx, and position indexes mList
            // directly.
            Program item = mList.get(position);
            holder.typeTv.setText(item.type);
            holder.nameTv.setText(item.name);
            holder.actorTv.setText(item.actor);
            // Visibility is set in both directions because a reused row may come from another
            // position. For example, the row built for position 0 and reused for position 5 gets
            // its top divider hidden again.
            holder.dividerTop.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

            return convertView;
        }

    }
}
