/*
 * Shows a chat group's info screen (avatar, name, creation date, member count, admin count) and
 * opens a QR code screen when the QR icon is tapped. initData takes the group ID from the launch
 * intent and starts two independent IM SDK queries: one for the group's info and one for its admin
 * members. The info callback stores infoResult and fills the views. The admin callback replaces
 * managerList and rewrites the admin count. infoResult stays null until the info query succeeds,
 * and the QR tap does nothing until then.
 */
package com.factory.freeper.chat.group.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnolin.base.base.BaseFreeperActivity;
import com.belnolin.base.constant.ComParamContact;
import com.belnolin.base.utils.RxBindingUtils;
import com.belnolin.base.utils.StatusBarUtil;
import com.belnolin.base.utils.XToastUtils;
import com.belnolin.base.viewmodel.CustomViewModel;
import com.factory.freeper.R;
import com.factory.freeper.databinding.ActGroupQrcodeInfoBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.orhanobut.logger.Logger;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;
import com.tencent.qcloud.tuikit.timcommon.util.ImageUtil;
import com.tencent.qcloud.tuikit.timcommon.util.TUIUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GroupQrCodeInfoAct  extends BaseFreeperActivity<CustomViewModel, ActGroupQrcodeInfoBinding> {

    /**
     * Null until getGroupsInfo succeeds with a non-empty list; the QR click handler checks it
     * before reading the group's face URL and name.
     */
    private V2TIMGroupInfoResult infoResult;
    private String groupId;
    /**
     * Starts as an empty list in initData. It is replaced only when the admin query returns at
     * least one admin, so the displayed count defaults to 0.
     */
    private List<V2TIMGroupMemberFullInfo> managerList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_group_qrcode_info);

        mBaseBinding.toolbarTitle.setText(R.string.group_info_title);
        showContentView();

    }

    @Override
    protected void initData() {
        managerList = new ArrayList<>();
        // Precondition: the launching intent must carry extras with a "groupId" string; the same
        // ID feeds both queries and the QR route.
        groupId = getIntent().getExtras().getString("groupId");
        List<String> groupIds = new ArrayList<>();
        groupIds.add(groupId);
        V2TIMManager.getGroupManager().getGroupsInfo(groupIds, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                // An empty result list shows a toast and leaves infoResult null, so the QR icon
                // stays inert.
                if(v2TIMGroupInfoResults.size()==0){
                    XToastUtils.error("query failure");
                    return;
                }
                // Anything setGroupInfoView throws is printed and dropped. infoResult is already
                // assigned by then, so the QR tap still works even if the views are only partly
                // filled.
                try {
                    infoResult = v2TIMGroupInfoResults.get(0);
                    setGroupInfoView();
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
            @Override
            public void onError(int code, String desc) {
                Logger.e("查询失败：" + code + "," + desc);
                XToastUtils.error(code+","+desc);
            }
        });
        // Runs alongside the info query. Both callbacks write tvManageNumber from managerList, so
        // the order they land in does not change the admin count shown.
        queryManagerNumber();
    }

    private void setGroupInfoView() throws Exception {
        V2TIMGroupInfo mGroupInfo = infoResult.getGroupInfo();
        String faceUrl = mGroupInfo.getFaceUrl();
        if (TextUtils.isEmpty(faceUrl)) {
            // With no face URL, an avatar is looked up by "group_" plus the group ID; both
            // branches fall back to the default icon for the group's type.
            String avatar = ImageUtil.getGroupConversationAvatar("group_" + mGroupInfo.getGroupID());
            GlideEngine.loadImageSetDefault(bindingView.groupIcon, avatar, TUIUtil.getDefaultGroupIconResIDByGroupType(this, mGroupInfo.getGroupType()));
        } else {
            GlideEngine.loadImageSetDefault(bindingView.groupIcon, mGroupInfo.getFaceUrl(), TUIUtil.getDefaultGroupIconResIDByGroupType(this, mGroupInfo.getGroupType()));
        }
        Date date   =   new Date();
        // The create time is treated as seconds and scaled to milliseconds in long arithmetic,
        // e.g. 1700000000 becomes 1700000000000.
        date.setTime(mGroupInfo.getCreateTime() * 1000L);
        // Uses the device's default locale and time zone, so the shown day can differ between
        // devices for the same group.
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
        bindingView.tvName.setText(mGroupInfo.getGroupName());
        bindingView.tvCreateTime.setText(fmt.format(date));
        bindingView.tvMemberNumber.setText(getString(R.string.group_member_total_number,""+mGroupInfo.getMemberCount()));
        // Shows the admins loaded so far; it stays at "0" when the admin query fails or returns no admins.
        bindingView.tvManageNumber.setText(getString(R.string.group_manage_total_number,""+managerList.size()));
    }

    @Override
    protected void initView() {
        // Pads the root by the status bar height so the content starts below the status bar.
        mBaseBinding.llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
    }

    @Override
    protected void initLiveEventBus() {

    }

    @Override
    protected void initListener() {
        addSubscription(RxBindingUtils.clicks(bindingView.ivQrCode).subscribe(o-> {
            if (infoResult == null) {
                return;
            }
            // The face URL may be empty here; it is passed under the key "groupAdavter" exactly as
            // the route expects it.
            ARouter.getInstance().build("/contact/GroupQrCodeDialogAct")
                    .withString("groupId",groupId)
                    .withString("groupAdavter",infoResult.getGroupInfo().getFaceUrl())
                    .withString("groupName",infoResult.getGroupInfo().getGroupName())
                    .navigation();
        }));
    }

    private void queryManagerNumber(){
        // Asks only for admins, starting at sequence 0. No further pages are requested, so the
        // count reflects this single response.
        V2TIMManager.getGroupManager().getGroupMemberList(groupId, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ADMIN, 0, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
            @Override
            public void onSuccess(V2TIMGroupMemberInfoResult v2TIMGroupMemberInfoResult) {
                // A null or empty result keeps the previous managerList, leaving whatever count is
                // already shown.
                if(v2TIMGroupMemberInfoResult!=null && v2TIMGroupMemberInfoResult.getMemberInfoList()!=null && v2TIMGroupMemberInfoResult.getMemberInfoList().size()>0){
                    managerList = v2TIMGroupMemberInfoResult.getMemberInfoList();
                    bindingView.tvManageNumber.setText(getString(R.string.group_manage_total_number,""+managerList.size()));
                }
            }
            // Failures are ignored; the admin count keeps its last shown value.
            @Override
            public void onError(int code, String desc) {
            }
        });
    }


    @Override
    public boolean isSetStatusBar() {
        // Theme type 0 gets dark status bar icons on white; any other theme gets the dark
        // background color.
        ImmersionBar.with(mContext)
                .statusBarDarkFont(ComParamContact.getThemeType()==0)
                .statusBarColor(ComParamContact.getThemeType()==0?R.color.white:com.factory.freeperai.R.color.white_bg_dark)
                .init();
        return false;
    }

}
