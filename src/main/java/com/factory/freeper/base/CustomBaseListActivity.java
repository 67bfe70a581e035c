/*
 * Base list screen. onCreate inflates getLayout(), and initView wires an optional
 * SwipeRefreshLayout to onRefresh and a LoadMoreRecyclerView to onLoadMore, using the adapter from
 * customAdapter(). The layout manager comes from the first true hook in the order page, staggered,
 * grid, linear, and initData runs last, after the adapter is attached. Subclasses call
 * onLoadSuccess or onLoadMoreFailed when a load ends, which stops both the load-more and
 * pull-to-refresh indicators.
 */
package com.factory.freeper.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.factory.framework.cement.CementModel;
import com.factory.framework.cement.HeaderFooterCementAdapter;
import com.factory.framework.cement.RecycleViewDivider;
import com.factory.framework.cement.SimpleCementAdapter;
import com.factory.framework.ui.LoadMoreRecyclerView;
import com.factory.framework.ui.recycleview.PagerLayoutManager;
import com.factory.framework.utils.UIUtils;
import com.factory.freeper.R;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class CustomBaseListActivity extends CustomBaseToolbarActivity {
    protected HeaderFooterCementAdapter<CementModel<?>> adapter;
    protected SwipeRefreshLayout swipeRefreshLayout;
    protected LoadMoreRecyclerView recyclerView;
    /**
     * Stays null with a staggered layout, since StaggeredGridLayoutManager is not a
     * LinearLayoutManager.
     */
    protected LinearLayoutManager layoutManager;
    protected AtomicBoolean remain = new AtomicBoolean(false);
    protected long offset = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        initView();
    }

    protected void initView() {
        // The refresh layout is optional: when the layout has none, pull-to-refresh is not wired
        // and later calls skip it. The recycler view has no such check and must exist.
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
        }

        recyclerView = findViewById(R.id.recyclerview);
        int dividerHeight = UIUtils.getPixels(1.0f);
        adapter = customAdapter();

        // Event hooks are attached to the adapter before it is set on the recycler view.
        initEventHook(adapter);
        if (isPageLayout()) {
            PagerLayoutManager pagerLayoutManager = new PagerLayoutManager(this);
            layoutManager = pagerLayoutManager;
            recyclerView.setLayoutManager(pagerLayoutManager);
        } else if (isStaggeredLayout()) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(getSpanCount(), StaggeredGridLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(staggeredGridLayoutManager);
        } else if (isGridLayout()) {
            GridLayoutManager layoutManager = new GridLayoutManager(this, getSpanCount());
            // The adapter's span lookup decides how many of the getSpanCount() columns each item
            // spans; with the default count of 1 the grid is a single column.
            layoutManager.setSpanSizeLookup(adapter.getSpanSizeLookup());

            this.layoutManager = layoutManager;
            recyclerView.setLayoutManager(layoutManager);
        } else {
            // The divider is added only in the linear branch, so needDivider() has no effect on
            // page, staggered or grid layouts.
            if (needDivider()) {
                recyclerView.addItemDecoration(new RecycleViewDivider(
                        this, 0, dividerHeight, getResources().getColor(R.color.application_divider_line)));
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            this.layoutManager = layoutManager;
            recyclerView.setLayoutManager(layoutManager);
        }

        recyclerView.setAdapter(adapter);

        recyclerView.setOnLoadMoreListener(this::onLoadMore);

        // Called after the adapter and the load-more listener are set, so data loaded here can be
        // shown and paged at once.
        initData();
    }

    /**
     * Defaults to a SimpleCementAdapter; override it to supply a different adapter before initView
     * builds the list.
     */
    protected HeaderFooterCementAdapter<CementModel<?>> customAdapter() {
        return new SimpleCementAdapter();
    }

    /**
     * 定义页面布局
     *
     * @return 布局资源id
     */
    protected abstract int getLayout();

    protected void initEventHook(HeaderFooterCementAdapter<CementModel<?>> adapter) {

    }

    protected boolean isPageLayout() {
        return false;
    }

    protected abstract void initData();

    /**
     * 是否采用瀑布流
     *
     * @return 是/否 瀑布流布局
     */
    protected boolean isStaggeredLayout() {
        return false;
    }

    /**
     * 是否采用网格布局
     *
     * @return 是/否 网格布局
     */
    protected boolean isGridLayout() {
        return false;
    }

    protected int getSpanCount() {
        return 1;
    }

    /**
     * 是否需要添加分割线
     *
     * @return 是/否 需要
     */
    protected boolean needDivider() {
        return false;
    }

    /**
     * 刷新
     */
    protected void onRefresh() {

    }

    /**
     * 加载更多
     */
    protected abstract void onLoadMore();

    public void onLoadSuccess() {
        recyclerView.setLoadMoreComplete();

        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public void onLoadMoreFailed() {
        // Marks the load-more as failed on the recycler view and also ends any pull-to-refresh in
        // progress.
        recyclerView.setLoadMoreFailed();

        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    protected Activity getThis() {
        return this;
    }
}
