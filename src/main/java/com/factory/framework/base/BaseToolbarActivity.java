/*
 * Base activity that sets the status bar color and icon style, wires an optional title bar, tracks
 * one progress dialog and one general dialog, passes activity results to registered listeners, and
 * runs RxJava requests that carry a lifecycle-bound AutoDisposable. Each setContentView overload
 * colors the status bar before the content is set and hooks up the title bar afterwards, so
 * subclasses must call one of them for init to run. onDestroy closes both dialogs and cancels
 * main-thread runnables posted under getTaskTag. Each request helper unwraps its BaseResponse
 * streams through transApi and gives the observer the shared autoDisposable.
 */
package com.factory.framework.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.cosmos.mdlog.MDLog;
import com.factory.framework.R;
import com.factory.framework.http.AutoDisposable;
import com.factory.framework.http.Rxo;
import com.factory.framework.http.data.BaseResponse;
import com.factory.framework.http.handler.XObserver;
import com.factory.framework.http.handler.XObserverImp;
import com.factory.framework.ui.CommonProgressBarDialog;
import com.factory.framework.utils.DeviceUtils;
import com.factory.framework.utils.StatusBarUtil;
import com.factory.framework.utils.UIUtils;
import com.factory.mmutil.task.MainThreadExecutor;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.BiFunction;

import java.util.LinkedList;
import java.util.List;

/**
 * 带有Toolbar的
 */
