/*
 * Hands a picked avatar back to whichever activity started this one: a result with RESULT_OK, a
 * non-empty first "path" entry and the matching request code is passed back unchanged through
 * setResult, and then the screen finishes.
 */
package com.garnevex.wbx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.WeChat.micro.believe.R;
import com.garnevex.common.tools.StringUtils;
import com.garnevex.wbx.constant.WbxConstant;
import com.garnevex.wbx.fragment.WxHeaderFragment;
import com.garnevex.wbx.tools.HeadTools;

import java.util.ArrayList;

/**
 * Avatar chooser. A fragment fills the container, and the gallery button starts the crop flow with
 * request
 * REQUEST_CODE_HEAD_ALL.
 */
public class WxHeaderActivity extends RootActivity{


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_header);
        // Injection follows setContentView because the gallery button is looked up as required.
        ButterKnife.inject(this);
        setMTitle("选择头像");
        // replace, not add: on re-creation the restored fragment is swapped for a fresh one rather
        // than stacked.
        getSupportFragmentManager().beginTransaction().replace(R.id.container_layout,new WxHeaderFragment()).commit();
    }




    @OnClick(R.id.gallery_tv)
    public void onClick(View view) {
            switch (view.getId()){
                case R.id.gallery_tv:
                    // The code must match the case in onActivityResult, or the result is ignored.
                    HeadTools.clip(this, WbxConstant.REQUEST_CODE_HEAD_ALL);
                    break;
            }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            ArrayList<String> list = data.getStringArrayListExtra("path");
            // An absent or empty path list yields "" and the activity stays open.
            String localPath = list!=null&&list.size()>0?list.get(0):"";
            if(!StringUtils.isEmpty(localPath)){
                switch (requestCode){
                    case WbxConstant.REQUEST_CODE_HEAD_ALL:
                        // The whole Intent is forwarded, so every extra from the crop flow reaches
                        // the caller.
                        setResult(RESULT_OK,data);
                        finish();
                        break;
                }

            }
        }
    }



}
