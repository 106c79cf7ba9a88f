/*
 * Runs a chat screen where the user composes a conversation between themselves and a chat partner.
 * Text, pictures, red packets and transfers are built as Message objects and appended to a list
 * that MsgAdapter displays. sentByMe decides which side each new message belongs to and which
 * avatar the toggle button shows. Every append goes through onEvent, which EventBus also calls for
 * posted Messages, so direct sends and posted events share one path. Injection in onCreate must
 * come before any view use. The listener and task classes reach the bottom panel and input views
 * through the public fields and static accessors.
 */
package com.garnevex.wbx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.WeChat.micro.believe.R;
import com.garnevex.common.tools.StringUtils;
import com.garnevex.wbx.adapter.ExpressionAdapter;
import com.garnevex.wbx.adapter.ExpressionPagerAdapter;
import com.garnevex.wbx.adapter.MsgAdapter;
import com.garnevex.wbx.bean.Message;
import com.garnevex.wbx.constant.WbxConstant;
import com.garnevex.wbx.tools.HeadTools;
import com.garnevex.wbx.tools.InputTools;
import com.garnevex.wbx.tools.SoftKeyBoardListener;
import com.garnevex.wbx.tools.WxUserManager;
import com.garnevex.wbx.view.ExpandGridView;
import com.garnevex.wbx.view.MEditText;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import unnamed.ChatTextWatcher;
import unnamed.WxChatKeyBoardListener;
import unnamed.ChatShowEmojiTask;
import unnamed.ExpressionItemClickListener;
import unnamed.ChatShowButtonsTask;

public class WxChatActivity extends RootActivity {

    @InjectView(R.id.txt_left)
    TextView txtLeft;

    /**
     * An editable title. bindEditName hands it to InputTools.setEditName together with the chat
     * partner and the adapter.
     */
    @InjectView(R.id.txt_title)
    MEditText txtTitle;

    @InjectView(R.id.img_back)
    ImageView imgBack;

    @InjectView(R.id.img_right)
    ImageView imgRight;

    @InjectView(R.id.txt_right)
    TextView txtRight;

    @InjectView(R.id.btn_set_mode_keyboard)
    Button btnSetModeKeyboard;

    @InjectView(R.id.btn_press_to_speak)
    LinearLayout btnPressToSpeak;

    @InjectView(R.id.et_sendmessage)
    public EditText editTextContent;

    @InjectView(R.id.iv_emoticons_normal)
    public ImageView ivEmoticonsNormal;

    @InjectView(R.id.iv_emoticons_checked)
    public ImageView ivEmoticonsChecked;

    @InjectView(R.id.edittext_layout)
    RelativeLayout edittextLayout;

    @InjectView(R.id.btn_more)
    public View btnMore;

    @InjectView(R.id.btn_send)
    public View btnSend;

    @InjectView(R.id.vPager)
    ViewPager expressionViewpager;

    @InjectView(R.id.ll_face_container)
    public View emojiIconContainer;

    @InjectView(R.id.ll_btn_container)
    public LinearLayout btnContainer;

    /**
     * Bound to btn_set_mode_voice. It shows either a generic icon or the next sender's avatar, as
     * chosen by updateModeIcon.
     */
    @InjectView(R.id.btn_set_mode_voice)
    ImageView editHeaderIv;

    /**
     * The panel below the input. While it is visible, back closes it instead of leaving the
     * screen, and updateModeIcon shows an avatar.
     */
    @InjectView(R.id.more)
    public LinearLayout moreLayout;

    @InjectView(R.id.listview)
    public ListView listView;

    @InjectView(R.id.indicator)
    CircleIndicator indicator;

    /**
     * Refers to the shared MApplication.mEmoticons list; each page is built from a sublist copied
     * out of it.
     */
    private List<String> emoticons;
    /**
     * true means new messages are mine. It starts true and is flipped by each btn_set_mode_voice
     * click.
     */
    private boolean sentByMe = true;
    /**
     * A MsgAdapter over messages; it has to be notified after every change to that list.
     */
    private BaseAdapter adapter;
    private InputMethodManager inputMethodManager;

    /**
     * Backing list shared with the adapter, so appending here and then calling
     * notifyDataSetChanged is how the chat grows.
     */
    private ArrayList<Message> messages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject, which looks up every bound id in it.
        // initEmoticons further down needs the injected pager and indicator.
        setContentView(R.layout.activity_wx_chat);
        // Registered here and unregistered in onDestroy, so EventBus delivers Message posts to
        // onEvent for the activity's lifetime.
        EventBus.getDefault().register(this);
        ButterKnife.inject(this);