public class BaseToolbarActivity extends AppCompatActivity implements Toolbar.OnMenuItemClickListener {
    public static final String         KEY_ID    = "key_id";
    /**
     * Listeners are appended and never removed here, so adding the same one twice makes it run
     * twice for each result.
     */
    private final       List<ActivityResultListener> listeners = new LinkedList<>();
    /**
     * Bound to the lifecycle in onCreate, then handed to every observer by requestApi, zipApi and
     * flatApi.
     */
    protected final AutoDisposable autoDisposable = new AutoDisposable();
    protected TitleBar titleBar;
    /**
     * Holds only the dialog most recently passed to showDialog.
     */
    private Dialog currentDialog;
    /**
     * True only between onResume and onPause.
     */
    private boolean foreground;
    /**
     * At most one is open, because showProgress closes any previous one first.
     */
    protected CommonProgressBarDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 配置自动销毁RxJava生命周期的管理类
        autoDisposable.bindTo(getLifecycle());
    }

    @Override
    public void setContentView(int layoutResId) {
        // The status bar is styled before the content view is attached.
        beforeSetContentView();
        super.setContentView(layoutResId);
        // Runs after the content is attached so that findViewById can find the title bar.
        init();
    }

    @Override
    public void setContentView(View view) {
        beforeSetContentView();
        super.setContentView(view);
        init();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        beforeSetContentView();
        super.setContentView(view, params);
        init();
    }

    /**
     * 是否启用状态栏背景色设置（关闭后，自行控制状态栏）
     * 默认为true
     */
    protected boolean enableStatusBarColor() {
        return true;
    }

    protected boolean isLightTheme() {
        return true;
    }

    protected void beforeSetContentView() {
        // 在setContentView前
        // 1. 设置状态栏
        initStatusBar();
    }

    protected void init() {
        // 如果使用了ToolBar则进行初始化
        titleBar = findViewById(R.id.titleBar);
        // The title bar is null when the layout has no R.id.titleBar, so setTitle also checks for
        // null.
        if (titleBar != null) {
            titleBar.setOnTitleBarListener(new OnTitleBarListener() {
                @Override
                public void onLeftClick(TitleBar t) {
                    onBackButtonClicked();
                }
            });
        }
    }

    protected boolean isShowBack() {
        return true;
    }

    protected int getTaskTag() {
        // onDestroy cancels main-thread runnables under this tag, so an override must return the
        // same value for the activity's whole life.
        return hashCode();
    }

    public boolean isForeground() {
        return foreground;
    }

    @Override
    protected void onResume() {
        super.onResume();
        foreground = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        foreground = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        closeProgress();
        if (currentDialog != null) {
            currentDialog.dismiss();
            currentDialog = null;
        }
        // Drops pending runnables posted with this activity's tag so they do not run after
        // destruction.
        MainThreadExecutor.cancelAllRunnables(getTaskTag());
    }

    protected int getCustomStatusBarColor() {
        // A light theme uses the app_bg color; a dark theme uses the dark toolbar color.
        if (isLightTheme()) {
            return UIUtils.getColor(R.color.app_bg);
        } else {
            return UIUtils.getColor(R.color.toolbar_background_color_dark);
        }
    }

    /**
     * 设置状态栏颜色
     */
    protected void initStatusBar() {
        if (!enableStatusBarColor()) {
            MDLog.d("FRAMEWORK", "-----不设置状态栏");
            return;
        }
        setStatusBarColor(getCustomStatusBarColor(), isLightTheme());
    }

    protected void setStatusBarColor(int color, boolean lightTheme) {
        // Statusbar
        StatusBarUtil.setColor(this, color, 0);
        // The flag is inverted: a light theme calls setStatusBarTheme(false), which sets
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR so the status bar draws dark icons on the light
        // background.
        if (lightTheme) {
            setStatusBarTheme(false);
        } else {
            setStatusBarTheme(true);
        }
    }

    public void setStatusBarTheme(boolean lightTheme) {
        final View decorView = getWindow().getDecorView();
        if (decorView != null) {
            final int systemUiVisibility = decorView.getSystemUiVisibility();
            final int newVisibility;
            // Example: with flags 0x0, true leaves 0x0 and false gives 0x2000, the
            // light-status-bar bit; all other bits are kept.
            if (lightTheme) {
                newVisibility = systemUiVisibility & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                newVisibility = systemUiVisibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(newVisibility);
        }
        setupStatusBarForOtherSystem(lightTheme);
    }

    /**
     * 通过系统属性, 替换statusbar状态, 增加适配
     */
    protected void setupStatusBarForOtherSystem(boolean darkMode) {
        // Receives the lightTheme value from setStatusBarTheme and passes its negation on.
        DeviceUtils.setMiuiStatusBarDarkMode(this, !darkMode);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Returns false, so menu clicks are not consumed here.
        return false;
    }

    protected void onBackButtonClicked() {
        // The keyboard is hidden before the back action runs.
        UIUtils.hideInputMethod(this);
        onBackPressed();
    }

    @Override
    public void setTitle(CharSequence title) {
        if (titleBar != null) {
            titleBar.setTitle(title);
        }
        // The activity's own title is set too, whether or not a title bar exists.
        super.setTitle(title);
    }

    @Override
    public void setTitle(int titleId) {
        if (titleBar != null) {
            titleBar.setTitle(titleId);
        }
        super.setTitle(titleId);
    }

    public void showProgress() {
        showProgress("");
    }

    public void showProgress(String msg) {
        showProgress(msg, null);
    }

    public void showProgress(String message, final DialogInterface.OnCancelListener listener) {
        // Any old dialog is closed first, even when the activity is finishing and no new one is
        // shown.
        closeProgress();
        if (isFinishing() || isDestroyed()) {
            return;
        }
        CommonProgressBarDialog.Builder builder = new CommonProgressBarDialog.Builder(this);
        builder.message(message);
        // The dialog is made cancelable only when a cancel listener is given; otherwise the
        // builder's default applies.
        if (listener != null) {
            builder.cancelable(true);

        }
        progressDialog = builder.build();
        if (listener != null) progressDialog.setOnCancelListener(listener);
        progressDialog.show();
    }

    public void updateProgressMessage(String msg) {
        if (progressDialog != null) {
            // Does nothing when no progress dialog is showing.
            progressDialog.setProgressMessage(msg);
        }
    }

    public void closeProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public void showDialog(Dialog dialog) {
        // Only the last dialog is tracked; it is dismissed when replaced and when the activity
        // is destroyed. A null dialog fails on show().
        if (currentDialog != null) {
            currentDialog.dismiss();
        }
        currentDialog = dialog;
        currentDialog.show();
    }

    public void setActivityResultListener(final ActivityResultListener activityResultListener) {
        listeners.add(activityResultListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every listener sees every result, whatever its requestCode, so each listener must filter
        // for its own request.
        if (listeners != null && listeners.size() > 0) {
            for (ActivityResultListener listener : listeners) {
                listener.onActivityResult(this, requestCode, resultCode, data);
            }
        }
    }

    protected String getFrom() {
        // Returns null when the intent has no refer_page extra.
        return getIntent().getStringExtra("refer_page");
    }


    /**
     * 转换Api
     */
    public <T> Observable<T> transApi(Observable<BaseResponse<T>> api) {
        // Uses the Rxo.transferIou transformer to turn a stream of BaseResponse<T> into a stream
        // of T.
        return api.compose(Rxo.<T>transferIou());
    }

    /**
     * 发起单个Api请求
     */
    public <T> void requestApi(Observable<BaseResponse<T>> api, XObserver<T> observer) {
        // The observer gets the disposable before subscribing, so the subscription is tied to this
        // activity's lifecycle.
        observer.setAutoDisposable(autoDisposable);
        transApi(api).subscribe(observer);
    }

    /**
     * 合并并发两个Api，等待两个都返回后合并结果并设置
     */
    public <P1, P2, RESULT> void zipApi(Observable<BaseResponse<P1>> api1, Observable<BaseResponse<P2>> api2, BiFunction<P1, P2, RESULT> zipper) {
        // The caller gets no observer, so any use of the combined values has to happen inside
        // zipper.
        XObserver<RESULT> observer = new XObserverImp<>();
        observer.setAutoDisposable(autoDisposable);
        // zip emits only after both requests have emitted, and it fails if either one fails.
        Observable.zip(transApi(api1), transApi(api2), zipper).subscribe(observer);
    }

    /**
     * 组装两个Api请求一个先成功之后的一个再请求
     */
    public <P1, P2> void flatApi(Observable<BaseResponse<P1>> api1, Observable<BaseResponse<P2>> api2, XObserver<P2> observer) {
        observer.setAutoDisposable(autoDisposable);
        // api2 is subscribed only after api1 emits, and api1's value is discarded; if api1 fails,
        // api2 never runs.
        transApi(api1).flatMap(ignore -> transApi(api2)).subscribe(observer);
    }
}
