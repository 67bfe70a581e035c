/*
 * Screen for creating a group chat. The user types a name of 1 to 10 characters and ticks contacts
 * in an embedded contact fragment. On confirm, the name is validated and the ticked contact IDs,
 * minus the user's own, are gathered, with more than 50 refused. The name is then saved to the
 * backend endpoint "v1/group/create". The channelId it returns becomes the IM group's ID for
 * creating the IM group with those members. The same ID is used in a backend member update for the
 * invitees. The loading dialog opens on confirm and is closed by each failure path or by the IM
 * creation callbacks.
 */
package com.factory.freeper.chat.group.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSONObject;
import com.belnolin.base.base.BaseFreeperActivity;
import com.belnolin.base.constant.ComParamContact;
import com.belnolin.base.entity.CustomResponseBean;
import com.belnolin.base.entity.FreeperUserInfo;
import com.belnolin.base.utils.DeviceUtil;
import com.belnolin.base.utils.RxBindingUtils;
import com.belnolin.base.utils.StatusBarUtil;
import com.belnolin.base.utils.XToastUtils;
import com.belnolin.base.viewmodel.CustomViewModel;
import com.factory.freeper.R;
import com.factory.freeper.databinding.ActCreateGroupSelectUserListBinding;
import com.factory.freeper.web.impl.MarketImpl;
import com.gyf.immersionbar.ImmersionBar;
import com.orhanobut.logger.Logger;
import com.tencent.imsdk.v2.V2TIMCreateGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.minimalistui.pages.TUIContactMinimalistFragment;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class CreateGroupSelectUserListAct extends BaseFreeperActivity<CustomViewModel, ActCreateGroupSelectUserListBinding> {
    private FreeperUserInfo freeperUserInfo;
    private MMKV mmkv;
    private MiniLoadingDialog miniLoadingDialog;
    private String groupName; // 群名称

    private final int INTERVAL_USER_NUMBER = 20;

    /**
     * Counts the invitees gathered by the latest filterInviteUesr pass; it is reset to 0 at the
     * start of each pass.
     */
    private int index = 0;
    /**
     * IM user IDs invited in the current submission. filterInviteUesr rebuilds it, and createGroup
     * and saveFreeGroupMember both read it.
     */
    private List<String> userList; // 被邀请人列表
    private List<List<String>> userAllList; // 被邀请人列表

    /**
     * Holds the contacts and their selection flags, which filterInviteUesr reads when the confirm
     * button is tapped.
     */
    private TUIContactMinimalistFragment tuiContactMinimalistFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_create_group_select_user_list);
        setNoTitle();
        showContentView();
    }

    @Override
    protected void initLiveEventBus() {

    }

    @Override
    protected void initData() {
        // Starting with empty lists lets the size checks and forEach calls work even when
        // filterInviteUesr returns early on a null contact list.
        userAllList = new ArrayList<>();
        userList = new ArrayList<>();
        mmkv = MMKV.defaultMMKV();
        String userInfo = mmkv.decodeString("userInfo");
        if (!TextUtils.isEmpty(userInfo)) {
            freeperUserInfo = JSONObject.parseObject(userInfo, FreeperUserInfo.class);
        }
        // One dialog instance is reused for every submission and dismissed again in onDestroy.
        miniLoadingDialog = WidgetUtils.getMiniLoadingDialog(this, "loading");
    }

    @Override
    protected void initView() {
        bindingView.incTitle.ivAddUser.setVisibility(View.GONE);
        bindingView.incTitle.tvTitle.setText(com.factory.freeperai.R.string.contact_create_group);
        bindingView.incTitle.searchBox.setVisibility(View.GONE);
        // The title bar is given full width and only the height its content needs.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        StatusBarUtil.getStatusBarHeight(mContext);
        bindingView.incTitle.linTitle.setLayoutParams(layoutParams);

        tuiContactMinimalistFragment = new TUIContactMinimalistFragment();
        tuiContactMinimalistFragment.setTheme(ComParamContact.getThemeType());
        tuiContactMinimalistFragment.setCreateGroupSelectUser(true);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The fragment goes into the fraList container. Because commit() is asynchronous, its
        // contact list is read only later, at click time.
        transaction.replace(R.id.fraList, tuiContactMinimalistFragment);
        transaction.commit();
        // The keyboard opens on the group-name field so the user can type straight away.
        DeviceUtil.showSoftInput(bindingView.metGroupName, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (miniLoadingDialog != null) miniLoadingDialog.dismiss();
    }

    @Override
    protected void initListener() {
        this.addSubscription(RxBindingUtils.clicks(bindingView.tvLogin).subscribe(object -> {
            groupName = bindingView.metGroupName.getText().toString();
            // Validation happens before the dialog is shown, so a rejected name needs no dismiss.
            if (!check()) return;
            miniLoadingDialog.show();
            // The limit is checked after filtering, so only real invitees count. For example, 51
            // ticked contacts besides the user trigger the warning, close the dialog and skip the
            // backend call.
            filterInviteUesr();
            if (userList != null && userList.size() > 50) {
                XToastUtils.warning("提示:创建群，邀请好友人数不能超过50");
                miniLoadingDialog.dismiss();
                return;
            }
            // The backend create must succeed first, because its channelId becomes the IM group's
            // ID.
            saveFreeGroupInfo();

        }));
        this.addSubscription(RxBindingUtils.clicks(bindingView.incTitle.ivBack).subscribe(object -> {
            finish();
        }));
        bindingView.metGroupName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String content = editable.toString();
                Logger.i("content:" + content + ",length:" + content.length());
                // Enables the button only for 1 to 10 characters, matching check(). For example,
                // "abc" enables it, while an 11-character name or an empty field disables it.
                bindingView.tvLogin.setEnabled(content.length() > 0 && content.length() <= 10);
            }
        });
    }

    @Override
    public boolean isSetStatusBar() {
        ImmersionBar.with(mContext).statusBarDarkFont((ComParamContact.getThemeType() == 0)).statusBarColor(ComParamContact.getThemeType() == 0 ? R.color.white : com.factory.freeperai.R.color.white_bg_dark).init();
        return false;
    }

    private boolean check() {
        // Catches a null or empty name, such as a tap made while the field is blank.
        if (TextUtils.isEmpty(groupName)) {
            XToastUtils.error(getString(R.string.create_group_name_emtpy));
            return false;
        }
        // The same 10-character limit as the text watcher applies here in case the button was
        // enabled with other text.
        if (groupName.length() > 10) {
            XToastUtils.error("群名称最多可输入10个字符");
            return false;
        }

        return true;
    }


    private void filterInviteUesr() {
        List<ContactItemBean> contactItemBeanList = tuiContactMinimalistFragment.getContactList();
        // With no contact list, userList and index keep their previous values.
        if (contactItemBeanList == null) return;
        index = 0;
        userList = new ArrayList<>();
        userAllList = new ArrayList<>();

        contactItemBeanList.forEach(user -> {
            // The user's own ID is excluded even if ticked. For example, ticked [A, self, B] gives
            // userList [A, B] and index 2.
            if (user.isSelected() && !user.getId().equals(freeperUserInfo.getImId())) {
                index++;
                userList.add(user.getId());
            }
        });
    }

    /**
     * 创建IM群聊
     */
    private void createGroup(String groupId) {
        // A checked switch makes a "Public" group that needs approval to join. An unchecked switch
        // makes a "Meeting" group that anyone can join.
        int add = bindingView.btnSwitch.isChecked() ? V2TIMGroupInfo.V2TIM_GROUP_ADD_AUTH : V2TIMGroupInfo.V2TIM_GROUP_ADD_ANY;
        String groupType = bindingView.btnSwitch.isChecked() ? "Public" : "Meeting";

        V2TIMGroupInfo info = new V2TIMGroupInfo();

        info.setGroupType(groupType);
        info.setGroupName(groupName);
        info.setGroupAddOpt(add);
        // The IM group uses the backend channelId as its ID, so both systems refer to the same
        // group.
        info.setGroupID(groupId);
        // The user's profile image becomes the group avatar when one is set; otherwise a fixed
        // default image is used.
        if (!TextUtils.isEmpty(freeperUserInfo.getProfileImageUrl())) {
            info.setFaceUrl(freeperUserInfo.getProfileImageUrl());
        } else {
            info.setFaceUrl("https://cdn.chatapp.example/icon/default.jpg");
        }


        // More than 50 invitees stops the IM creation here; the click handler already refuses
        // such a list before the backend call. The dialog is closed because no callback will do it.
        if (userList != null && userList.size() > 50) {
            XToastUtils.warning("提示:创建群，邀请好友人数不能超过50");
            miniLoadingDialog.dismiss();
            return;
        }
        // Each invitee ID is wrapped in a member-info object, because createGroup takes the
        // initial members in that form.
        List<V2TIMCreateGroupMemberInfo> createInfoList = new ArrayList<>();
        userList.forEach((user) -> {
            V2TIMCreateGroupMemberInfo createInfo = new V2TIMCreateGroupMemberInfo();
            createInfo.setUserID(user);
            createInfoList.add(createInfo);
        });
        // On success the name field is cleared and the channel ID is passed to
        // MarketImpl.getGroupInfoById. The dialog is dismissed on both success and failure.
        V2TIMManager.getGroupManager().createGroup(info, createInfoList, new V2TIMValueCallback<String>() {
            @Override
            public void onSuccess(String s) {
                bindingView.metGroupName.setText("");
                MarketImpl marketImpl = new MarketImpl(mContext);
                marketImpl.getGroupInfoById(groupId);
                miniLoadingDialog.dismiss();
            }

            @Override
            public void onError(int i, String s) {
                Logger.e("创建群失败:" + i + "," + s);
                XToastUtils.error("error:" + i + "," + s);
                miniLoadingDialog.dismiss();
            }
        });
    }

    private void saveFreeGroupInfo() {
        // A TreeMap keeps the request parameters ordered by key.
        Map<String, Object> map = new TreeMap<>();
        map.put("title", groupName);
        viewModel.save("v1/group/create", map).observe(this, new Observer<CustomResponseBean>() {
            @Override
            public void onChanged(CustomResponseBean responseBean) {
                // On success, channelId from the response body starts the IM creation and, when
                // there are invitees, the backend member update. On failure, the dialog is closed
                // and the response's error message is shown.
                if (responseBean.isStatus()) {
                    JSONObject jsonObject = JSONObject.parseObject(responseBean.getSuccessObject());
                    createGroup(jsonObject.getString("channelId"));
                    if (userList.size() > 0) {
                        saveFreeGroupMember(jsonObject.getString("channelId"));
                    }
                } else {
                    miniLoadingDialog.dismiss();
                    XToastUtils.error(responseBean.getErrMessage("em"));
                }
                Logger.i("saveFreeGroupInfo:" + responseBean.getCode() + "," + responseBean.isStatus());
            }
        });
    }

    private void saveFreeGroupMember(String channelId) {
        Map<String, Object> map = new TreeMap<>();
        // Invitee IDs are sent as one comma-joined string; for example, [A, B] becomes "A,B".
        String targetUid = String.join(",", userList);
        map.put("channelId", channelId);
        map.put("targetUid",targetUid);
        map.put("state", 1);
        map.put("type", 3);
        viewModel.save("v1/group/updateMember", map, "", "1").observe(this, new Observer<CustomResponseBean>() {
            @Override
            public void onChanged(CustomResponseBean responseBean) {
                // The update's response is only logged, and nothing in the UI reacts to it.
                Logger.i("saveFreeGroupMember:" + responseBean.getCode() + "," + responseBean.isStatus());
            }
        });
    }
}
