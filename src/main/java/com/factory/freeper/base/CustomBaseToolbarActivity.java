/*
 * Base activity that handles status bar styling, a TitleBar, one progress dialog and one tracked
 * dialog, fan-out of activity results, and RxJava API calls. Each setContentView overload runs
 * beforeSetContentView (status bar) first and init (title bar lookup) after the layout is
 * attached, so subclasses override those hooks rather than the overloads. The API helpers unwrap
 * BaseResponse streams through transApi and give each observer the shared AutoDisposable.
 * onDestroy dismisses both dialogs and cancels main-thread runnables keyed by getTaskTag.
 */
package com.factory.freeper.base;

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
import com.factory.framework.base.ActivityResultListener;
import com.factory.framework.http.AutoDisposable;
import com.factory.framework.http.Rxo;
import com.factory.framework.http.data.BaseResponse;
import com.factory.framework.http.handler.XObserver;
import com.factory.framework.http.handler.XObserverImp;
import com.factory.framework.ui.CommonProgressBarDialog;
import com.factory.framework.utils.DeviceUtils;
import com.factory.framework.utils.StatusBarUtil;
import com.factory.framework.utils.UIUtils;
import com.factory.freeper.R;
import com.factory.mmutil.task.MainThreadExecutor;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.xuexiang.xui.XUI;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.BiFunction;

import java.util.LinkedList;
import java.util.List;

