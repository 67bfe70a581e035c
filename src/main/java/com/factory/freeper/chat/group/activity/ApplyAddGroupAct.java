/*
 * Screen where the user asks to join one IM group, whose ID arrives through ARouter injection in
 * onCreate. initData loads the stored user profile from MMKV and starts two independent
 * asynchronous lookups. One fetches the group's info into infoResult. The other fetches the member
 * list and, if the user is already a member, switches the screen into an "already joined" state by
 * setting isExit. The send button either closes the screen or submits a join request carrying the
 * editable validation text, which initView pre-fills from the profile.
 */
package com.factory.freeper.chat.group.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.belnolin.base.base.BaseFreeperActivity;
import com.belnolin.base.constant.ComParamContact;
import com.belnolin.base.entity.FreeperUserInfo;
import com.belnolin.base.utils.RxBindingUtils;
import com.belnolin.base.utils.StatusBarUtil;
import com.belnolin.base.utils.XToastUtils;
import com.belnolin.base.viewmodel.CustomViewModel;
import com.factory.freeper.R;
import com.factory.freeper.databinding.ActApplyAddGroupBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.orhanobut.logger.Logger;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tuicore.util.TUICoreUtil;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ApplyAddGroupAct extends BaseFreeperActivity<CustomViewModel, ActApplyAddGroupBinding> {

    /**
     * Public so the ARouter injector can assign it; it is null when the launching Intent has no
     * "groupId" extra.
     */
    public String groupId;
    /**
     * Stays null when MMKV holds no "userInfo"; the membership check and the message pre-fill both
     * skip themselves in that case.
     */
    private FreeperUserInfo freeperUserInfo;

    /**
     * Null until the getGroupsInfo callback succeeds with a non-empty list; getGroupAttributes
     * reads its group type.
     */
    private V2TIMGroupInfoResult infoResult;

    private Disposable disposable;
    private final String JOIN_AUDIT_TYPE_0 = "0"; // 0-无需审核，1-需要审核
    private final String JOIN_AUDIT_TYPE_1 = "1"; // 0-无需审核，1-需要审核
    private boolean isJoinGroupStatus; // 是否请群状态
    private boolean isJoinGroupAudit; // 是否需要审核
    /**
     * Only the member-list callback sets this to true, and the send click reads it to choose
     * between finish() and joinGroup().
     */
    private boolean isExit; // 是否已是群成员
    private MiniLoadingDialog miniLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        setContentView(R.layout.act_apply_add_group);
        mBaseBinding.toolbarTitle.setText(R.string.group_notice_title);
        showContentView();
    }

    @Override
    protected void initLiveEventBus() {

    }

    @Override
    protected void initData() {
        // The profile is stored as a JSON string and parsed into FreeperUserInfo only when it is
        // non-empty.
        String userInfo = MMKV.defaultMMKV().decodeString("userInfo");
        if (!TextUtils.isEmpty(userInfo)) {
            freeperUserInfo = JSONObject.parseObject(userInfo, FreeperUserInfo.class);
        }
        miniLoadingDialog = WidgetUtils.getMiniLoadingDialog(this, "loading");
        // Both queries run concurrently, and their callbacks write separate state, so their order
        // of arrival does not matter.
        queryGroupInfo();
        queryGroupMemberList();
    }

    private void queryGroupInfo() {
        List<String> groupIdList = new ArrayList<>();
        groupIdList.add(groupId);
        V2TIMManager.getGroupManager().getGroupsInfo(groupIdList, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                // An empty result shows an error toast and leaves infoResult null.
                if (v2TIMGroupInfoResults.size() == 0) {
                    XToastUtils.error("query failure");
                    return;
                }
                // Any exception while reading the result or building the log line is only printed;
                // infoResult keeps whatever was assigned before it.
                try {
                    infoResult = v2TIMGroupInfoResults.get(0);
                    Logger.i("审核入群:" + infoResult.getGroupInfo().getGroupName() + "," + infoResult.getGroupInfo().getGroupType() + "," + infoResult.getGroupInfo().getGroupAddOpt());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int i, String s) {
                Logger.e("查询失败：" + i + "," + s);
                XToastUtils.error(i + "," + s);
            }
        });
    }

    private void queryGroupMemberList() {
        V2TIMManager.getGroupManager().getGroupMemberList(groupId, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ALL, 0, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
            @Override
            public void onSuccess(V2TIMGroupMemberInfoResult v2TIMGroupMemberInfoResult) {
                if (v2TIMGroupMemberInfoResult != null) {
                    // The user counts as a member when any member's user ID equals the stored IM
                    // id. For example, members [u1, u2] and imId "u2" switch the screen to the
                    // read-only tip with a "got it" button.
                    if (freeperUserInfo != null && v2TIMGroupMemberInfoResult.getMemberInfoList() != null && v2TIMGroupMemberInfoResult.getMemberInfoList().stream().anyMatch(member -> member.getUserID().equals(freeperUserInfo.getImId()))) {
                        bindingView.etValidate.setVisibility(View.GONE);
                        bindingView.tvGroupNameTip.setVisibility(View.GONE);
                        bindingView.tvTip.setVisibility(View.VISIBLE);
                        bindingView.tvSend.setText(R.string.got_it);
                        // Only the background changes; the button stays clickable, so the next tap
                        // finishes the screen because isExit is true.
                        bindingView.tvSend.setBackgroundResource(R.drawable.btn_disable_16);
                        isExit = true;
                    }
                }
            }

            @Override
            public void onError(int i, String s) {
                Logger.e("查询群成员列表出错:" + i + "," + s);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the loading dialog from outliving the activity window if a join
        // request is still pending.
        if (miniLoadingDialog != null) miniLoadingDialog.dismiss();
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
    }

    @Override
    protected void initView() {
        mBaseBinding.llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        String content = "";
        if (freeperUserInfo != null) {
            // The hint is formatted with the username, or with the address when the username is
            // empty, passed through formatAddress. For example, an empty username and address X
            // fill the hint with formatAddress(X).
            content = content.concat(getString(R.string.apply_add_group_edit_hint, "" + TUICoreUtil.formatAddress(TextUtils.isEmpty(freeperUserInfo.getUsername()) ? freeperUserInfo.getAddress() : freeperUserInfo.getUsername())));
            bindingView.etValidate.setText(content);
        }

    }

    @Override
    protected void initListener() {
        // If the tap comes before the member-list callback, isExit is still false and a join
        // request is sent.
        addSubscription(RxBindingUtils.clicks(bindingView.tvSend).subscribe(object -> {
            if (isExit) {
                finish();
            } else {
                joinGroup();
            }

        }));
    }

    @Override
    public boolean isSetStatusBar() {
        // Theme type 0 gets dark status-bar icons on a white bar; any other theme gets the dark
        // background colour.
        ImmersionBar.with(mContext).statusBarDarkFont((ComParamContact.getThemeType() == 0)).statusBarColor(ComParamContact.getThemeType() == 0 ? R.color.white : com.factory.freeperai.R.color.white_bg_dark).init();
        return false;
    }

    private void joinGroup() {
        // The dialog is shown before the asynchronous call, and each callback dismisses it.
        miniLoadingDialog.show();
        String message = bindingView.etValidate.getText().toString();
        // The validation text is sent as the join message. On success the button is disabled, so
        // no second request can start before finish() takes effect.
        V2TIMManager.getInstance().joinGroup(groupId, message, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                bindingView.tvSend.setEnabled(false);
                miniLoadingDialog.dismiss();
                XToastUtils.success(R.string.join_group_apply_submit_success);
                finish();
            }

            @Override
            public void onError(int i, String s) {
                miniLoadingDialog.dismiss();
                Logger.e("申请错误：" + i + "," + s);
                XToastUtils.error(i + "," + s);
            }
        });
    }

    private void getGroupAttributes() {
        // Requests the group's attributes with no key filter.
        V2TIMManager.getGroupManager().getGroupAttributes(groupId, null, new V2TIMValueCallback<Map<String, String>>() {

            @Override
            public void onSuccess(Map<String, String> map) {
                if (map == null) return;
                try {
                    String isJoin = map.get("joinGroupAudit");
                    // If "joinGroupAudit" is absent or empty, approval is inferred from the group
                    // type. "Public" gives true and "Meeting" gives false. If infoResult is still
                    // null, the resulting exception is caught and isJoinGroupAudit is left
                    // unchanged.
                    if (TextUtils.isEmpty(isJoin)) {
                        isJoinGroupAudit = "Public".equals(infoResult.getGroupInfo().getGroupType());
                    } else {
                        // An explicit attribute wins: "1" means approval is required, and any
                        // other non-empty value means it is not.
                        isJoinGroupAudit = "1".equals(isJoin);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(int i, String s) {
                Log.i(TAG, "i:" + i + ",s:" + s);

            }
        });
    }
}
