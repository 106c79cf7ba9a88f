/*
 * Edits one of two kinds of item, whichever the caller placed in the static mCallMessage or
 * mProgram before calling start. onCreate fills and relabels the fields to suit that item. Saving
 * goes to NewYearEditSaveClickListener, which receives this activity and can reach the public
 * EditTexts.
 */
package com.garnevex.wbx.newyear;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.WeChat.micro.believe.R;
import com.garnevex.wbx.RootActivity;

import unnamed.NewYearEditSaveClickListener;
import unnamed.NewYearIdleItem;

public class NewYearEditActivity extends RootActivity {
    
    @InjectView(R.id.save_text)
    TextView saveText;
    @InjectView(R.id.tv1)
    TextView typeLabel;
    @InjectView(R.id.ed1)
    public EditText typeEdit;
    @InjectView(R.id.tv2)
    TextView contentLabel;
    @InjectView(R.id.ed2)
    public EditText contentEdit;
    @InjectView(R.id.tv3)
    TextView actorLabel;
    @InjectView(R.id.ed3)
    public EditText actorEdit;
    @InjectView(R.id.divider3)
    View divider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_year_edit);
        ButterKnife.inject(this);
        saveText.setVisibility(View.VISIBLE);
        setMTitle("修改");
        // mCallMessage wins when both statics are set. When neither is set, the layout's own
        // labels and empty fields remain.
        if (mCallMessage != null) {
            typeEdit.setText(mCallMessage.content);
            if (mCallMessage.isMessage) {
                contentLabel.setText("信息内容");
                contentEdit.setText(mCallMessage.target);
            } else {
                // For a non-message item the second field holds the count and accepts only digits;
                // for example, a count of 3 shows as "3".
                contentEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
                contentEdit.setText("" + mCallMessage.count);
            }
            // The actor row and its divider are hidden, leaving two fields for this kind of item.
            actorLabel.setVisibility(View.GONE);
            actorEdit.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        } else if (mProgram != null) {
            typeLabel.setText("节目类型");
            contentLabel.setText("节目内容");
            actorLabel.setText("演员");
            typeEdit.setText(mProgram.type);
            contentEdit.setText(mProgram.name);
            actorEdit.setText(mProgram.actor);
        }
        saveText.setOnClickListener(new NewYearEditSaveClickListener(this));
    }
    
    public static void start(Context context){
        context.startActivity(new Intent(context,NewYearEditActivity.class));
    }

    /**
     * Set these before calling start. Being static, they are shared by every instance and keep
     * their value after the screen closes unless a caller resets them.
     */
    public static NewYearIdleItem mCallMessage = null;
    public static NewYearToSpringActivity.Program mProgram = null;
}
