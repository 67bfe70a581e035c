/*
 * Runs the main activity's background work through its lifecycle callbacks. The constructor
 * registers a receiver for the user-present broadcast. onCreate starts crash reporting, checks the
 * stored session and starts the new-message banner. onResume checks network reachability and, when
 * due, checks for an app update. onDestroy removes the message listener, unregisters the receiver
 * and stops a pending reachability check. All methods share the default MMKV store for flags such
 * as the session cookie, the IM id and the cache mode.
 */
package com.factory.freeper.main.lifecycle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.belnolin.base.constant.ComParamContact;
import com.belnolin.base.constant.HttpUrlContact;
import com.belnolin.base.entity.CustomRequestBean;
import com.belnolin.base.utils.PackageInfoUtil;
import com.belnolin.base.utils.StatusBarUtil;
import com.belnolin.base.viewmodel.CustomViewModel;
import com.blankj.utilcode.util.NetworkUtils;
import com.factory.framework.AppFrameWork;
import com.factory.freeper.R;
import com.factory.freeper.broadcast.BootBroadcastReceiver;
import com.factory.freeper.main.NewMainActivity;
import com.factory.freeper.upgrade.CustomUpdateParser;
import com.factory.freeper.upgrade.XHttpUpdateHttpService;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.orhanobut.logger.Logger;
import com.tencent.bugly.crashreport.CrashReport;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tuicore.chat.ReceiveChatMessageManage;
import com.tencent.qcloud.tuicore.chat.dao.bean.ChatMessageInfo;
import com.tencent.qcloud.tuicore.dialog.NewMessageNoticeDialog;
import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public class MainLifecycle implements DefaultLifecycleObserver {
    /**
     * Holds the subscription from the latest checkNetWork call; onDestroy disposes it if it is
     * still running.
     */
    private Disposable checkNetworkDis;
    private ReceiveChatMessageManage receiveChatMessageManage;
    private Context context;
    private NewMainActivity mainActivity;
    private CustomViewModel viewModel;
    private MMKV mmkv;
    private BootBroadcastReceiver bootBroadcastReceiver;

    public MainLifecycle(Context context, NewMainActivity mainActivity, CustomViewModel viewModel) {
        this.context = context;
        this.mainActivity = mainActivity;
        this.viewModel = viewModel;
        mmkv = MMKV.defaultMMKV();
        // Registration happens at construction, before any lifecycle callback; onDestroy is the
        // only place it is undone.
        registerChatBrocast();
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
        // Crash reporting starts before the rest of the setup; the last argument turns Bugly's
        // debug mode off.
        CrashReport.initCrashReport(context, "BUGLY_APP_ID", false);
        Logger.i("当前语言:"+Locale.getDefault().getLanguage()+","+Locale.getDefault().toLanguageTag()
                +",腾讯当前语言:"+TUIThemeManager.getInstance().getCurrentLanguage()+
                ",状态栏高度:"+StatusBarUtil.getStatusBarHeight(mainActivity)+",model:false"
                +",imid:"+mmkv.decodeString("imId")+",scrreen:"+mmkv.decodeString("secrenKey")
        );
        // Written on every create, so the value is 1 whenever the main screen has started.
        mmkv.encode("noticeGroupAttributes",1);
        // The profile is only queried when a Cookie is stored; queryMyInfo then reports an invalid
        // token if the server returns nothing.
        if (!TextUtils.isEmpty(mmkv.decodeString("Cookie"))) {
            queryMyInfo(mmkv.decodeString("imId"));
        }
        startNewMessageNotice();
    }

    /**
     * The new-message banner: incoming IM messages go through ReceiveChatMessageManage (group messages only for the
     * joined groups, listed once the IM login is there) and show as NewMessageNoticeDialog over the screen on top.
     */
    private void startNewMessageNotice() {
        // The map is handed to ReceiveChatMessageManage before it is filled; the IM callback adds
        // the groups later into the same instance. A ConcurrentHashMap keeps those writes and the
        // manager's reads apart. If the query fails the map stays empty.
        Map<String, V2TIMGroupInfo> groupMap = new ConcurrentHashMap<>();
        V2TIMManager.getGroupManager().getJoinedGroupList(new V2TIMValueCallback<List<V2TIMGroupInfo>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfo> groups) {
                for (V2TIMGroupInfo group : groups) {
                    groupMap.put(group.getGroupID(), group);
                }
            }

            @Override
            public void onError(int code, String desc) {
                Logger.e("getJoinedGroupList:" + code + "," + desc);
            }
        });
        receiveChatMessageManage = new ReceiveChatMessageManage(context, groupMap);
        receiveChatMessageManage.addReceiveChatMessageListener();
        // The observer is bound to mainActivity, so it stops with that activity. The dialog opens
        // over whichever activity AppFrameWork reports on top, or over mainActivity when there is
        // none.
        LiveEventBus.get("RECEIVE_NEW_MESSAGE", ChatMessageInfo.class).observe(mainActivity, info -> {
            Activity top = AppFrameWork.getCurrentActivity() != null ? AppFrameWork.getCurrentActivity() : mainActivity;
            new XPopup.Builder(top).asCustom(new NewMessageNoticeDialog(top, info)).show();
        });
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
        // Runs on every resume, so the cacheModel flag follows connectivity changes made while the
        // app was away.
        checkNetWork();
        // The update check runs on the first resume (count 0) or whenever the return-to-desktop
        // flag is set; setting the count to 1 makes later resumes skip it otherwise. The flag
        // itself is not cleared here.
        if (ComParamContact.getQueryVersionCount() == 0 || ComParamContact.isIsReturnToDesktop()) {
            ComParamContact.setQueryVersionCount(1);
            queryVersion();
        }
    }

    private void queryVersion() {

        // Sends type=android and the installed version name to app/latest on BASE_URL through
        // XHttpUpdateHttpService. CustomUpdateParser reads the reply and is given the app's
        // external "freeperApk" folder for the download.
        XUpdate.newBuild(context)
                .param("type", "android")
                .param("version", PackageInfoUtil.getLocalVersionName(context))
                .updateHttpService(new XHttpUpdateHttpService(HttpUrlContact.BASE_URL, viewModel,mainActivity))
                .promptTopResId(R.mipmap.img_update)
                .promptThemeColor(ResUtils.getColor(R.color.btn_base_color))
                .updateUrl("app/latest").updateChecker(new DefaultUpdateChecker() {
            @Override
            public void onBeforeCheck() {
                super.onBeforeCheck();
                Logger.d("查询中.onBeforeCheck..");
            }

            @Override
            public void onAfterCheck() {
                super.onAfterCheck();
                Logger.d("查询中.onAfterCheck..");
            }

            @Override
            public void noNewVersion(Throwable throwable) {
                super.noNewVersion(throwable);
            }
        }).updateParser(new CustomUpdateParser(mainActivity.getExternalFilesDir("freeperApk").getAbsolutePath(), context)).update();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        // Each release is null-checked because onCreate or the constructor may not have got as far
        // as creating it.
        if (receiveChatMessageManage != null) {
            receiveChatMessageManage.removeReceiveChatMessageListener();
        }
        if (bootBroadcastReceiver != null) {
            mainActivity.unregisterReceiver(bootBroadcastReceiver);
            // Cleared so the receiver is never unregistered twice.
            bootBroadcastReceiver = null;
        }
        if (null != checkNetworkDis && !checkNetworkDis.isDisposed()) {
            checkNetworkDis.dispose();
        }
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    private void registerChatBrocast(){
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_USER_PRESENT);
        // 定义BroadcastReceiver的实现类
        bootBroadcastReceiver = new BootBroadcastReceiver();
        mainActivity.registerReceiver(bootBroadcastReceiver, filter);
    }

    private void queryMyInfo(String userId) {
        TreeMap<String, String> requestParams = new TreeMap<>();
        CustomRequestBean requestBean = new CustomRequestBean();
        requestBean.setType(2);
        // Loads the user record at v1/user/<id> with request type 2. An empty response is taken to
        // mean the session is no longer valid and is broadcast as EVENT_KEY_TOKEN_EFFECTIVE with
        // an empty payload.
        viewModel.queryInfo("v1/user/" + userId, requestParams, requestBean).observe(mainActivity, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (TextUtils.isEmpty(s)) {
                    LiveEventBus.get("EVENT_KEY_TOKEN_EFFECTIVE").post("");
                }
            }
        });
    }

    private void checkNetWork() {
        checkNetworkDis = Observable.timer(100, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).subscribe(l -> {
            try {
                boolean isAvailableByPing = NetworkUtils.isAvailableByPing(HttpUrlContact.WEB_VIEW_MARKET_URL.replace("https://","").replace("/#/",""));
                mmkv.encode("cacheModel", isAvailableByPing?0:1);
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
    }

}
