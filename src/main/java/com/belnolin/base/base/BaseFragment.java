package com.belnolin.base.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.belnolin.base.R;
import com.belnolin.base.utils.ClassUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Fragment shell like BaseActivity's: the page layout (setContent) goes into the container of
 * fragment_base, above it a loading view that shows until showContentView. The view model is
 * taken from the first generic argument (none for NoViewModel) and is ready before
 * onViewCreated.
 */
public abstract class BaseFragment<VM extends AndroidViewModel, SV extends ViewDataBinding> extends Fragment {

    protected VM viewModel;
    protected SV bindingView;
    protected Activity mContext;

    //默认的loading 视图
    protected View loadingView;
    private AnimationDrawable mAnimationDrawable;
    //RxJava2订阅管理
    private CompositeDisposable mCompositeDisposable;

    /**
     * 页面布局
     */
    protected abstract int setContent();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View shell = inflater.inflate(R.layout.fragment_base, container, false);
        bindingView = DataBindingUtil.inflate(inflater, setContent(), null, false);
        bindingView.setLifecycleOwner(this);
        ViewGroup content = shell.findViewById(R.id.container);
        content.addView(bindingView.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // The stub inflates once; afterwards the loading view is only shown or hidden.
        ViewStub loadingVs = shell.findViewById(R.id.vs_loading);
        if (loadingVs != null) {
            loadingView = loadingVs.inflate();
            ImageView progress = loadingView.findViewById(R.id.img_progress);
            Drawable drawable = progress == null ? null : progress.getDrawable();
            if (drawable instanceof AnimationDrawable) {
                mAnimationDrawable = (AnimationDrawable) drawable;
                mAnimationDrawable.start();
            }
        }
        // Content stays hidden behind the loading view until showContentView.
        bindingView.getRoot().setVisibility(View.GONE);
        initViewModel();
        return shell;
    }

    private void initViewModel() {
        Class<VM> modelClass = ClassUtil.getViewModel(this);
        if (modelClass != null) {
            viewModel = new ViewModelProvider(this).get(modelClass);
        }
    }

    /**
     * 显示內容页面
     */
    protected void showContentView() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        if (mAnimationDrawable != null && mAnimationDrawable.isRunning()) {
            mAnimationDrawable.stop();
        }
        bindingView.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * Keeps the subscription until the fragment is destroyed.
     */
    public void addSubscription(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
    }
}
