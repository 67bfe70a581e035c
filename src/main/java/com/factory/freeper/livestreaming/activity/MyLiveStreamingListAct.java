/*
 * Shows the user's activities in a MyActivityFragment and ties a tap on one to wallet login
 * through LiveEventBus events. The fragment posts a tapped item under EVENT_KEY_ITEM_CLICK. The
 * screen keeps that item in curItemClickActivity, then either enters it or starts login when no
 * stored user info exists. A login result is handled only while handlerLogin is set. Once
 * EVENT_KEY_WALLET_LOGIN arrives, the user info is reloaded, the fragment gets the new address and
 * is refreshed, and the kept item is entered.
 */
package com.factory.freeper.livestreaming.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.belnolin.base.entity.FreeperUserInfo;
import com.belnolin.base.viewmodel.CustomViewModel;
import com.factory.freeper.App;
import com.factory.freeper.R;
import com.factory.freeper.base.BaseWalletLoginAct;
import com.factory.freeper.databinding.ActMyLiveStreamBinding;
import com.factory.freeper.livestreaming.bean.ActivityListBean;
import com.factory.freeper.livestreaming.dao.bean.ActivityItemBean;
import com.factory.freeper.livestreaming.dao.factory.ActivityItemClickFactory;
import com.factory.freeper.livestreaming.fragment.MyActivityFragment;
import com.factory.freeper.wallet.bean.WebResponseBean;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

/**
 * @description: 我的活动. The user's own activities (MyActivityFragment); tapping one enters it the
 * same way as the activity list does (ActivityItemClickFactory). When the wallet session has
 * expired, the wallet login runs and the tapped activity is entered afterwards.
 */
@Route(path = "/freeper/MyLiveStreamingListAct")
public class MyLiveStreamingListAct extends BaseWalletLoginAct<CustomViewModel, ActMyLiveStreamBinding> {
    /**
     * Event key handed to the fragment. Its observer in initLiveEventBus receives the tapped item.
     */
    private static final String EVENT_KEY_ITEM_CLICK = "MY_ACTIVITY_ITEM_CLICK";
    /**
     * Handed to the item-click handler. An event under this key leads to login().
     */
    private static final String EVENT_REPEAT_LOGIN_ACTIVITY_ITEM_CLICK = "LOGIN_MY_ACTIVITY_ITEM_CLICK";
    /**
     * Passed to handlerLoginResult. Its observer below finishes the login flow.
     */
    private static final String EVENT_KEY_WALLET_LOGIN = "EVENT_KEY_WALLET_LOGIN_MY_ACTIVITY_LIST";

