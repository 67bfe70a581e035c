package com.factory.freeper;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnolin.base.constant.ComParamContact;
import com.belnolin.base.constant.HttpUrlContact;
import com.factory.framework.AppFrameWork;
import com.factory.framework.router.GotoKeys;
import com.factory.framework.router.ModuleRouter;
import com.belnolin.base.base.AgentWebActivity;
import com.factory.freeper.account.Sessions;
import com.factory.freeper.feed.CommunityActivity;
import com.factory.freeper.feed.FeedDetailActivity;
import com.factory.freeper.im.IMHelper;
import com.factory.freeper.main.NewMainActivity;
import com.factory.freeper.mall.MallDetailActivity;
import com.factory.freeper.user.UserProfileActivity;
import com.factory.freeper.interceptor.ServiceResponseInterceptor;
import com.factory.freeper.util.FreeperUtil;
import com.factory.freeper.wallet.PermanentWv;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tuicore.TUIConstants;
import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.xuexiang.xui.XUI;
import com.zhouyou.http.http.EasyHttp;
import com.zhouyou.http.http.HttpHeaders;

import java.util.Arrays;
import java.util.HashSet;

import skin.support.SkinCompatManager;

/**
 * The Application: sets up what the rest of the code reads from static state (MMKV, the framework's
 * providers, the server addresses, EasyHttp, ARouter, XUI, Logger, the IM listener, theme and
 * language), and keeps the persistent wallet web view.
 */
public class App extends Application {

    /** System property that points every server address at another host, e.g. http://127.0.0.1:8089/ */
    public static final String SERVER_PROPERTY = "freeper.server";

