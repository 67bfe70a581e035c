/*
 * Shows the host's bottom sheet of room operations and turns its clicks into LiveEventBus posts or
 * swaps between panels inside the same dialog. A five-column grid of operation items is the home
 * view. Choosing an item either posts an event (and often dismisses) or hides the grid behind a
 * panel: the share list, the line setting, the live settings, the member tabs or the admin list.
 * Each panel switch animates the height of relDialogBox through changeViewHeight, and each close
 * path animates it back to ANCHOR_OPERATOR_RECYCLER_LIST_HEIGHT. The member panel's lists are
 * built by showMemberList; the status setters, tab selection and search then refill
 * curMemberManagerList in place, so they expect showMemberList to have run first.
 */
package com.tencent.liteav.trtcvoiceroom.ui.room.freeper.dialog;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.liteav.trtcvoiceroom.R;
import com.tencent.liteav.trtcvoiceroom.ui.base.MemberEntity;
import com.tencent.liteav.trtcvoiceroom.ui.room.freeper.adapter.AnchorOperatorAdapter;
import com.tencent.liteav.trtcvoiceroom.ui.room.freeper.adapter.RoomUserAdapter;
import com.tencent.liteav.trtcvoiceroom.ui.room.freeper.adapter.VoiceSettingAdapter;
import com.tencent.liteav.trtcvoiceroom.ui.room.freeper.bean.RoomUserBean;
import com.tencent.liteav.trtcvoiceroom.ui.room.freeper.bean.SimpleOperatonBean;
import com.tencent.liteav.trtcvoiceroom.ui.room.freeper.data.AnchorDataUtil;
import com.tencent.liteav.trtcvoiceroom.ui.utils.AudiencePermission;
import com.tencent.qcloud.tuicore.util.ScreenUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One onClick handles every close, mute, chat and search view by checking the view id, and the
 * dialog is also the listener for its own tabs.
 */
public class AnchorOperatorDialog extends BottomSheetDialog implements TabLayout.OnTabSelectedListener, View.OnClickListener {
    /**
     * Items in the grid. This list is refilled in place with either the operation items or the
     * share items, and anchorOperatorAdapter is then told to refresh instead of being rebuilt.
     */
    private List<SimpleOperatonBean> list;
    private Context context;
    private AnchorOperatorAdapter anchorOperatorAdapter;
    /**
     * Height in dp that every close path animates the dialog back to. The start heights are
     * written out at each call site.
     */
    final int ANCHOR_OPERATOR_RECYCLER_LIST_HEIGHT = 300;
    private RecyclerView recyclerView;
    // 主播
    private RoomUserBean anchorInfo;
    private List<MemberEntity> mMemberEntityList;
    // 在线用户
    private List<RoomUserBean> onLineUserList;
    // 普通用户
    private List<RoomUserBean> ordinaryUserList;
    // 管理列表
    private List<RoomUserBean> manageList;
    // 当前显示的用户
    private List<RoomUserBean> curMemberManagerList;
    // 标签列表
    private List<String> tabList;
    // 记录最近点击的操作项位置
    private int curAnchorPosition;
    // 成员列表展示次数,首次展示时初始化标签
    private int curShowContent;
    private ImageView ivManageClose;
    private RelativeLayout relManageBox;
    private RelativeLayout manageBox;
    // 直播设置
    private VoiceSettingAdapter voiceSettingAdapter;
    // 设置成管理的用户列表
    private List<RoomUserBean> setManagerList;
    // 搜索
    private TextView tvSearch;
    private RelativeLayout relManageUserBox;
    private EditText etSearchKey;
    private TabLayout tabLayout;
    private TextView tvAllMute;
    private ImageView ivClose;
    private RecyclerView rvMemberList;
    private RoomUserAdapter roomUserAdapter;
    private RelativeLayout relDialogBox;
    private TextView tvClearAllMute;
    // 分享
    private TextView tvShareTitle;
    private ImageView ivShareClose;
    private Switch btnSwitch;
    private ImageView ivConnectLineClose;
    private RelativeLayout relConnectLineSetting;
    private TextView tvDisableChat;
    private TextView tvEnableChat;
    /**
     * Every member except the host, each built with type 4. It is the payload of the four
     * room-wide speak and chat events and the only source that search filters.
     */
    private ArrayList<RoomUserBean> memberList;
    private RoomUserAdapter manageListAdapter;
    private RecyclerView rvManageList;
    private EditText etManageSearchKey;
    /**
     * Passed to AnchorDataUtil when the operation list is built, and flipped by item 0 before that
     * list is rebuilt.
     */
    private boolean isMuteLocalAudio;