public class CustomBaseToolbarActivity extends AppCompatActivity implements
        Toolbar.OnMenuItemClickListener {
    protected TitleBar titleBar;
    /**
     * Each listener receives every onActivityResult in insertion order, and a listener added twice
     * runs twice.
     */
    private final List<ActivityResultListener> listeners = new LinkedList<>();
    /**
     * Bound to the lifecycle in onCreate and handed to every observer passed through requestApi,
     * zipApi and flatApi.
     */
    protected final AutoDisposable autoDisposable = new AutoDisposable();
    protected CommonProgressBarDialog progressDialog;
    /**
     * Holds the last dialog shown through showDialog; the next call replaces it and onDestroy
     * dismisses it.
     */
    private Dialog currentDialog;

    public static final String KEY_ID = "key_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        autoDisposable.bindTo(getLifecycle());
        XUI.initTheme(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Status bar styling runs before the layout is attached and init runs after it, so
        // findViewById in init can see the new views; the other two overloads keep the same order.
        beforeSetContentView();
        super.setContentView(layoutResID);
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

    protected void beforeSetContentView() {
        initStatusBar();
    }

    protected boolean enableStatusBarColor() {
        return true;
    }

    protected boolean isLightTheme() {
        return true;
    }


    protected void init() {
        // When the layout has no R.id.titleBar, titleBar stays null and setTitle only changes the
        // plain activity title.
        titleBar = findViewById(R.id.titleBar);
        if(titleBar!=null) {
            titleBar.setOnTitleBarListener(new OnTitleBarListener() {

                @Override
                public void onLeftClick(TitleBar titleBar) {
                    onBackButtonClicked();
                }
            });
        }
    }

    /**
     * onDestroy cancels pending main-thread runnables under this tag, which defaults to this
     * instance's hash code, so runnables posted under any other tag are not cancelled.
     */
    protected int getTaskTag() {
        return hashCode();
    }

    /**
     * True from onResume until the next onPause, so a paused but still visible activity reports
     * false.
     */
    private boolean foreground;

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
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        closeProgress();
        if (currentDialog != null) {
            currentDialog.dismiss();
            currentDialog = null;
        }
        // Runs after both dialogs are dismissed, so queued main-thread work under this activity's
        // tag does not run after destruction.
        MainThreadExecutor.cancelAllRunnables(getTaskTag());
    }

    protected boolean isShowBack() {
        return true;
    }

    protected int getCustomStatusBarColor() {
        return UIUtils.getColor(isLightTheme()?com.factory.freeperai.R.color.color_f2f2f2:com.factory.freeperai.R.color.white_bg_dark);
    }

    protected void initStatusBar() {
        // When a subclass returns false, the log line is the only effect and the status bar is
        // left as it is.
        if (!enableStatusBarColor()) {
            MDLog.d("FRAMEWORK", "-----不设置状态栏");
        } else {
            setStatusBarColor(getCustomStatusBarColor(), isLightTheme());
        }
    }

    protected void setStatusBarColor(int color, boolean isLightTheme) {
        StatusBarUtil.setColor(this, color, 0);
        // A light theme needs dark icons: isLightTheme true calls setStatusBarTheme(false), which
        // sets SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.
        if (isLightTheme) {
            setStatusBarTheme(false);
        } else {
            setStatusBarTheme(true);
        }
    }

    public void setStatusBarTheme(boolean dark) {
        View decorView = getWindow().getDecorView();
        if (decorView != null) {
            // Only the light-status-bar bit changes and the other visibility flags are kept; for
            // example, dark=true clears the bit, which gives light icons.
            int vis = decorView.getSystemUiVisibility();
            if (dark) {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(vis);
        }

        // The same dark value is passed on, and setupStatusBarForOtherSystem passes its negation
        // to the MIUI dark-mode call.
        setupStatusBarForOtherSystem(dark);
    }

    protected void setupStatusBarForOtherSystem(boolean light) {
        DeviceUtils.setMiuiStatusBarDarkMode(this, !light);
    }

    protected void onBackButtonClicked() {
        UIUtils.hideInputMethod(this);
        onBackPressed();
    }

    @Override
    public void setTitle(CharSequence title) {
        if (titleBar != null) {
            titleBar.setTitle(title);
        }

        super.setTitle(title);
    }

    @Override
    public void setTitle(int titleId) {
        if (titleBar != null) {
            titleBar.setTitle(titleId);
        }
        super.setTitle(titleId);
    }

    protected String getFrom() {
        // Returns null when the launching intent has no refer_page extra.
        return getIntent().getStringExtra("refer_page");
    }

    public void showProgress() {
        showProgress("");
    }

    public void showProgress(String message) {
        showProgress(message, null);
    }

    public void showProgress(String message, final DialogInterface.OnCancelListener listener) {
        // The earlier progress dialog is dismissed even when the activity is finishing and no new
        // one is shown, so at most one exists.
        closeProgress();
        if (isFinishing() || isDestroyed()) {
            return;
        }
        CommonProgressBarDialog.Builder builder = new CommonProgressBarDialog.Builder(this);
        builder.message(message);
        // cancelable(true) is requested only when a cancel listener is supplied, so a cancellation
        // always has a handler.
        if (listener != null) {
            builder.cancelable(true);
        }
        progressDialog = builder.build();
        if (listener != null) {
            progressDialog.setOnCancelListener(listener);
        }
        progressDialog.show();
    }

    public void updateProgressMessage(String msg) {
        if (progressDialog != null) {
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
        // The previous tracked dialog is dismissed before the new one is stored and shown.
        if (currentDialog != null) {
            currentDialog.dismiss();
        }
        currentDialog = dialog;
        dialog.show();
    }

    /**
     * Add a listener for activity result
     *
     * @param listener listener
     */
    public void setActivityResultListener(ActivityResultListener listener) {
        listeners.add(listener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (listeners != null && listeners.size() > 0) {
            for (ActivityResultListener listener : listeners) {
                listener.onActivityResult(this, requestCode, resultCode, data);
            }
        }
    }


    public <T> Observable<T> transApi(Observable<BaseResponse<T>> source) {
        // The types show BaseResponse<T> going in and T coming out through Rxo.transferIou();
        // every other API helper sends its sources through here.
        return source.compose(Rxo.transferIou());
    }

    public <T> void requestApi(Observable<BaseResponse<T>> source, XObserver<T> observer) {
        observer.setAutoDisposable(autoDisposable);
        transApi(source).subscribe(observer);
    }

    /**
     * @param resultFun 合并
     */
    public <P1, P2, RESULT> void zipApi(Observable<BaseResponse<P1>> api1, Observable<BaseResponse<P2>> api2, BiFunction<P1, P2, RESULT> resultFun) {
        // resultFun runs only after both calls have emitted, and its result goes to a default
        // XObserverImp, so the caller gets nothing back.
        XObserver<RESULT> xObserver = new XObserverImp<>();
        xObserver.setAutoDisposable(autoDisposable);
        Observable.zip(transApi(api1),transApi(api2), resultFun).subscribe(xObserver);
    }

    /**
     * api链式调用, api1执行完再执行api2
     */
    public <P1, P2> void flatApi(Observable<BaseResponse<P1>> api1, Observable<BaseResponse<P2>> api2, XObserver<P2> observer) {
        observer.setAutoDisposable(autoDisposable);
        // flatMap subscribes to api2 only after api1 emits, and api1's data is discarded; if api1
        // errors, api2 never runs and the observer gets the error.
        transApi(api1).flatMap(data -> transApi(api2)).subscribe(observer);
    }
}