        imgRight.setVisibility(View.VISIBLE);

        initEmoticons();

        messages = new ArrayList<Message>();

        // Seeds the list with one reminder shown as the partner's text, with showTime set to 1. It
        // is added before the adapter is built, so it appears on first layout.
        Message m = new Message();
        m.type = Message.TYPE_TEXT_SEND_HE;
        m.content = "重要提醒:\n1.欢迎使用\"微不信\"本软件纯属娱乐，请不要用于欺诈等任何违法行为。\n2.长按可以删除本提醒。\n3.点击头像可修改聊天对象。\n4.点击键盘左侧小头像可以切换聊天角色。赶快使用本神器创建你的聊天记录吧";
        m.showTime = 1;
        messages.add(m);

        adapter = new MsgAdapter(this, messages);
        listView.setAdapter(adapter);

        bindEditName();

        // The text watcher and the keyboard listener both receive this activity.
        editTextContent.addTextChangedListener(new ChatTextWatcher(this));

        SoftKeyBoardListener.setListener(this, new WxChatKeyBoardListener(this));

    }

    private void bindEditName() {
        InputTools.setEditName(txtTitle, WxUserManager.mUser, adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Focus returns to the input box on each resume. The list is refreshed only when the
        // static mToDetailMessage is non-null.
        editTextContent.requestFocus();
        if (mToDetailMessage != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        // An open bottom panel is closed first, and the icon is recomputed for the new state. Only
        // a back press with the panel already hidden leaves the screen.
        if (moreLayout.getVisibility() == View.VISIBLE) {
            moreLayout.setVisibility(View.GONE);
            updateModeIcon();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shared append path for EventBus posts and the local send methods. Example: with the reminder
     * plus one sent text the list holds 2 items, and the selection jumps to index 1, the newest
     * message.
     */
    public void onEvent(Message message) {
        messages.add(message);
        adapter.notifyDataSetChanged();
        listView.setSelection(messages.size() - 1);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, WxChatActivity.class));
    }

    public void editClick(View view) {
        // Scrolls to the last row. If the panel is open, it closes the panel and resets the
        // emoticon icon pair: normal shown, checked invisible.
        listView.setSelection(listView.getCount() - 1);
        if (moreLayout.getVisibility() == View.VISIBLE) {
            moreLayout.setVisibility(View.GONE);
            ivEmoticonsNormal.setVisibility(View.VISIBLE);
            ivEmoticonsChecked.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Set through setInputActive from outside this class and read by updateModeIcon.
     */
    private boolean inputActive;

    @OnClick({R.id.img_back, R.id.iv_emoticons_normal,R.id.btn_set_mode_voice, R.id.view_photo,R.id.view_hongbao,R.id.view_transfer})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_set_mode_voice:
                // Toggles whether new messages are sent as me or as the chat partner
                sentByMe = sentByMe ? false : true;
                updateModeIcon();
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.iv_emoticons_normal:
                // The keyboard hide request is issued first; ChatShowEmojiTask then runs 100 ms
                // later through handler.
                hideSoftInput();
                handler.postDelayed(new ChatShowEmojiTask(this), 100);
                break;
            case R.id.btn_send:
                // sendText reads the input box, so it has to run before the box is cleared on the
                // next line.
                sendText();
                editTextContent.setText("");
                break;
            case R.id.view_photo:
                // REQUEST_CODE_MSG_IMG is the code onActivityResult turns into a picture message.
                HeadTools.choose(this, 1, WbxConstant.REQUEST_CODE_MSG_IMG);
                break;
            case R.id.view_hongbao:
                sendRedPacket();
                break;

            case R.id.view_transfer:
                sendTransfer();
                break;
        }
    }

    private void updateModeIcon() {

        // With no active input and the panel not visible, the button shows the generic
        // chat_left_ic. Otherwise it shows the avatar of whichever side sends next, passing
        // header_i or header_he to HeadTools.setHeader alongside that side's logo.
        if (!inputActive && moreLayout.getVisibility() != View.VISIBLE) {
            editHeaderIv.setImageResource(R.drawable.chat_left_ic);
        } else {
            if (sentByMe) {
                HeadTools.setHeader(editHeaderIv, WxUserManager.mMe.logo, R.drawable.header_i);
            } else {
                HeadTools.setHeader(editHeaderIv, WxUserManager.mUser.logo, R.drawable.header_he);
            }
        }
    }

    private void sendTransfer() {
        // In this method a transfer carries 100.0 whichever side sends. Only the type and caption
        // differ, and my caption includes the partner's name.
        Message message = new Message();

        if (sentByMe) {
            message.type = Message.TYPE_TRANSFER_SEND_I;
            message.content = "给" + WxUserManager.mUser.name + "转账";
            message.total = 100.0;
        } else {
            message.total = 100.0;
            message.type = Message.TYPE_TRANSFER_SEND_HE;
            message.content = "给你转账";
        }
        message.isI = sentByMe;
        onEvent(message);
    }

    private void sendRedPacket() {
        // The type follows the sender; the greeting in content and the des label are the same for
        // both sides.
        Message message = new Message();

        if (sentByMe) {
            message.type = Message.TYPE_HONGBAO_SEND_I;
        } else {
            message.type = Message.TYPE_HONGBAO_SEND_HE;
        }
        message.content = "恭喜发财，大吉大利";
        message.des = "查看红包";
        message.isI = sentByMe;
        onEvent(message);
    }

    private void sendText() {
        Message message = new Message();
        if (sentByMe) {
            message.type = Message.TYPE_TEXT_SEND_I;
        } else {
            message.type = Message.TYPE_TEXT_SEND_HE;
        }
        // Whatever is in the input box at call time becomes the message body.
        message.content = editTextContent.getText().toString();
        message.isI = sentByMe;
        onEvent(message);
    }

    private void sendPicture(String path) {
        Message message = new Message();
        if (sentByMe) {
            message.type = Message.TYPE_IMG_SEND_I;
        } else {
            message.type = Message.TYPE_IMG_SEND_HE;
        }
        message.isI = sentByMe;
        // The picture's file path, passed in from onActivityResult, is stored as the content.
        message.content = path;
        onEvent(message);
    }

    private void initEmoticons() {
        emoticons = MApplication.mEmoticons;
        // Pages hold 20 emoticons, rounded up. 45 emoticons give 45 % 20 = 5, so 45 / 20 + 1 = 3
        // pages, while 40 give exactly 2. An empty list yields no pages.
        int pageCount = emoticons.size() % 20 == 0 ? emoticons.size() / 20
                : emoticons.size() / 20 + 1;

        List<View> views = new ArrayList<View>();
        for (int i = 0; i < pageCount; i++) {
            views.add(getGridChildView(i));
        }

        expressionViewpager.setAdapter(new ExpressionPagerAdapter(views));
        indicator.setViewPager(expressionViewpager);

    }

    private View getGridChildView(int i) {
        View view = View.inflate(this, R.layout.expression_gridview, null);
        ExpandGridView gv = (ExpandGridView) view.findViewById(R.id.gridview);
        List<String> list = new ArrayList<String>();
        // Page i covers indices i*20 up to (i+1)*20, clipped to the list size. For 45 items, page
        // 2 gets subList(40, 45), five emoticons.
        if ((i + 1) * 20 > emoticons.size()) {
            list.addAll(emoticons.subList(i * 20, emoticons.size()));
        } else {
            list.addAll(emoticons.subList(i * 20, (i + 1) * 20));
        }

        // Each page gets a trailing delete_expression entry, so a full page has 21 cells. The
        // emoticons were copied into this new list, so the added entry does not change the shared
        // list.
        list.add("delete_expression");

        final ExpressionAdapter expressionAdapter = new ExpressionAdapter(
                this, 1, list);
        gv.setAdapter(expressionAdapter);
        // Each page's click listener is given that page's own adapter.
        gv.setOnItemClickListener(new ExpressionItemClickListener(this, expressionAdapter));
        return view;
    }

    private Handler handler = new Handler();

    public void more(View view) {

        // Opening from GONE hides the keyboard, and ChatShowButtonsTask shows the buttons 100 ms
        // later. If the panel is not GONE and is showing emoji, it switches to the button
        // container in place. Any other state is left as it is.
        if (moreLayout.getVisibility() == View.GONE) {
            hideSoftInput();
            handler.postDelayed(new ChatShowButtonsTask(this), 100);
        } else {
            if (emojiIconContainer.getVisibility() == View.VISIBLE) {
                emojiIconContainer.setVisibility(View.GONE);
                btnContainer.setVisibility(View.VISIBLE);
                ivEmoticonsNormal.setVisibility(View.VISIBLE);
                ivEmoticonsChecked.setVisibility(View.INVISIBLE);
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled, and only the first entry of the path extra is used.
        // An empty path returns early, so a nickname returned without a path is dropped too.
        if (resultCode == Activity.RESULT_OK) {
            String path = "";
            ArrayList<String> pathList = data.getStringArrayListExtra("path");
            String nick = data.getStringExtra("nick");

            if (pathList != null && pathList.size() > 0) {
                path = pathList.get(0);
            }

            if (StringUtils.isEmpty(path)) {
                return;
            }

            switch (requestCode) {
                case WbxConstant.REQUEST_CODE_MSG_IMG:
                    sendPicture(path);
                    break;

                case WbxConstant.REQUEST_CODE_HEAD_I:

                    // My avatar is replaced, along with my nickname if one was returned, and
                    // saved. notifyDataSetChanged then redraws the existing rows with them.
                    WxUserManager.mMe.logo = path;

                    if (StringUtils.isNotEmpty(nick)) {
                        WxUserManager.mMe.name = nick;
                    }
                    WxUserManager.save();
                    adapter.notifyDataSetChanged();
                    break;

                case WbxConstant.REQUEST_CODE_HEAD_HE:
                    WxUserManager.mUser.logo = path;
                    if (StringUtils.isNotEmpty(nick)) {
                        WxUserManager.mUser.name = nick;
                    }
                    WxUserManager.save();
                    // The partner's name also feeds the title, so bindEditName is rerun before the
                    // list refresh.
                    bindEditName();
                    adapter.notifyDataSetChanged();
                    break;

            }
        }
    }


    private void hideSoftInput() {
        // Skipped when the window's soft input mode is the hidden state, and the manager is
        // fetched once, lazily. Hiding needs the focused view's window token, so with no focused
        // view nothing happens. HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED
        // in place.
        if (this.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (inputMethodManager == null) {
                inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            }
            if (getCurrentFocus() != null) {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    // Accessors used by the listener classes outside this class
    public static void refreshModeIconOf(WxChatActivity wxChatActivity) {
        wxChatActivity.updateModeIcon();
    }

    /**
     * Returns the value just assigned, as the result of the assignment expression.
     */
    public static boolean setInputActive(WxChatActivity wxChatActivity, boolean active) {
        return wxChatActivity.inputActive = active;
    }

    /**
     * Hands out the same adapter that onEvent notifies, so callers refresh the same list the
     * screen shows.
     */
    public static BaseAdapter getAdapter(WxChatActivity activity) {
        return activity.adapter;
    }

    public static final String COPY_IMAGE = "EASEMOBIMG";
    public static final int REQUEST_CODE_CONTEXT_MENU = 3;
    public static final int REQUEST_CODE_TEXT = 5;
    public static final int REQUEST_CODE_VOICE = 6;
    public static final int REQUEST_CODE_PICTURE = 7;
    public static final int REQUEST_CODE_LOCATION = 8;
    public static final int REQUEST_CODE_NET_DISK = 9;
    public static final int REQUEST_CODE_FILE = 10;
    public static final int REQUEST_CODE_COPY_AND_PASTE = 11;
    public static final int REQUEST_CODE_PICK_VIDEO = 12;
    public static final int REQUEST_CODE_DOWNLOAD_VIDEO = 13;
    public static final int REQUEST_CODE_VIDEO = 14;
    public static final int REQUEST_CODE_DOWNLOAD_VOICE = 15;
    public static final int REQUEST_CODE_SELECT_USER_CARD = 16;
    public static final int REQUEST_CODE_SEND_USER_CARD = 17;
    public static final int REQUEST_CODE_CAMERA = 18;
    public static final int REQUEST_CODE_LOCAL = 19;
    public static final int REQUEST_CODE_CLICK_DESTORY_IMG = 20;
    public static final int REQUEST_CODE_GROUP_DETAIL = 21;
    public static final int REQUEST_CODE_ADD_TO_BLACKLIST = 25;
    public static final int REQUEST_CODE_SELECT_VIDEO = 23;
    public static final int REQUEST_CODE_SELECT_FILE = 24;
    public static final int RESULT_CODE_COPY = 1;
    public static final int RESULT_CODE_DELETE = 2;
    public static final int RESULT_CODE_FORWARD = 3;
    public static final int RESULT_CODE_OPEN = 4;
    public static final int RESULT_CODE_DWONLOAD = 5;
    public static final int RESULT_CODE_TO_CLOUD = 6;
    public static final int RESULT_CODE_EXIT_GROUP = 7;


    public static final int CHATTYPE_SINGLE = 1;
    public static final int CHATTYPE_GROUP = 2;
    /**
     * Static, so it is shared by every instance; onResume only checks it for null.
     */
    public static Message mToDetailMessage;
}