    /**
     * Order matters here. setContentView must come before any findViewById. initData must run
     * before initView because the grid is given anchorOperatorAdapter. initListener comes last
     * because it attaches to views and to that adapter.
     */
    public AnchorOperatorDialog(Context context, RoomUserBean anchorInfo, boolean isMuteLocalAudio) {
        super(context, com.tencent.liteav.liveroom.R.style.BottomSheetDialog);
        this.context = context;
        this.anchorInfo = anchorInfo;
        this.isMuteLocalAudio = isMuteLocalAudio;
        setContentView(R.layout.dialog_anchor_operator);
        initData();
        initView(context);
        initListener(context);
    }

    private void initData() {
        // The list is built from the current mute flag, so item 0 appears in whichever state
        // isMuteLocalAudio holds at construction.
        list = AnchorDataUtil.getAnchorOperatonList(context, isMuteLocalAudio);
        anchorOperatorAdapter = new AnchorOperatorAdapter(context, list);
        tabList = new ArrayList<>();
        // Tab order is meaningful: onTabSelected treats index 0 as the on-mic list and any other
        // index as the ordinary list.
        tabList.add(context.getResources().getString(R.string.trtcvoiceroom_author_dialog_manager_user_tab_one));
        tabList.add(context.getResources().getString(R.string.trtcvoiceroom_author_dialog_manager_user_tab_two));
    }

    private void initView(Context context) {
        relDialogBox = findViewById(R.id.relDialogBox);
        recyclerView = findViewById(R.id.recyclerView);
        // Five columns for the operation items. showLiveSetView swaps in a linear layout, and
        // closeLiveSet restores this grid.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        recyclerView.setAdapter(anchorOperatorAdapter);
        initManageUserView();
        tvShareTitle = findViewById(R.id.tvShareTitle);
        ivShareClose = findViewById(R.id.ivShareClose);
        initLineLigatureView();
        initManageView();
    }

    private void initManageUserView() {
        manageBox = findViewById(R.id.relManageBox);
        // The member panel stays hidden until showMemberList makes it visible and hides the grid.
        manageBox.setVisibility(View.GONE);
        etSearchKey = findViewById(R.id.etSearchKey);
        tabLayout = findViewById(R.id.tabLayout);
        tvAllMute = findViewById(R.id.tvAllMute);
        tvEnableChat = findViewById(R.id.tvEnableChat);
        tvDisableChat = findViewById(R.id.tvDisableChat);
        tvClearAllMute = findViewById(R.id.tvClearAllMute);
        ivClose = findViewById(R.id.ivClose);
        rvMemberList = findViewById(R.id.rvMemberList);
        rvMemberList.setNestedScrollingEnabled(false);
        // The two all-mute buttons are kept complementary: when AudiencePermission.isAllow(128) is
        // true the clear button shows, otherwise the mute button shows. onTabSelected repeats the
        // same check for tab 0.
        tvAllMute.setVisibility(AudiencePermission.isAllow(128) ?
                View.GONE : View.VISIBLE);
        tvClearAllMute.setVisibility(AudiencePermission.isAllow(128) ?
                View.VISIBLE : View.GONE);
        tvSearch = findViewById(R.id.tvSearch);
    }

    private void initLineLigatureView() {
        relConnectLineSetting = findViewById(R.id.relConnectLineSetting);
        btnSwitch = findViewById(R.id.btnSwitch);
        ivConnectLineClose = findViewById(R.id.ivConnectLineClose);
    }

    private void initManageView() {
        relManageBox = findViewById(R.id.relAddMemberManageBox);
        ivManageClose = findViewById(R.id.ivManageClose);
        etManageSearchKey = findViewById(R.id.etManageSearchKey);
        rvManageList = findViewById(R.id.rvManageList);
    }

