/*
 * Gives bottom sheets a data-bound layout, inflated in the constructor from getRootLayoutResID and
 * set as content, and collects RxJava subscriptions that are cleared whenever the dialog is
 * dismissed.
 */
package com.belnolin.base.base;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseBottomSheetDialog<SV extends ViewDataBinding> extends BottomSheetDialog {

    protected SV bindingView;
    private CompositeDisposable mCompositeDisposable;

    public BaseBottomSheetDialog(Context context, int theme) {
        super(context, theme);
        // getRootLayoutResID runs here, before subclass field initialisers, so it must return a
        // value that does not depend on subclass fields.
        bindingView = DataBindingUtil.inflate(LayoutInflater.from(context), getRootLayoutResID(), null, false);
        setContentView(bindingView.getRoot());
        setCancelable(false);
        setCanceledOnTouchOutside(true);
    }

    protected abstract int getRootLayoutResID();

    public void addSubscription(Disposable disposable) {
        if (this.mCompositeDisposable == null) {
            this.mCompositeDisposable = new CompositeDisposable();
        }
        this.mCompositeDisposable.add(disposable);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // RxJava2 取消注册页面的一些内存
        if (this.mCompositeDisposable != null && !this.mCompositeDisposable.isDisposed()) {
            // clear rather than dispose keeps the container usable, so subscriptions added after
            // the dialog is shown again still work.
            this.mCompositeDisposable.clear();
        }
    }
}
