/*
 * Provides the shared screen frame for activities: setContentView wraps each page's data-bound
 * layout inside activity_base, under a common toolbar, and the show methods switch between a
 * loading view, the page content and an error view inflated on first use. A ViewModel comes from
 * the activity-scoped provider during setContentView, and RxJava subscriptions collect in one
 * CompositeDisposable that onDestroy clears. While the activity is resumed, a receiver turns
 * forced-offline and re-login broadcasts into a dialog whose button wipes the stored session and
 * routes to login. A static list tracks views laid over the window, so removeSuperposeView or
 * onDestroy in any activity can detach them.
 */
package com.belnolin.base.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnolin.base.R;
import com.belnolin.base.constant.ComParamContact;
import com.belnolin.base.constant.LoginConstantParams;
import com.belnolin.base.databinding.ActivityBaseBinding;
import com.belnolin.base.service.WebSocketService;
import com.belnolin.base.utils.ClassUtil;
import com.belnolin.base.utils.DensityUtils;
import com.belnolin.base.utils.DialogUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mmkv.MMKV;
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.widget.dialog.DialogLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * VM is the ViewModel type resolved in initViewModel and SV the binding for the page layout passed
 * to setContentView(int); subclasses must call that method before using bindingView, loadingView
 * or the show methods, which all dereference fields it fills.
 */
public abstract class BaseActivity<VM extends AndroidViewModel, SV extends ViewDataBinding> extends AppCompatActivity {

    /**
     * 叠加到页面上的视图
     */
    protected static final List<View> VIEWS = Collections.synchronizedList(new ArrayList<>());
    //ViewModel
    protected VM viewModel;
    protected String TAG;
    //当前的Activity的上下文对象
    protected Activity mContext;
    //每个页面自己实现的View  替换父类
    protected SV bindingView;
    protected boolean isDarkFont = false;
    private boolean isSetStatus = true;
    protected long startWebSocketServiceTime;
    /**
     * Set true by superposeView and false by every removeView call, including the one
     * superposeView makes first.
     */
    protected boolean isShowWebView;
    protected RelativeLayout relWallet;

    /**
     * Toggles isShowForcedOffline, which the broadcast receiver checks before showing any dialog;
     * the flag starts true, so prompts appear unless a subclass closes them.
     */
    protected void openForcedOfflineTip() {
        isShowForcedOffline = true;
    }

    protected void closeForcedOfflineTip() {
        isShowForcedOffline = false;
    }

    protected boolean isDarkFont() {
        return isDarkFont;
    }

    /**
     * 是否显示强制下线提示
     */
    private boolean isShowForcedOffline = true;
    /**
     * Binding for the shared activity_base frame, created in setContentView; the toolbar setters
     * below write through it and throw NullPointerException if called before it exists.
     */
    protected ActivityBaseBinding mBaseBinding;

    protected Dialog dialog;
    //默认的loading_progressBar 对应实体类
    protected View loadingView;
    /**
     * Stays null until the first showError, which inflates its ViewStub; later calls only toggle
     * its visibility.
     */
    protected View errorView;
    //RxJava2订阅管理
    private CompositeDisposable mCompositeDisposable;

