/*
 * Decides what happens when an audience member taps an activity: blocked users get a warning,
 * signed-up users join a live room (state 3) or open the info page, and others are led through
 * sign-up. Before signing up, queryActivityById loads the activity detail into activityInfo, which
 * chooses between an invite code dialog, a confirmation dialog and, in copy mode, signing up
 * without asking. onInviteCode then reads activityInfo, so it relies on that query having
 * succeeded. A successful signUp broadcasts a list refresh, records the sign-up through
 * LiveSignUtil and routes by the clicked item's state. The two constructors are exclusive: one
 * sets only the event bus key, and the other sets only the copy flags, leaving eventBusKey null.
 */
package com.factory.freeper.livestreaming.dao.impl;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnolin.base.entity.CustomResponseBean;
import com.belnolin.base.entity.FreeperUserInfo;
import com.belnolin.base.utils.GsonUtils;
import com.belnolin.base.utils.XToastUtils;
import com.belnolin.base.viewmodel.CustomViewModel;
import com.factory.freeper.dialog.EnterInviteCodeDialog;
import com.factory.freeper.dialog.SimpleConfirmDialog;
import com.factory.freeper.livestreaming.bean.ActivityListBean;
import com.factory.freeper.livestreaming.dao.IVoiceAudienceActivityItemClick;
import com.factory.freeper.livestreaming.dao.adapter.AbstractActivity;
import com.factory.freeper.livestreaming.dao.bean.ActivityItemBean;
import com.factory.freeper.util.LiveSignUtil;
import com.factory.freeperai.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.orhanobut.logger.Logger;
import com.tencent.liteav.trtcvoiceroom.ui.room.bean.ActivityInfo;
import com.tencent.mmkv.MMKV;

import java.util.Map;
import java.util.TreeMap;

public class VoiceAudienceActivityItemClickImpl extends AbstractActivity implements IVoiceAudienceActivityItemClick, EnterInviteCodeDialog.OnEnterInviteCodeClick {

    private Context context;
    private CustomViewModel customViewModel;
    private LifecycleOwner lifecycleOwner;
    private FreeperUserInfo freeperUserInfo;
    private ActivityListBean activityListBean;
    /**
     * Null when the copy-mode constructor is used; signUp checks for this before posting.
     */
    private String eventBusKey;
    private boolean isCopy;
    /**
     * Only read in copy mode: 0 sends the click through the detail query, and any other value
     * joins directly.
     */
    private int signup;
    /**
     * Filled by queryActivityById; its recode is what onInviteCode compares the typed code with.
     */
    private ActivityInfo activityInfo;

    public VoiceAudienceActivityItemClickImpl(String eventBusKey) {
        this.eventBusKey = eventBusKey;
    }

    public VoiceAudienceActivityItemClickImpl(boolean isCopy, int signup) {
        this.isCopy = isCopy;
        this.signup = signup;
    }

    @Override
    public void onActivityItemClick(Context context, LifecycleOwner lifecycleOwner, CustomViewModel customViewModel, ActivityItemBean activityItemBean) {
        this.context = context;
        this.customViewModel = customViewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.freeperUserInfo = activityItemBean.getLoginUserInfoBean();
        this.activityListBean = activityItemBean.getActivityListBean();
        MMKV mmkv = MMKV.defaultMMKV();
        // The key joins the stored imId, the literal "NoEntryActivity" and the activity id, e.g.
        // imId "u1" and id "42" give "u1NoEntryActivity42".
        String noEntryAct = mmkv.decodeString(mmkv.decodeString("imId") + "NoEntryActivity" + activityItemBean.getActivityListBean().getActivityId());
        // Only the exact value "1" blocks entry; the loading dialog is dismissed through the event
        // bus, not through closeLoadingDialog.
        if (!TextUtils.isEmpty(noEntryAct) && noEntryAct.equals("1")) {
            LiveEventBus.get("LIVE_DISMISS_LOADING_DIALOG").post("");
            XToastUtils.warning(context.getString(R.string.trtcvoiceroom_no_entry_livestream_tip));
            return;
        }
        // The sign-up flag comes from the list item itself, not from a fresh server query.
        if (activityListBean.getIsSignUp() == 1) {
            //已报名
            //直播中则直接进入直播，否则去直播信息页面
            if (activityListBean.getState() == 3) {
                //进入直播页面
                loginVoiceOrEnterVoice(context, freeperUserInfo);
            } else {
                //直接去直播信息页面
                ARouter.getInstance().build("/freeper/LiveStreamingInfoAct")
                        .withParcelable("activityListBean", activityListBean).navigation();
                closeLoadingDialog();
            }
        } else {
            //未报名
            if (!isCopy) {
                queryActivityById();
            } else {
                if (signup == 0) {
                    queryActivityById();
                } else {
                    // Any nonzero signup joins without a state check or a sign-up request.
                    loginVoiceOrEnterVoice(context, freeperUserInfo);
                }
            }
        }
    }

