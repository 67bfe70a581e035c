/*
 * Base for bottom-sheet dialogs whose content is a data-binding layout supplied by a subclass.
 * onCreate ties the shared AutoDisposable to the lifecycle and runs onLoad. onCreateView inflates
 * the binding and calls initView. onStart styles the window and configures the sheet behavior from
 * the peek-height, dim and draggable hooks. Request helpers unwrap BaseResponse streams through
 * transApi and subscribe observers that carry the same AutoDisposable.
 */
package com.factory.framework.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.cosmos.mdlog.MDLog;
import com.factory.framework.R;
import com.factory.framework.http.AutoDisposable;
import com.factory.framework.http.Rxo;
import com.factory.framework.http.data.BaseResponse;
import com.factory.framework.http.handler.XObserver;
import com.factory.framework.http.handler.XObserverImp;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.BiFunction;

public abstract class BaseBottomSheetFragment<Binding extends ViewDataBinding> extends BottomSheetDialogFragment {
    public Binding binding;
    /**
     * Set only in onStart, once the sheet view is found. skipCollapsed and setDraggable
     * dereference it, so they must be called after onStart.
     */
    BottomSheetBehavior<FrameLayout> behavior;
    CommonProgressBarDialog loadingDialog;
    /**
     * Shared by every request started here. It is bound to the lifecycle in onCreate just before
     * onLoad, so requests made from onLoad already see a bound instance.
     */
    protected final AutoDisposable autoDisposable = new AutoDisposable();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 初始化请求即挂钩生命周期
        autoDisposable.bindTo(getLifecycle());
        // onCreate runs before onCreateView, so binding is still null inside onLoad; view work
        // belongs in initView.
        onLoad();
    }

    @Override
    public void onStart() {
        super.onStart();
        // 获取BottomSheetDialog对象
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        if (dialog == null) return;
        Window window = dialog.getWindow();
        if (window == null) return;
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = dimAmount(); // 控制遮罩层透明度.
        window.setAttributes(params);
        // Clears the sheet container's own background so that only the inflated layout's
        // background shows.
        View sheet = window.findViewById(R.id.design_bottom_sheet);
        sheet.setBackground(new ColorDrawable(Color.TRANSPARENT));
        // 通过BottomSheetDialog对象,获得BottomSheet实例
        FrameLayout bottomSheet = (FrameLayout) dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            // 通过BottomSheet实例获得BottomSheetBehavior实例
            behavior = BottomSheetBehavior.from(bottomSheet);
            // A positive value fixes both the sheet height and the peek height. For example, 600
            // px gives a 600 px sheet whose collapsed state already shows all of it. Zero keeps
            // the layout's own height and the default peek.
            if (getPeekHeight() > 0) {
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
                layoutParams.height = getPeekHeight();
                bottomSheet.setLayoutParams(layoutParams);
                behavior.setPeekHeight(getPeekHeight());
            }
            //设置初始状态为折叠
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            // 默认可以拖动
            behavior.setDraggable(draggable());
        }
    }

    protected int getPeekHeight() {
        // 默认不设置高度.
        return 0;
    }

    protected float dimAmount() {
        return 0.3f;
    }

    protected boolean draggable() {
        return true;
    }

    /**
     * Setting skipCollapsed before expanding makes a later downward drag hide the sheet instead of
     * stopping at the collapsed height.
     */
    public void skipCollapsed() {
        behavior.setSkipCollapsed(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public int getTheme() {
        return R.style.Theme_NoWiredStrapInNavigationBar;
    }

    /**
     * Overrides what draggable() applied in onStart, until the next onStart applies it again.
     */
    public void setDraggable(Boolean draggable) {
        behavior.setDraggable(draggable);
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        initView();
        return binding.getRoot();
    }

    /**
     * 界面Id
     *
     * @return id
     */
    public abstract @LayoutRes
    int getLayoutResId();

    public void initView() {

    }

    /**
     * 执行初始化实现
     */
    protected void onLoad() {

    }


    /** 关闭 */
    public void hide() {
        if (getDialog() != null) {
            getDialog().dismiss();
        }
    }

    @Override
    public void dismiss() {
        // Exceptions from dismissing are printed and dropped instead of propagating.
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * ProgressBar Dialog 显示
     */
    public void showLoadingProgressDialog() {
        // An empty message makes the dialog hide its text, and the transparent resource replaces
        // its default root background drawable. Each call builds a new dialog.
        loadingDialog = new CommonProgressBarDialog.Builder(requireActivity())
                .message("")
                .cancelable(true)
                .setRootViewBgRes(R.color.transparent)
                .build();
        loadingDialog.show();
    }

    /**
     * ProgressBar Dialog 取消
     */
    public void dismissLoadingDialog() {
        if (loadingDialog == null)
            return;
        if (!loadingDialog.isShowing())
            return;
        // Skips dismissing once the host activity is finishing or destroyed; requireActivity
        // throws if the fragment is detached.
        if (!requireActivity().isDestroyed() && !requireActivity().isFinishing()) {
            loadingDialog.dismiss();
        }
    }


    public boolean isShowLoading() {
        return loadingDialog != null && loadingDialog.isShowing();
    }

    /**
     * 对请求数据进行processor
     *
     * @param <T> 业务真正请求数据
     * @return Observable<T>
     */
    public <T> Observable<T> transApi(Observable<BaseResponse<T>> flowable) {
        // Turns a BaseResponse stream into a stream of its payload through the Rxo transformer.
        return flowable.compose(Rxo.transferIou());
    }

    /**
     * 发起请求
     *
     * @param <T> 业务真正请求数据
     */
    public <T> void requestApi(Observable<BaseResponse<T>> source, XObserver<T> xObserver) {
        // The observer gets the disposable before subscribe, so it already holds it when the
        // subscription starts.
        xObserver.setAutoDisposable(autoDisposable);
        Observable<T> observer = transApi(source);
        observer.subscribe(xObserver);
    }

    /**
     * 并发请求
     */
    public <P1, P2, RESULT> void zipApi(Observable<BaseResponse<P1>> source1, Observable<BaseResponse<P2>> source2, BiFunction<P1, P2, RESULT> combinator) {
        // The combined RESULT is delivered to a new XObserverImp, not to the caller. Each source
        // is unwrapped separately before zip pairs their items.
        XObserver<RESULT> xObserver = new XObserverImp<>();
        xObserver.setAutoDisposable(autoDisposable);
        Observable<P1> p1Observable = transApi(source1);
        Observable<P2> p2Observable = transApi(source2);
        Observable.zip(p1Observable, p2Observable, combinator).subscribe(xObserver);
    }

    /**
     * 依赖请求
     */
    public <P1, P2> void flatApi(Observable<BaseResponse<P1>> source1, Observable<BaseResponse<P2>> source2, XObserver<P2> xObserver) {
        xObserver.setAutoDisposable(autoDisposable);
        // source2 is subscribed only after source1 emits, once per emitted value, and the first
        // payload r1 is ignored. An error in source1 ends the chain before source2 runs.
        Observable<P2> p2Observable = transApi(source1).flatMap(r1 -> transApi(source2));
        p2Observable.subscribe(xObserver);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // Show failures are logged under the FRAMEWORK tag instead of thrown.
            super.show(manager, tag);
        } catch (Exception e) {
            MDLog.printErrStackTrace("FRAMEWORK", e);
        }
    }
}