    //加载动画
    private AnimationDrawable mAnimationDrawable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The XUI theme is applied before super.onCreate so it is in effect when the window and
        // its views are created.
        XUI.initTheme(this);
        super.onCreate(savedInstanceState);
        TAG = this.getClass().getSimpleName();
        mContext = this;
        //输入法弹出时平移窗口
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        );
        //打印当前类名
        String localClassName = this.getLocalClassName();
        Logger.i("当前类名:" + localClassName);
    }

    @Override
    public void setContentView(int layoutResID) {
        // The frame is inflated with no parent and without attaching; the page root goes into its
        // container below, and the frame becomes the window content afterwards.
        mBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_base, null, false);

        //每个页面自己实现的View
        bindingView = DataBindingUtil.inflate(LayoutInflater.from(this), layoutResID, null, false);
        //设置状态栏
        if (isSetStatusBar()) {
            // Theme type 0 asks for dark status bar icons, and any other value keeps light ones;
            // titleBar hands the toolbar to ImmersionBar so it clears the status bar.
            ImmersionBar.with(this)
                    .titleBar(mBaseBinding.toolBar)
                    .statusBarDarkFont(ComParamContact.getThemeType() == 0)
                    .init();
        }

        // MATCH_PARENT on both axes makes the page fill the container, replacing the params its
        // root declared, since it was inflated without a parent.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bindingView.getRoot().setLayoutParams(layoutParams);

        RelativeLayout relativeLayout = mBaseBinding.getRoot().findViewById(R.id.container);
        // 这是原本自己的布局 addView== contentView
        relativeLayout.addView(bindingView.getRoot());
        // findViewById below searches the window content, so the ViewStub lookups only work after
        // this line.
        getWindow().setContentView(mBaseBinding.getRoot());

        // A ViewStub can inflate only once and is removed from the hierarchy afterwards, so
        // loadingView keeps the result for later toggling.
        ViewStub loadingVs = findViewById(R.id.vs_loading);
        //inflate 这个就显示出来了，显示了加载布局。
        loadingView = loadingVs.inflate();
        //一开始进来是显示加载页面
        ImageView mImgProgress = loadingView.findViewById(R.id.img_progress);
        // The cast requires img_progress's drawable to be an AnimationDrawable; it starts at once
        // because the page opens in the loading state.
        mAnimationDrawable = (AnimationDrawable) mImgProgress.getDrawable();
        if (!mAnimationDrawable.isRunning()) {
            mAnimationDrawable.start();
        }
        //返回按钮点击防抖
        if (isAddBackListener()) {
            // throttleFirst passes the first tap and drops others for 200 ms: taps at 0 ms and 150
            // ms finish once, while a tap at 250 ms would pass again. The subscription joins
            // mCompositeDisposable, so onDestroy clears it.
            addSubscription(RxView.clicks(mBaseBinding.ivBack)
                    .throttleFirst(200, TimeUnit.MILLISECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> {
                        finish();
                    }));
        }
        // Content stays hidden until showContentView, so only the loading view shows at first.
        bindingView.getRoot().setVisibility(View.GONE);
        //绑定
        bindingView.setLifecycleOwner(this);
        //默认初始化加载loading
        dialog = DialogUtil.getLoading(mContext);
        //获取当前的viewModel
        initViewModel();
        relWallet = mBaseBinding.relWallet;
    }

    /**
     * When ClassUtil.getViewModel returns a class, the activity-scoped ViewModelProvider hands
     * back the same instance across configuration changes; a null class leaves viewModel null, so
     * subclasses without one must not dereference it.
     */
    private void initViewModel() {
        Class modelClass = ClassUtil.getViewModel(this);
        if (modelClass != null) {
            viewModel = (VM) new ViewModelProvider(this).get(modelClass);
        }
    }


    /**
     * 设置title文字
     *
     * @param title String
     */
    protected void setTitle(String title) {
        mBaseBinding.toolbarTitle.setText(title);
    }

    /**
     * 设置无title
     */
    protected void setNoTitle() {
        mBaseBinding.toolBar.setVisibility(View.GONE);
    }

    protected void setRightMenu(int drawableId) {
        mBaseBinding.ivMenu.setImageResource(drawableId);
        mBaseBinding.ivMenu.setVisibility(View.VISIBLE);
    }

    protected void setIconBack(int drawableId) {
        mBaseBinding.ivBack.setImageResource(drawableId);
    }

    /**
     * num is a View visibility constant such as View.GONE, passed straight to setVisibility.
     */
    protected void setRightTitleVisibility(int num) {
        mBaseBinding.tvSubTitle.setVisibility(num);
    }

    protected void setRightTitle(String rightString, int color) {
        mBaseBinding.tvSubTitle.setText(rightString);
        mBaseBinding.tvSubTitle.setTextColor(color);
        mBaseBinding.tvSubTitle.setVisibility(View.VISIBLE);
    }

    /**
     * Without a color argument the text color follows the theme: type 1 gives white, and any other
     * value gives color_333333.
     */
    protected void setRightTitle(String rightString) {
        mBaseBinding.tvSubTitle.setText(rightString);
        if (ComParamContact.getThemeType() == 1)
            mBaseBinding.tvSubTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
        else
            mBaseBinding.tvSubTitle.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        mBaseBinding.tvSubTitle.setVisibility(View.VISIBLE);
    }

    /**
     * 显示加载中页面效果1 全页面生效
     */
    protected void showLoading() {
        // Shows the loading view and hides the content and error views; mAnimationDrawable and
        // bindingView are used without null checks, so setContentView must have run.
        if (loadingView != null && loadingView.getVisibility() != View.VISIBLE) {
            loadingView.setVisibility(View.VISIBLE);
        }
        if (!mAnimationDrawable.isRunning()) {
            mAnimationDrawable.start();
        }
        if (bindingView.getRoot().getVisibility() != View.GONE) {
            bindingView.getRoot().setVisibility(View.GONE);
        }
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    /**
     * 显示內容页面 全页面生效
     */
    protected void showContentView() {
        // Stops the animation so it does not keep running behind the hidden loading view, then
        // reveals the page content.
        if (loadingView != null && loadingView.getVisibility() != View.GONE) {
            loadingView.setVisibility(View.GONE);
        }
        if (mAnimationDrawable.isRunning()) {
            mAnimationDrawable.stop();
        }
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
        if (bindingView.getRoot().getVisibility() != View.VISIBLE) {
            bindingView.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示错误页面
     */
    protected void showError() {
        if (loadingView != null && loadingView.getVisibility() != View.GONE) {
            loadingView.setVisibility(View.GONE);
        }
        if (mAnimationDrawable.isRunning()) {
            mAnimationDrawable.stop();
        }
        // 没有试图就显示
        if (errorView == null) {
            // Inflating removes the ViewStub from the hierarchy, so this lookup only succeeds the
            // first time; later calls take the else branch with the stored errorView, which is
            // already visible right after inflation.
            ViewStub errorVs = findViewById(R.id.vs_error_refresh);
            errorView = errorVs.inflate();
            // Tapping the error view returns to the loading state and then calls the onRefresh
            // hook, which does nothing unless a subclass overrides it.
            errorView.setOnClickListener(view -> {
                showLoading();
                onRefresh();
            });
        } else {
            errorView.setVisibility(View.VISIBLE);
        }
        if (bindingView.getRoot().getVisibility() != View.GONE) {
            bindingView.getRoot().setVisibility(View.GONE);
        }
    }

    protected void onRefresh() {

    }

    /**
     * The container is created on first use. After removeDisposable has disposed it, it is not
     * recreated, and RxJava disposes anything added to a disposed CompositeDisposable at once.
     */
    public void addSubscription(Disposable disposable) {
        if (this.mCompositeDisposable == null) {
            this.mCompositeDisposable = new CompositeDisposable();
        }

        this.mCompositeDisposable.add(disposable);
    }

    /**
     * 重置字体缩放
     *
     * @param newConfig 配置
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any font scale other than the default, such as 1.3, triggers getResources, whose
        // override resets the configuration to defaults.
        if (newConfig.fontScale != 1) {
            //非默认值
            getResources();
        }
    }

    /**
     * 重置方法
     *
     * @return Resources
     */
    @Override
    public Resources getResources() {
        // Each call writes a default Configuration into the Resources, so text is measured at font
        // scale 1 whatever the system setting; the update repeats on every resource lookup through
        // this activity.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    private boolean receiverRegistered;

    /**
     * Handles both actions registered in onResume, and does nothing while isShowForcedOffline is
     * false.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (!isShowForcedOffline) {
                return;
            }
            // KEY_FORCED_OFFLINE shows a fixed message. afreshLogin takes errorMsg from the extras
            // and uses the fallback text only when there are no extras at all, so extras without
            // that key give a null message.
            if ("KEY_FORCED_OFFLINE".equals(action)) {
                showForcedOffline("您的账号已在其它设备登录，请知晓", "知道了");
            } else if ("afreshLogin".equals(action)) {
                String errorMsg = "";
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    errorMsg = extras.getString("errorMsg");
                } else {
                    errorMsg = "出现错误，请重新登录.";
                }
                showForcedOffline(errorMsg, "确定");
            }

        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // A stored MMKV flag means a forced-offline event arrived while no receiver was listening;
        // the dialog is shown once and the flag removed so the next resume does not repeat it.
        MMKV kv = MMKV.defaultMMKV();
        if (kv.decodeBool("MMKV_FORCED_OFFLINE", false)) {
            // Nothing is registered on this path, so onPause skips the unregister call.
            showForcedOffline("您的账号已在其它设备登录，请知晓", "知道了");
            kv.remove("MMKV_FORCED_OFFLINE");
            return;
        }

        Intent intent = new Intent();
        intent.setAction("KEY_FORCED_OFFLINE");
        // If the package manager reports any receiver declared for KEY_FORCED_OFFLINE,
        // registration is skipped and that receiver is left to handle the broadcast.
        List<ResolveInfo> receivers = getPackageManager().queryBroadcastReceivers(intent, 0);
        if (receivers != null && !receivers.isEmpty()) {
            return;
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("KEY_FORCED_OFFLINE");
        intentFilter.addAction("afreshLogin"); //    过期跳到登录
        // Registering here and unregistering in onPause limits delivery to the resumed activity.
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out.
        registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        receiverRegistered = true;

    }

    @Override
    protected void onPause() {
        super.onPause();
        // receiverRegistered prevents unregisterReceiver on a receiver that was never registered,
        // which would throw IllegalArgumentException.
        if (receiverRegistered) {
            unregisterReceiver(broadcastReceiver);
            receiverRegistered = false;
        }
    }

    private void showForcedOffline(String message, String button) {
        // The dialog is built on mContext, so it belongs to this activity; its button dismisses it
        // and then runs exit.
        DialogLoader.getInstance().showTipDialog(mContext, -1, "提示", message, button, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                exit();
            }
        });
    }

    private void exit() {
        // Removes the stored token, user and chat key entries, then stops WebSocketService, clears
        // the auth and online flags and opens the login route.
        MMKV kv = MMKV.defaultMMKV();
        kv.remove("MMKV_USER_TOKEN");
        kv.remove("MMKV_USER_IM_ID");
        kv.remove("MMKV_IM_USER_INFO");
        kv.remove("MMKV_USER_INFO");

        kv.remove("MMKV_CHAT_USER_UUID");
        kv.remove("MMKV_CHAT_SERVER_AES_KEY");
        kv.remove("MMKV_CHAT_SERVER_AES_IV");
        kv.remove("MMKV_CHAT_SERVER_AES_TOKEN");
        kv.remove("MMKV_CHAT_CLIENT_AES_KEY");
        kv.remove("MMKV_USER_TOKEN_EXPIRED_TIME");

        kv.apply();
        Intent intent2 = new Intent(this, WebSocketService.class);
        stopService(intent2);
        LoginConstantParams.setHaveAuth(false);
        LoginConstantParams.setOnlineStatus(false);
        ARouter.getInstance().build("/login/LoginNewActivity").navigation();
    }


    /**
     * 网页叠加到页面
     *
     * @param view
     */
    public synchronized void superposeView(View view) {
        // The view is first detached from any earlier parent, because addContentView throws if it
        // still has one; isShowWebView is set afterwards since removeView clears it. The overlay
        // fills the window below a 30 dp top margin and is recorded in VIEWS.
        if (view == null) {
            return;
        }
        removeView(view);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.topMargin = DensityUtils.dip2px(this, 30);
        getWindow().addContentView(view, layoutParams);
        VIEWS.add(view);
        isShowWebView = true;
    }

    /**
     * 安全删除支路
     *
     * @param view 要删除的view（内有if判断，防报错）
     */
    public void removeView(View view) {
        // Only detaches the view; it stays in VIEWS until removeSuperposeView empties the list.
        // isShowWebView is cleared even when view is null or had no parent.
        if (view != null) {
            if (view.getParent() != null) {
                ((ViewGroup)
                        view.getParent()).removeView(view);
            }
        }
        isShowWebView = false;
    }

    /**
     * 删除主路
     */
    public synchronized void removeSuperposeView() {
        // The NOT_REMOVE_WALLET_WEB_VIEW flag reads as false when absent; when true, every overlay
        // stays attached and listed.
        boolean aBoolean = MMKV.defaultMMKV().decodeBool("NOT_REMOVE_WALLET_WEB_VIEW");
        Logger.i("删除webview_status:" + aBoolean);
        if (VIEWS.size() == 0 || aBoolean) { //aBoolean true不要删掉
            return;
        }
        int size = VIEWS.size();
        //遍历
        for (int i = size - 1; i >= 0; i--) {
            removeView(VIEWS.get(i));
            VIEWS.remove(i);
        }
    }

    @Override
    public void onDestroy() {
        // Overlays go before super.onDestroy; because VIEWS is static, destroying any activity
        // also removes overlays that other activities added.
        removeSuperposeView();
        super.onDestroy();
        // RxJava2 取消注册页面的一些内存
        if (this.mCompositeDisposable != null && !this.mCompositeDisposable.isDisposed()) {
            // clear disposes the subscriptions but keeps the container usable, unlike dispose in
            // removeDisposable.
            this.mCompositeDisposable.clear();
        }
    }

    public void removeDisposable() {
        // RxJava2 取消注册页面的一些内存
        if (this.mCompositeDisposable != null && !this.mCompositeDisposable.isDisposed()) {
            this.mCompositeDisposable.dispose();
        }
    }

    /**
     * 动态申请权限
     *
     * @param permissionss String[] 所需要申请的权限
     */
    protected boolean checkPermissions(String[] permissionss) {
        // The one-element array lets the subscriber lambda write into a local; the method returns
        // whatever it holds when subscribe returns, which is false if no result has been emitted
        // by then.
        final boolean[] isOk = new boolean[1];
        RxPermissions rxPermission = new RxPermissions(mContext);
        rxPermission.setLogging(true);
        addSubscription(rxPermission
                .request(permissionss)
                .subscribe(isGranted -> isOk[0] = isGranted));
        return isOk[0];
    }

    /**
     * 是否设置状态栏
     *
     * @return
     */
    public boolean isSetStatusBar() {
        return isSetStatus;
    }

    /**
     * 是否设置点击事件
     *
     * @return
     */
    protected boolean isAddBackListener() {
        // Returning false skips the throttled back-button subscription in setContentView that
        // finishes the activity.
        return true;
    }
}