    private void initListener(Context context) {
        // Wires the grid's item callback first; the remaining lines route each close, mute, chat
        // and search view to onClick on this dialog.
        anchorOperatorItemOnclick();
        // 点击全员禁言事件
        tvAllMute.setOnClickListener(this);
        // 点击取消全员禁言事件
        tvClearAllMute.setOnClickListener(this);
        // 点击关闭管理列表事件
        ivClose.setOnClickListener(this);
        // 点击关闭分享事件
        ivShareClose.setOnClickListener(this);
        // 连麦线开关
        btnSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Both events carry 0 as payload, so the topic name alone tells a receiver whether
                // the switch was turned on or off.
                if (isChecked) {
                    LiveEventBus.get("CONNECT_SET_ON").post(0);
                } else {
                    LiveEventBus.get("CONNECT_SET_OFF").post(0);
                }
            }
        });
        // 点击关闭线麦线设置事件
        ivConnectLineClose.setOnClickListener(this);
        // 点击关闭添加管理主播事件
        ivManageClose.setOnClickListener(this);
        // 点击全员禁止聊天事件
        tvDisableChat.setOnClickListener(this);
        // 点击取消全员禁止聊天事件
        tvEnableChat.setOnClickListener(this);
        // 点击搜索按钮
        tvSearch.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The close branches undo what the matching show method did. Each one shows the grid again
        // and animates from that panel's height back down, for example 520 dp to 300 dp for the
        // admin panel.
        if (v.getId() == R.id.ivManageClose) {
            // 点击关闭添加管理事件
            relManageBox.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            changeViewHeight(ScreenUtil.dip2px(520), ScreenUtil.dip2px(ANCHOR_OPERATOR_RECYCLER_LIST_HEIGHT), false);
        } else if (v.getId() == R.id.ivConnectLineClose) {
            // 点击关闭线麦线设置事件
            relConnectLineSetting.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            changeViewHeight(ScreenUtil.dip2px(220), ScreenUtil.dip2px(ANCHOR_OPERATOR_RECYCLER_LIST_HEIGHT), false);
        } else if (v.getId() == R.id.ivShareClose) {
            // 点击关闭分享事件
            ivShareClose.setVisibility(View.GONE);
            // curAnchorPosition is set on every item click, so 3 here means the share item was the
            // last one chosen. In that case the grid still holds the share items and is refilled
            // with the operation list while the height returns from 195 dp to 300 dp.
            if (curAnchorPosition == 3) {
                tvShareTitle.setVisibility(View.GONE);
                changeViewHeight(ScreenUtil.dip2px(195), ScreenUtil.dip2px(ANCHOR_OPERATOR_RECYCLER_LIST_HEIGHT), false);
                list.clear();
                list.addAll(AnchorDataUtil.getAnchorOperatonList(context, isMuteLocalAudio));
                anchorOperatorAdapter.notifyDataSetChanged();
            } else {
                // Reattaches the operation adapter and animates from 320 dp, the live-settings
                // height, back to 300 dp.
                recyclerView.setAdapter(anchorOperatorAdapter);
                changeViewHeight(ScreenUtil.dip2px(320), ScreenUtil.dip2px(ANCHOR_OPERATOR_RECYCLER_LIST_HEIGHT), false);
            }
        } else if (v.getId() == R.id.ivClose) {
            // 点击关闭管理列表事件
            manageBox.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            changeViewHeight(ScreenUtil.dip2px(590), ScreenUtil.dip2px(ANCHOR_OPERATOR_RECYCLER_LIST_HEIGHT), false);
        } else if (v.getId() == R.id.tvClearAllMute) {
            // 点击取消全员禁言事件
            LiveEventBus.get("EVENTBUS_ANCHOR_ENABLE_SPEAK").post(memberList);
            tvAllMute.setVisibility(View.VISIBLE);
            tvClearAllMute.setVisibility(View.GONE);
        } else if (v.getId() == R.id.tvAllMute) {
            // 点击全员禁言事件
            LiveEventBus.get("EVENTBUS_ANCHOR_DISABLE_SPEAK").post(memberList);
            tvAllMute.setVisibility(View.GONE);
            tvClearAllMute.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.tvDisableChat) {
            // 点击全员禁言聊天事件
            LiveEventBus.get("EVENTBUS_ANCHOR_ALL_USER_CHAT_DISABLE").post(memberList);
            tvDisableChat.setVisibility(View.GONE);
            tvEnableChat.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.tvEnableChat) {
            // 点击取消全员禁言聊天事件
            LiveEventBus.get("EVENTBUS_ANCHOR_ALL_USER_CHAT_ENABLE").post(memberList);
            tvEnableChat.setVisibility(View.GONE);
            tvDisableChat.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.tvSearch) {
            // 点击搜索按钮
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(etSearchKey.getWindowToken(), 0);
            // 开始搜索
            String searchKey = etSearchKey.getText().toString();
            List<RoomUserBean> roomUserBeanList = new ArrayList<>();
            // An empty key copies every member. Otherwise a user is kept when the name contains
            // the key, matched case-sensitively by String.contains. For example, the key "an"
            // keeps "Jane" but drops "ANNA".
            for (RoomUserBean user : memberList) {
                if (TextUtils.isEmpty(searchKey)) {
                    roomUserBeanList.add(user);
                } else {
                    if (user.getUserName().contains(searchKey)) {
                        roomUserBeanList.add(user);
                    }
                }
            }
            // Results come from memberList, whose users all carry type 4, not from
            // ordinaryUserList with its per-user chat state.
            curMemberManagerList.clear();
            curMemberManagerList.addAll(roomUserBeanList);
            roomUserAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Swaps what the single roomUserAdapter shows by refilling curMemberManagerList, rather
        // than switching adapters.
        List<RoomUserBean> newMembers = tab.getPosition() == 0 ? onLineUserList : ordinaryUserList;
        // 切换显示
        curMemberManagerList.clear();
        curMemberManagerList.addAll(newMembers);
        roomUserAdapter.notifyDataSetChanged();
        // Tab 0 shows only the speak controls. Other tabs show only the chat controls, plus
        // search. Each pair is again made complementary by AudiencePermission.isAllow, with 256
        // checked for chat.
        if (tab.getPosition() == 0) {
            tvAllMute.setVisibility(AudiencePermission.isAllow(128) ?
                    View.GONE : View.VISIBLE);
            tvClearAllMute.setVisibility(AudiencePermission.isAllow(128) ?
                    View.VISIBLE : View.GONE);
            tvDisableChat.setVisibility(View.GONE);
            tvEnableChat.setVisibility(View.GONE);
            etSearchKey.setVisibility(View.GONE);
            tvSearch.setVisibility(View.GONE);
        } else {
            tvAllMute.setVisibility(View.GONE);
            tvClearAllMute.setVisibility(View.GONE);
            tvDisableChat.setVisibility(AudiencePermission.isAllow(256) ?
                    View.GONE : View.VISIBLE);
            tvEnableChat.setVisibility(AudiencePermission.isAllow(256) ?
                    View.VISIBLE : View.GONE);
            etSearchKey.setVisibility(View.VISIBLE);
            tvSearch.setVisibility(View.VISIBLE);
        }
    }

    public void setOnLineUserVoiceStatus(RoomUserBean roomUserBean) {
        // The new type is taken from the passed bean, not from the stored user. A passed type of 2
        // stores 3, and any other type stores 2. Only the first id match is changed, then the
        // on-mic tab is shown again.
        for (RoomUserBean user : onLineUserList) {
            if (user.getId().equals(roomUserBean.getId())) {
                user.setMemberType(roomUserBean.getMemberType() == 2 ? 3 : 2);
                break;
            }
        }
        curMemberManagerList.clear();
        curMemberManagerList.addAll(onLineUserList);
        roomUserAdapter.notifyDataSetChanged();
    }

    public void setOrdinaryUserStatus(RoomUserBean roomUserBean) {
        // Same rule as the on-mic toggle, with a passed type of 4 storing 5 and any other type
        // storing 4. The view switches to the ordinary list even if another tab was showing.
        for (RoomUserBean user : ordinaryUserList) {
            if (user.getId().equals(roomUserBean.getId())) {
                user.setMemberType(roomUserBean.getMemberType() == 4 ? 5 : 4);
                break;
            }
        }
        curMemberManagerList.clear();
        curMemberManagerList.addAll(ordinaryUserList);
        roomUserAdapter.notifyDataSetChanged();
    }

    public void setAllOnLineUserVoiceStatus(int enableVoice) {
        // enableVoice 0 stores type 2 and any other value stores 3. The host, placed first in
        // onLineUserList by showMemberList, is included.
        for (RoomUserBean user : onLineUserList) {
            user.setMemberType(enableVoice == 0 ? 2 : 3);
        }
        curMemberManagerList.clear();
        curMemberManagerList.addAll(onLineUserList);
        roomUserAdapter.notifyDataSetChanged();
    }

    public void setAllOrdinaryUserStatus(int enableChat) {
        // enableChat 0 stores type 4 and any other value stores 5, for every ordinary user.
        for (RoomUserBean user : ordinaryUserList) {
            user.setMemberType(enableChat == 0 ? 4 : 5);
        }
        curMemberManagerList.clear();
        curMemberManagerList.addAll(ordinaryUserList);
        roomUserAdapter.notifyDataSetChanged();
    }

    private void anchorOperatorItemOnclick() {
        // Items are dispatched by their position value, not by their index in the grid. The share
        // list uses positions 100 to 103, so the same callback serves both item sets.
        anchorOperatorAdapter.setRvItemClick(new AnchorOperatorAdapter.IAuchorOperatorItemClick() {
            @Override
            public void itemClick(SimpleOperatonBean data) {
                // Recorded before the switch so that closing the share panel can tell whether the
                // share item was the last one chosen.
                curAnchorPosition = data.getPosition();
                switch (data.getPosition()) {
                    case 0:
                        // Flips the local mute flag and rebuilds the grid from it so item 0 shows
                        // the new state, then posts the clicked item itself.
                        if (isMuteLocalAudio) {
                            isMuteLocalAudio = false;
                        } else {
                            isMuteLocalAudio = true;
                        }
                        list.clear();
                        list.addAll(AnchorDataUtil.getAnchorOperatonList(context, isMuteLocalAudio));
                        anchorOperatorAdapter.notifyDataSetChanged();
                        LiveEventBus.get("ROOM_MUTE_OR_CANCEL").post(data);
                        break;
                    // Items 1 and 7 post the same topic and differ only in payload, 0 here and 1
                    // for item 7. The dialog stays open for both.
                    case 1:
                        // 点击成员列表事件
                        LiveEventBus.get("GET_MEMBER_LIST").post(0);
                        break;
                    case 2:
                        // 点击清屏事件
                        clearChatMsg();
                        break;
                    case 3:
                        // 点击分享事件
                        share();
                        break;
                    case 4:
                        // 点击聊天事件
                        LiveEventBus.get("SHOW_CHAT").post(0);
                        // Actions that leave this sheet post their event and then dismiss. Panel
                        // actions such as 3, 5 and 6 keep it open.
                        AnchorOperatorDialog.this.dismiss();
                        break;
                    case 5:
                        // 点击线麦线设置事件
                        showConnectLineView();
                        break;
                    case 6:
                        // 点击直播设置事件
                        showLiveSetView();
                        break;
                    case 7:
                        // 点击添加管理事件
                        LiveEventBus.get("GET_MEMBER_LIST").post(1);
                        break;
                    case 8:
                        // 点击房间红包事件
                        LiveEventBus.get("EVENTBUS_VOICE_RED_ENVELOPE").post(0);
                        AnchorOperatorDialog.this.dismiss();
                        break;
                    case 9:
                        // 点击关闭直播事件
                        LiveEventBus.get("EXIT_ROOM").post(0);
                        AnchorOperatorDialog.this.dismiss();
                        break;
                    // Positions 100 to 103 exist only while share() has swapped the share items
                    // into the grid.
                    case 100:
                        // 点击分享到网页事件
                        LiveEventBus.get("SHARE_WEB").post(0);
                        AnchorOperatorDialog.this.dismiss();
                        break;
                    case 101:
                        // 点击分享到freeper事件
                        LiveEventBus.get("SHARE_FREEPER_APP").post(0);
                        AnchorOperatorDialog.this.dismiss();
                        break;
                    case 102:
                        // 点击分享到freeper群事件
                        LiveEventBus.get("SHARE_FREEPER_GROUP").post(0);
                        AnchorOperatorDialog.this.dismiss();
                        break;
                    case 103:
                        // 点击分享到系统分享
                        LiveEventBus.get("ROOM_SHARE_SYSTEM").post(0);
                        AnchorOperatorDialog.this.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 清空聊天信息
     */
    private void clearChatMsg() {
        // Clearing posts its event and closes the sheet straight away.
        LiveEventBus.get("CLEAR_MSG").post(0);
        dismiss();
    }


    /**
     * 分享
     */
    private void share() {
        // Replaces the grid's contents in place with the share items. Clicks on them arrive in
        // anchorOperatorItemOnclick as positions 100 to 103.
        list.clear();
        list.addAll(AnchorDataUtil.getShareList(context));
        anchorOperatorAdapter.notifyDataSetChanged();
        // The sheet shrinks from 300 dp to 195 dp. The ivShareClose handler reverses this when
        // curAnchorPosition is still 3.
        changeViewHeight(ScreenUtil.dip2px(300), ScreenUtil.dip2px(195), false);
        tvShareTitle.setVisibility(View.VISIBLE);
        ivShareClose.setVisibility(View.VISIBLE);
    }

    /**
     * 点击线麦线设置
     */
    private void showConnectLineView() {
        // The grid is hidden, not cleared, so the close handler only needs to show it again and
        // animate from 220 dp back to 300 dp.
        recyclerView.setVisibility(View.GONE);
        relConnectLineSetting.setVisibility(View.VISIBLE);
        changeViewHeight(ScreenUtil.dip2px(300), ScreenUtil.dip2px(220), false);
    }

    /**
     * 点击直播设置
     */
    private void showLiveSetView() {
        // Created on first use and reused afterwards, so the settings list is read from
        // AnchorDataUtil once per dialog.
        if (voiceSettingAdapter == null) {
            voiceSettingAdapter = new VoiceSettingAdapter(context, AnchorDataUtil.getLiveSettingList(context));
        }
        // Reuses the grid's RecyclerView with a linear layout. closeLiveSet is the public way back
        // to the five-column grid.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(voiceSettingAdapter);
        changeViewHeight(ScreenUtil.dip2px(300), ScreenUtil.dip2px(320), false);
    }

    /**
     * 刷新管理列表
     */
    public void refreshManageList(RoomUserBean user) {
        // There is no break, so every entry with a matching id is flipped: 7 becomes 8, and any
        // other type becomes 7.
        for (RoomUserBean roomUserBean : manageList) {
            if (roomUserBean.getId().equals(user.getId())) {
                roomUserBean.setMemberType(roomUserBean.getMemberType() == 7 ? 8 : 7);
            }
        }
        // 刷新显示
        manageListAdapter = new RoomUserAdapter(context, manageList);
        // A fresh adapter is set over the same manageList rather than calling notifyDataSetChanged
        // on the old one.
        rvManageList.setLayoutManager(new LinearLayoutManager(context));
        rvManageList.setAdapter(manageListAdapter);
    }

    /**
     * 显示添加管理列表
     */
    public void showManageList(List<MemberEntity> mMemberEntityList) {
        // manageList is rebuilt from scratch on every call, so earlier toggles from
        // refreshManageList are not kept.
        manageList = new ArrayList<>();
        for (MemberEntity entity : mMemberEntityList) {
            // 去掉主播
            if (entity.userId.equals(anchorInfo.getId())) {
                continue;
            }
            // isAdmin equal to 1 gives type 7 and any other value gives 8. These are the two
            // values refreshManageList toggles between.
            RoomUserBean newUser = new RoomUserBean(entity.userId, entity.userName, entity.userAvatar, entity.type, entity.isAdmin == 1 ? 7 : 8, entity.position);
            newUser.setUserName(entity.userName);
            newUser.setUserId(entity.userId);
            newUser.setHideRemoveView(true);
            manageList.add(newUser);
        }
        manageListAdapter = new RoomUserAdapter(context, manageList);
        rvManageList.setLayoutManager(new LinearLayoutManager(context));
        rvManageList.setAdapter(manageListAdapter);
        relManageBox.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        changeViewHeight(ScreenUtil.dip2px(300), ScreenUtil.dip2px(520), false);
    }

    /**
     * 展示成员列表
     */
    public void showMemberList(List<MemberEntity> mMemberEntityList) {
        // The post-increment tests the old value, so only the first call adds the tabs and
        // registers the listener. Later calls reuse them, which keeps tabs and listeners from
        // being added twice.
        if (curShowContent++ == 0) {
            for (int i = 0; i < tabList.size(); i++) {
                tabLayout.addTab(tabLayout.newTab().setText(tabList.get(i)));
            }
            // 添加监听事件
            tabLayout.addOnTabSelectedListener(this);
        }
        memberList = new ArrayList<>();
        onLineUserList = new ArrayList<>();
        // The host always heads the on-mic list and is never taken from the member entities,
        // because matching ids are skipped below.
        onLineUserList.add(anchorInfo);
        ordinaryUserList = new ArrayList<>();
        for (MemberEntity entity : mMemberEntityList) {
            // 去掉主播
            if (entity.userId.equals(anchorInfo.getId())) {
                continue;
            }
            // A separate RoomUserBean is created for memberList and for each tab list. Status
            // changes made through the tab lists therefore leave memberList at type 4.
            RoomUserBean newUser = new RoomUserBean(entity.userId, entity.userName, entity.userAvatar, entity.type, 4, entity.position);
            newUser.setUserName(entity.userName);
            newUser.setUserId(entity.userId);
            memberList.add(newUser);
            // type 1 puts a member in the on-mic list with a voice type (enableVoice 0 gives 2,
            // otherwise 3). Any other type goes to the ordinary list with a chat type (enableChat
            // 0 gives 4, otherwise 5).
            if (entity.type == 1) {
                RoomUserBean newUser2 = new RoomUserBean(entity.userId, entity.userName, entity.userAvatar, entity.type, entity.enableVoice == 0 ? 2 : 3, entity.position);
                newUser2.setUserName(entity.userName);
                newUser2.setUserId(entity.userId);
                onLineUserList.add(newUser2);
            } else {
                RoomUserBean newUser2 = new RoomUserBean(entity.userId, entity.userName, entity.userAvatar, entity.type, entity.enableChat == 0 ? 4 : 5, entity.position);
                newUser2.setUserName(entity.userName);
                newUser2.setUserId(entity.userId);
                ordinaryUserList.add(newUser2);
            }
        }
        // Hides the grid and grows the sheet from 300 dp to 590 dp, the height the ivClose handler
        // animates back from.
        recyclerView.setVisibility(View.GONE);
        manageBox.setVisibility(View.VISIBLE);
        changeViewHeight(ScreenUtil.dip2px(300), ScreenUtil.dip2px(590), false);
        // 默认展示在线用户列表
        curMemberManagerList = new ArrayList<>();
        // This list object is the one handed to roomUserAdapter. Every later refresh clears and
        // refills it rather than reassigning it.
        curMemberManagerList.addAll(onLineUserList);
        roomUserAdapter = new RoomUserAdapter(context, curMemberManagerList);
        rvMemberList.setLayoutManager(new LinearLayoutManager(context));
        rvMemberList.setAdapter(roomUserAdapter);
    }

    public void addOrdinaryUser(RoomUserBean roomUserBean) {
        // Type 4 and a position equal to the current size are set before appending, so with three
        // ordinary users the new one gets position 3. curMemberManagerList is not refilled here.
        roomUserBean.setMemberType(4);
        roomUserBean.setPosition(ordinaryUserList.size());
        ordinaryUserList.add(roomUserBean);
    }

    public void removeOnLineUser(RoomUserBean roomUserBean) {
        // An iterator is used so that entries can be removed during the loop. Every entry whose
        // userId matches is removed, then the on-mic list is shown.
        Iterator<RoomUserBean> iterator = onLineUserList.iterator();
        while (iterator.hasNext()) {
            RoomUserBean user = iterator.next();
            if (roomUserBean.getUserId().equals(user.getUserId())) {
                iterator.remove();
            }
        }
        curMemberManagerList.clear();
        curMemberManagerList.addAll(onLineUserList);
        roomUserAdapter.notifyDataSetChanged();
    }

    /**
     * 关闭直播设置
     */
    public void closeLiveSet() {
        // Restores the grid layout and operation adapter that showLiveSetView replaced, and
        // animates from 320 dp back to 300 dp.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        recyclerView.setAdapter(anchorOperatorAdapter);
        changeViewHeight(ScreenUtil.dip2px(320), ScreenUtil.dip2px(ANCHOR_OPERATOR_RECYCLER_LIST_HEIGHT), false);
    }

    private void changeViewHeight(int startHeight, int endHeight, boolean animated) {
        // Animates the height of relDialogBox from startHeight to endHeight, both already in
        // pixels, over 300 ms. The start value comes from the caller, not from the current height.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(startHeight, endHeight);
        valueAnimator.setDuration(300);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int height = (int) animation.getAnimatedValue();
                // Each frame writes the new height into the existing layout params, and
                // requestLayout makes the sheet resize to that frame's value.
                relDialogBox.getLayoutParams().height = height;
                relDialogBox.requestLayout();
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            // 监听动画开始
            @Override
            public void onAnimationStart(Animator animation) {

            }

            // 监听动画结束
            @Override
            public void onAnimationEnd(Animator animation) {

            }

            // 监听动画取消
            @Override
            public void onAnimationCancel(Animator animation) {

            }

            // 监听动画重复
            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.start();
    }
}