    private FreeperUserInfo freeperUserInfo;
    private MyActivityFragment myActivityFragment;
    private MiniLoadingDialog miniLoadingDialog;
    private ActivityListBean curItemClickActivity;
    /**
     * Time of the last entered item, in milliseconds. Both the click observer and itemOnClick
     * compare against it.
     */
    private long lastItemClickTime;
    /** Only a login this screen asked for is handled here. */
    private boolean handlerLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_my_live_stream);
        setTitle(getString(R.string.live_my_list_title));
    }

    @Override
    protected void initData() {
        miniLoadingDialog = WidgetUtils.getMiniLoadingDialog(this, getResources().getString(R.string.loading));
        loadUserInfo();
    }

    private void loadUserInfo() {
        // The stored JSON under "userInfo" is parsed on each call, so the field reflects what is
        // stored now. A missing or empty value leaves freeperUserInfo null.
        String userInfoJson = MMKV.defaultMMKV().decodeString("userInfo");
        freeperUserInfo = TextUtils.isEmpty(userInfoJson) ? null : JSONObject.parseObject(userInfoJson, FreeperUserInfo.class);
    }

    @Override
    protected void initView() {
        View container = bindingView.getRoot();
        // The fragment transaction needs a container id, so a root without one gets a generated
        // id.
        if (container.getId() == View.NO_ID) {
            container.setId(View.generateViewId());
        }
        myActivityFragment = MyActivityFragment.getInstance(0,
                freeperUserInfo != null ? freeperUserInfo.getAddress() : "", EVENT_KEY_ITEM_CLICK);
        getSupportFragmentManager().beginTransaction()
                .replace(container.getId(), myActivityFragment)
                .commit();
        showContentView();
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initLiveEventBus() {
        LiveEventBus.get(EVENT_KEY_ITEM_CLICK, ActivityListBean.class).observe(this, bean -> {
            // Taps within 500 ms of the last entered item are dropped before the item is even
            // kept.
            if (System.currentTimeMillis() - lastItemClickTime < 500) {
                return;
            }
            curItemClickActivity = bean;
            // With no stored user, login runs first and the item is entered later from the login
            // observer.
            if (freeperUserInfo == null) {
                login();
            } else {
                itemOnClick();
            }
        });

        LiveEventBus.get("REFRESH_ACTIVITY_LIST", String.class).observe(this, s -> myActivityFragment.refresh());

        // When a voice activity ends, the info screen of the last tapped item opens and the list
        // reloads.
        LiveEventBus.get("voiceActivityEnd", Integer.class).observe(this, i -> {
            ARouter.getInstance()
                    .build("/freeper/LiveStreamingInfoAct")
                    .withParcelable("activityListBean", curItemClickActivity)
                    .navigation();
            myActivityFragment.refresh();
        });

        LiveEventBus.get("LIVE_DISMISS_LOADING_DIALOG", String.class).observe(this, s -> {
            if (miniLoadingDialog != null && miniLoadingDialog.isShowing()) {
                miniLoadingDialog.dismiss();
            }
        });

        // This observer relies on initData having already created the dialog.
        LiveEventBus.get("LIVE_DISMISS_LOADING_SHOW", String.class).observe(this, s -> miniLoadingDialog.show());

        // The item click posts here when the wallet session has expired.
        LiveEventBus.get(EVENT_REPEAT_LOGIN_ACTIVITY_ITEM_CLICK, Integer.class).observe(this, i -> login());

        LiveEventBus.get("WALLET_LOGIN_SING_CALLBACK", WebResponseBean.class).observe(this, webResponseBean -> {
            if (handlerLogin) {
                // The flag is cleared first, so a repeated callback is not handled twice.
                handlerLogin = false;
                handlerLoginResult(webResponseBean, EVENT_KEY_WALLET_LOGIN);
            }
        });

        LiveEventBus.get(EVENT_KEY_WALLET_LOGIN, JSONObject.class).observe(this, jsonObject -> {
            loadUserInfo();
            // A login that left no stored user info stops here, and the tapped item stays kept for
            // a later attempt.
            if (freeperUserInfo == null) {
                return;
            }
            myActivityFragment.setAddress(freeperUserInfo.getAddress());
            myActivityFragment.refresh();
            // Enters the item kept from the tap that started the login.
            if (curItemClickActivity != null) {
                itemOnClick();
            }
        });
    }

    private void login() {
        // A loading dialog still open from an item click is closed before login starts.
        if (miniLoadingDialog != null && miniLoadingDialog.isShowing()) {
            miniLoadingDialog.dismiss();
        }
        // Marks this screen as the one waiting, so the shared sign callback is handled here.
        handlerLogin = true;
        App.getInstance().getPermanentWv().caller.login();
    }

    /**
     * Enters the tapped activity; a second tap within 500 ms is ignored.
     */
    private void itemOnClick() {
        long now = System.currentTimeMillis();
        if (now - lastItemClickTime < 500) {
            return;
        }
        // The time is stamped before the handler runs, so a second tap is dropped even while the
        // first is still being handled.
        lastItemClickTime = now;
        miniLoadingDialog.show();
        // Needs freeperUserInfo to be non-null. Both paths that reach here check that first.
        ActivityItemBean activityItemBean = new ActivityItemBean(freeperUserInfo, this, curItemClickActivity);
        // The factory picks the click handler for this activity. The re-login key lets that
        // handler send the flow back to login().
        ActivityItemClickFactory.getInstance()
                .getActivityItemClick(curItemClickActivity, freeperUserInfo.getImId(), EVENT_REPEAT_LOGIN_ACTIVITY_ITEM_CLICK)
                .onActivityItemClick(this, this, viewModel, activityItemBean);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (miniLoadingDialog != null) {
            miniLoadingDialog.recycle();
        }
    }
}
