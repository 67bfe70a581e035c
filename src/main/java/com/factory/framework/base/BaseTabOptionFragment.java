package com.factory.framework.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.factory.framework.http.AutoDisposable;
import com.factory.framework.http.Rxo;
import com.factory.framework.http.data.BaseResponse;
import com.factory.framework.http.handler.XObserver;

import io.reactivex.rxjava3.core.Observable;

/**
 * Tab page fragment: inflates getLayout(), hands the view to initViews, and loads its data
 * lazily (onLoad) the first time it is both created and shown. A tab group drives it through
 * setForeground / setSelected / dispatchResume / dispatchPause; used on its own, it counts as
 * shown and loads once its view exists.
 */
public abstract class BaseTabOptionFragment extends Fragment {
    protected final AutoDisposable autoDisposable = new AutoDisposable();
    protected View contentView;
    private boolean created = false;
    private boolean loadFinished = false;
    private boolean foreground = false;
    // Not hosted by a tab group: nobody dispatches visibility, so the fragment does it itself.
    private boolean standalone = false;

    protected abstract int getLayout();

    protected abstract void initViews(View contentView);

    /**
     * 首次展示时加载数据
     */
    protected void onLoad() {
    }

    /**
     * The content view is built here, before onCreateView, so subclasses can look up views in
     * their own onCreate right after super.onCreate.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        autoDisposable.bindTo(getLifecycle());
        contentView = LayoutInflater.from(requireContext()).inflate(getLayout(), null, false);
        initViews(contentView);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Tab groups host their pages in a ViewPager or in a BaseTabGroupActivity and tell them when
        // they are shown; any other host leaves that to the fragment itself.
        standalone = !(container instanceof ViewPager) && !(getActivity() instanceof BaseTabGroupActivity);
        if (standalone) {
            foreground = true;
        }
        // The same content view is reused when the fragment view is re-created.
        if (contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        created = true;
        // A tab group may have marked the page foreground before its view existed.
        if (canDoLazyLoad()) {
            onLoad();
            setLoadFinished();
        }
    }

    /**
     * A pager's adapter marks its current page user-visible; that page counts as shown and loads
     * (once its view exists), the first page included, which no page change reports.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !foreground) {
            foreground = true;
            if (canDoLazyLoad()) {
                onLoad();
                setLoadFinished();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        created = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (standalone) {
            onFragmentResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (standalone) {
            onFragmentPause();
        }
    }

    /**
     * Finds a view in this fragment's content view (available from onCreate on).
     */
    public <T extends View> T findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    public boolean isCreated() {
        return created;
    }

    public void setLoadFinished() {
        loadFinished = true;
    }

    /**
     * True once the view exists, the page is shown and nothing was loaded yet.
     */
    public boolean canDoLazyLoad() {
        return created && foreground && !loadFinished;
    }


    public void setForeground(boolean foreground) {
        this.foreground = foreground;
    }

    /**
     * The tab group deselects the page it leaves; it stays hidden until shown again.
     */
    public void setSelected(boolean selected) {
        if (!selected) {
            foreground = false;
        }
    }

    /**
     * Called by the tab group when this page becomes visible; ignored before the view exists.
     */
    public void dispatchResume() {
        if (created) {
            onFragmentResume();
        }
    }

    /**
     * Called by the tab group when this page is left.
     */
    public void dispatchPause() {
        if (created) {
            onFragmentPause();
        }
    }

    /**
     * 页面可见
     */
    protected void onFragmentResume() {
    }

    /**
     * 页面不可见
     */
    protected void onFragmentPause() {
    }

    /**
     * 转换Api
     */
    public <T> Observable<T> transApi(Observable<BaseResponse<T>> api) {
        return api.compose(Rxo.<T>transferIou());
    }

    /**
     * 发起单个Api请求，随Fragment销毁自动取消
     */
    public <T> void requestApi(Observable<BaseResponse<T>> api, XObserver<T> observer) {
        observer.setAutoDisposable(autoDisposable);
        transApi(api).subscribe(observer);
    }
}
