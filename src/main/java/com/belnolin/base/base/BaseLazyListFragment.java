/*
 * Base fragment for a paged, pull-to-refresh list shown in a RecyclerView. The refresh layout,
 * recycler and adapter are only set up on the first onResume after a view is created, and loadData
 * is called then. Pull-to-refresh resets pageNo to 1, and load-more increments it after a 500 ms
 * delay; both call requestData. The subclass then hands results back through setList for a single
 * page or setMoreList for paging. Those methods fill the adapter, show an empty layout, close the
 * refresh indicator and end or continue load-more.
 */
package com.belnolin.base.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.belnolin.base.R;
import com.belnolin.base.decoration.SpacesItemDecoration;
import com.belnolin.base.utils.ClassUtil;
import com.belnolin.base.utils.ConvertUtils;
import com.belnolin.base.utils.DialogUtil;
import com.belnolin.base.utils.ObjectHelper;
import com.belnolin.base.view.CustomLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class BaseLazyListFragment<D, VM extends AndroidViewModel, SV extends ViewDataBinding> extends Fragment
        implements OnRefreshListener, OnLoadMoreListener {

    protected VM viewModel;
    protected SV bindingView;
    protected BaseQuickAdapter<D, BaseViewHolder> mAdapter;
    protected Activity mContext;

    protected RecyclerView mRecyclerView;
    protected SmartRefreshLayout smartRefreshLayout;
    /**
     * pageNo is 1-based. pageSize is the page length that setMoreList compares against to decide
     * whether more pages exist.
     */
    protected int pageNo = 1, pageSize = 10;

    //弹窗
    protected Dialog dialog;
    /**
     * 事件组合，解决RxJava2 内存泄露
     */
    private CompositeDisposable compositeDisposable;

    /**
     * 是否第一次加载数据
     */
    private boolean isFirstLoad = true;


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViewModel();
    }

    private void initViewModel() {
        // The ViewModel class is resolved reflectively. If none is found, viewModel stays null. It
        // is scoped to this fragment, not to the activity.
        Class mClass = ClassUtil.getViewModel(this);
        if (mClass != null) {
            viewModel = (VM) new ViewModelProvider(this).get(mClass);
        }
    }

    protected <T extends View> T getView(int viewId) {
        // Only valid after onCreateView has returned; before that getView() is null and this
        // throws.
        return getView().findViewById(viewId);
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be an Activity, or the cast throws ClassCastException.
        mContext = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent and not attached; the fragment manager attaches the returned
        // root.
        bindingView = DataBindingUtil.inflate(mContext.getLayoutInflater(), setContent(), null, false);
        // Makes LiveData used in the binding follow this fragment's lifecycle.
        bindingView.setLifecycleOwner(this);
        dialog = DialogUtil.getLoading(mContext);
        return bindingView.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isFirstLoad = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstLoad) {
            // The order matters: initAdapter sets the adapter on mRecyclerView, so the recycler
            // must exist first, and loadData runs last so that results have an adapter to go into.
            initSmartRefreshLayout();
            initRecyclerView();
            initAdapter();
            loadData();
            isFirstLoad = false;
        }
    }


    protected void initSmartRefreshLayout() {
        smartRefreshLayout = getView(getRefreshLayout());
        smartRefreshLayout.setOnRefreshListener(this);
    }

    protected void initRecyclerView() {
        mRecyclerView = getView(getRecyclerId());
        mRecyclerView.setLayoutManager(setLayoutManager());
        // Spacing is given in dp by the subclass and converted to pixels here.
        SpacesItemDecoration decoration = new SpacesItemDecoration(ConvertUtils.dp2px(App.getAppContext(), setLeftRight()), ConvertUtils.dp2px(App.getAppContext(), setTopBottom()));
        mRecyclerView.addItemDecoration(decoration);
    }

    protected void initAdapter() {
        mAdapter = createAdapter();
        LayoutInflater.from(mContext).inflate(R.layout.footer_view, null);
        // The load-more listener is only attached when the subclass enables it, but the custom
        // load-more view is set either way.
        if (isLoadMore()) {
            mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        }
        mAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        mAdapter.setAnimationFirstOnly(true);
        mRecyclerView.setAdapter(mAdapter);

    }

    protected int getRefreshLayout() {
        return R.id.refreshLayout;
    }

    protected int getRecyclerId() {
        return R.id.rv;
    }

    protected void setList(List<D> list) {
        setList(list, R.layout.layout_loading_empty);
    }

    protected void setList(List<D> list, int errorLayoutId) {
        // A null list clears the adapter and shows the given empty layout, and closes the refresh
        // indicator only if it is refreshing.
        if (list == null) {
            mAdapter.setList(null);
            mAdapter.setEmptyView(errorLayoutId);
            if (smartRefreshLayout.isRefreshing()) {
                //刷新关闭
                smartRefreshLayout.finishRefresh();
            }
            return;
        }
        // An empty list is treated like null, but here finishRefresh is called whether or not a
        // refresh is running.
        if (list.size() > 0) {
            mAdapter.setList(list);
        } else {
            mAdapter.setList(null);
            mAdapter.setEmptyView(errorLayoutId);
        }
        //刷新关闭
        smartRefreshLayout.finishRefresh();
    }

    protected void setMoreList(List<D> list) {
        setMoreList(list, R.layout.layout_loading_empty);
    }

    protected void setMoreList(List<D> list, int errorLayoutId) {
        if (list == null) {
            if (smartRefreshLayout.isRefreshing()) {
                //刷新关闭
                smartRefreshLayout.finishRefresh();
            }
            // On page 1 a null result shows the empty layout. On a later page pageNo is stepped
            // back, so the next load-more asks for the same page again; for example a failure on
            // page 3 returns pageNo to 2, and the retry increments it back to 3.
            if (pageNo == 1) {
                mAdapter.setList(null);
                mAdapter.setEmptyView(R.layout.layout_loading_empty);
            } else {
                pageNo--;
                mAdapter.getLoadMoreModule().loadMoreFail();
            }
            return;
        }
        // Page 1 replaces the list; later pages are appended.
        if (pageNo == 1) {
            if (ObjectHelper.isNotEmpty(list)) {
                mAdapter.setList(list);
            } else {
                mAdapter.setList(null);
                mAdapter.setEmptyView(errorLayoutId);
            }
            //刷新关闭
            smartRefreshLayout.finishRefresh();
        } else {
            mAdapter.addData(list);
        }

        // A short page marks the end. With pageSize 10, 7 items call loadMoreEnd and stop further
        // loading, while 10 items call loadMoreComplete and allow another page. An empty later
        // page counts as short.
        if (list.size() < pageSize) {
            //加载更多完成
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    protected abstract BaseQuickAdapter<D, BaseViewHolder> createAdapter();

    protected abstract void loadData();

    protected abstract void requestData();

    protected abstract int setContent();

    protected abstract boolean isLoadMore();

    protected abstract RecyclerView.LayoutManager setLayoutManager();

    protected abstract int setLeftRight();

    protected abstract int setTopBottom();

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh always restarts from the first page, so setMoreList will replace the list
        // instead of appending to it.
        pageNo = 1;
        requestData();
    }

    public void onRefreshData() {
        // Requires initSmartRefreshLayout to have run, i.e. after the first onResume; it reaches
        // requestData through the listener set there.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onLoadMore() {
        // The timer is scheduled on the IO scheduler and its result delivered on the main thread,
        // so pageNo++ and requestData run on the UI thread after 500 ms.
        Disposable subscribe = Observable.timer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    pageNo++;
                    requestData();
                });
        // The timer is kept so that onDestroy can cancel a load that is still pending.
        addSubscription(subscribe);
    }

    public void addSubscription(Disposable disposable) {
        // The container is created lazily on the first subscription.
        if (this.compositeDisposable == null) {
            this.compositeDisposable = new CompositeDisposable();
        }
        this.compositeDisposable.add(disposable);
    }

    private void dispose() {
        if (this.compositeDisposable != null && !this.compositeDisposable.isDisposed()) {
            this.compositeDisposable.dispose();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending subscriptions are cancelled when the fragment is destroyed, not when its view is
        // destroyed.
        dispose();
    }
}