    /** The route classes of this build, as ARouter's register step lists them. */
    private static final String[] ROUTE_CLASSES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$lib_base",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
    };

    public static App instance;

    private PermanentWv permanentWv;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MMKV.initialize(this);
        com.belnolin.base.base.App.setmContext(this);
        Logger.addLogAdapter(new AndroidLogAdapter());
        initServerUrls();

        AppFrameWork.init(this, BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE,
                getString(R.string.app_name), "freeper");
        AppFrameWork.setBaseHttpUrl(HttpUrlContact.URL);
        AppFrameWork.setSessionProvider(Sessions::getSession);
        AppFrameWork.setCommonErrorProcessor(throwable -> Logger.e(throwable, "request failed"));
        AppFrameWork.setOAIDProvider(callback -> new OAIDHelper(callback).getDeviceIds(this));

        initEasyHttp();
        initRouter();
        registerModuleRoutes();
        XUI.init(this);
        // The update stand-in needs no global set-up (MainLifecycle builds each check); withoutActivity
        // restores the skin the last loadSkin saved.
        SkinCompatManager.withoutActivity(this);

        MMKV mmkv = MMKV.defaultMMKV();
        ComParamContact.setLanagure(mmkv.decodeString("language", ""));
        FreeperUtil.setLanguage(this);
        int theme = mmkv.decodeInt("MMKV_THEME", 0);
        ComParamContact.setThemeType(theme);
        TUIThemeManager.getInstance().changeTheme(this, theme == 1 ? 4 : 3);
        if (theme == 1) {
            SkinCompatManager.getInstance().loadSkin("dark", null, 1);
        }
        ComParamContact.setScreenWidth(getResources().getDisplayMetrics().widthPixels);

        // The IM service drops a login that signs in on another device or whose signature expired;
        // the screens observe eventSubKeyUserKickedOffline.
        V2TIMManager.getInstance().addIMSDKListener(new V2TIMSDKListener() {
            @Override
            public void onKickedOffline() {
                LiveEventBus.get("eventSubKeyUserKickedOffline").post("");
            }

            @Override
            public void onUserSigExpired() {
                LiveEventBus.get("eventSubKeyUserKickedOffline").post("");
            }
        });

        IMHelper.INSTANCE.initSDK(this);
        permanentWv = new PermanentWv(this);
    }

    /** The addresses BuildConfig gives, or all on the host that the system property names. */
    private void initServerUrls() {
        String server = System.getProperty(SERVER_PROPERTY, "");
        boolean local = !TextUtils.isEmpty(server);
        if (local && !server.endsWith("/")) server = server + "/";
        HttpUrlContact.URL = local ? server : BuildConfig.URL;
        HttpUrlContact.BASE_URL = HttpUrlContact.URL;
        HttpUrlContact.UPLOAD_FILE_URL = local ? server : BuildConfig.file_upload_url;
        HttpUrlContact.FMW_IMAGE_PATH = local ? server + "fmw/" : BuildConfig.FMW_IMAGE_PATH;
        HttpUrlContact.WEB_VIEW_WALLET_URL = local ? server + "wallet/#/" : BuildConfig.WEB_VIEW_WALLET_URL;
        HttpUrlContact.WEB_VIEW_MARKET_URL = local ? server + "market/#/" : BuildConfig.WEB_VIEW_MARKET_URL;
        HttpUrlContact.CHAIN_ID = BuildConfig.CHAIN_ID;
        HttpUrlContact.SDKAPPID = BuildConfig.SDKAPPID;
        HttpUrlContact.DEBUG = BuildConfig.IS_DEBUG;
        TUIConstants.TUICore.UPLOAD_FILE_URL = HttpUrlContact.UPLOAD_FILE_URL;
    }

    private void initEasyHttp() {
        EasyHttp.init(this);
        EasyHttp.getInstance().setBaseUrl(HttpUrlContact.URL)
                .addInterceptor(new ServiceResponseInterceptor());
        HttpHeaders headers = new HttpHeaders();
        String cookie = MMKV.defaultMMKV().decodeString("Cookie", "");
        if (!TextUtils.isEmpty(cookie)) headers.put("Cookie", cookie);
        headers.put("User-Agent", FreeperUtil.getUserAgent(this, ComParamContact.getLanagure()));
        EasyHttp.getInstance().addCommonHeaders(headers);
    }

    /**
     * ARouter finds its route tables by scanning the APK's dex files unless a build step registered
     * them; this start lists them in the cache ARouter reads for an unchanged app version.
     */
    private void initRouter() {
        try {
            android.content.pm.PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                    .putStringSet("ROUTER_MAP", new HashSet<>(Arrays.asList(ROUTE_CLASSES)))
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .commit();
        } catch (Exception e) {
            Logger.e(e, "route cache");
        }
        ARouter.init(this);
    }

    /**
     * The fmw:// hosts of GotoKeys and the screens they open. The link's query values become the
     * screen's string extras: web takes "url", feed/mall/community/user take "id".
     */
    private void registerModuleRoutes() {
        registerScreen(GotoKeys.HOST_WEB, AgentWebActivity.class, 0);
        registerScreen(GotoKeys.HOST_HOME, NewMainActivity.class,
                Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        registerScreen(GotoKeys.HOST_FEED, FeedDetailActivity.class, 0);
        registerScreen(GotoKeys.MALL, MallDetailActivity.class, 0);
        registerScreen(GotoKeys.COMMUNITY, CommunityActivity.class, 0);
        registerScreen(GotoKeys.HOST_USER_PROFILE, UserProfileActivity.class, 0);
    }

    private static void registerScreen(String host, Class<? extends Activity> screen, int flags) {
        ModuleRouter.INSTANCE.register(host, (activity, params) -> {
            Intent intent = new Intent(activity, screen).addFlags(flags);
            if (params != null) intent.putExtras(params);
            activity.startActivity(intent);
        });
    }

    /** Runs once the user has agreed to the privacy terms. */
    public void initSDK() {
        com.factory.framework.sdk.SDKInitHelper.of().init(this, null);
    }

    public PermanentWv getPermanentWv() {
        return permanentWv;
    }

    public Activity currentActivity() {
        return AppFrameWork.getCurrentActivity();
    }
}