    @Override
    public void queryActivityById() {
        Map<String, String> requestMap = new TreeMap<>();
        requestMap.put("activityId", activityListBean.getActivityId());
        customViewModel.getRequest("v1/activity/detail", requestMap).observe(lifecycleOwner, new Observer<CustomResponseBean>() {
            @Override
            public void onChanged(CustomResponseBean customResponseBean) {
                // The loading dialog closes on every response; a null or failed response ends the
                // flow with no message.
                closeLoadingDialog();
                if (customResponseBean != null && customResponseBean.isStatus()) {
                    activityInfo = GsonUtils.fromJson(customResponseBean.getJson(), ActivityInfo.class);
                    // A null or empty recode means no invite code is needed.
                    if (TextUtils.isEmpty(activityInfo.getRecode())) {
                        //不需要邀请码
                        if (isCopy) {
                            //报名
                            signUp();
                        } else {
                            //弹窗提示
                            showSignDialog();
                        }
                    } else {
                        //需要邀请码
                        showInviteCodeDialog();
                    }
                }
            }
        });
    }

    @Override
    public void startLiveBroadcastActivity() {
        //进入直播页面
        startVoiceActivity();
    }

    @Override
    public void startVoiceActivity() {
        closeLoadingDialog();
        Intent intent = new Intent();
        // Unlike the anchor launch, no isStartLiveStream extra is added; only the shared bundle is
        // passed.
        intent.setClassName(context, "com.tencent.liteav.trtcvoiceroom.ui.room.VoiceRoomAudienceActivity");
        intent.putExtras(getBundle(activityListBean, freeperUserInfo));
        context.startActivity(intent);
    }

    private void showInviteCodeDialog() {
        // The dialog is destroyed on dismiss and opens the keyboard, and this class receives the
        // entered code through onInviteCode.
        new XPopup.Builder(context).autoOpenSoftInput(true).isDestroyOnDismiss(true).
                asCustom(new EnterInviteCodeDialog(context, this)).show();
    }

    @Override
    public void onInviteCode(String recode) {
        Logger.i(recode);
        // An exact, case-sensitive match against the loaded recode; a mismatch only shows an error
        // toast and sends no request.
        if (activityInfo.getRecode().equals(recode)) {
            // Shown here because signUp's observer is what closes it.
            showLoadingDialog();
            signUp();
        } else {
            XToastUtils.error(context.getString(com.factory.freeper.R.string.live_invite_code_error));
        }
    }

    @Override
    public void signUp() {
        Map<String, Object> requestMap = new TreeMap<>();
        // Only the activity id is sent; unlike the anchor edit request, no account is included.
        requestMap.put("activityId", activityListBean.getActivityId());
        customViewModel.postRequest("v1/activity/enroll", requestMap, "", "1").observe(lifecycleOwner, new Observer<CustomResponseBean>() {
            @Override
            public void onChanged(CustomResponseBean postResponseBean) {
                closeLoadingDialog();
                // On success a refresh is broadcast with "0" and the sign-up is saved locally,
                // then the route follows the list item's state, not the detail just loaded.
                if (postResponseBean.isStatus()) {
                    LiveEventBus.get("REFRESH_ACTIVITY_LIST").post("0");
                    LiveSignUtil.saveActivitySign(activityListBean.getActivityId());
                    //按直播状态区分
                    if (activityListBean.getState() == 3) {
                        //进入直播页面
                        loginVoiceOrEnterVoice(context, freeperUserInfo);
                    } else {
                        //直接去直播信息页面
                        ARouter.getInstance().build("/freeper/LiveStreamingInfoAct")
                                .withParcelable("activityListBean", activityListBean).navigation();
                    }
                } else if (postResponseBean.getCode() == 509 && eventBusKey != null) {
                    // Reached only for code 509 when the event bus key was given; other failures
                    // end with the loading dialog already closed.
                    LiveEventBus.get(eventBusKey).post(3);
                }
            }
        });
    }

    private void showSignDialog() {
        // The activity title is formatted into the confirmation text.
        SimpleConfirmDialog simpleConfirmDialog = new SimpleConfirmDialog(context, context.getString(com.factory.freeper.R.string.activity_list_sign_confirm,
                activityListBean.getTitle()));
        simpleConfirmDialog.setSimpleConfirmDialogClick(new SimpleConfirmDialog.ISimpleConfirmDialogClick() {
            @Override
            public void confirm(String description) {
                // Reopened here because queryActivityById closed the loading dialog before this
                // prompt appeared.
                showLoadingDialog();
                signUp();
            }
        });
        new XPopup.Builder(context).asCustom(simpleConfirmDialog).show();
    }

}
