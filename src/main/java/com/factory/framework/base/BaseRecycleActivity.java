/*
 * Base activity that shows a pull-to-refresh RecyclerView of Cement models and fills it from
 * server calls. onCreate sets the layout and title, wires the views, then starts a first refresh.
 * Pull-to-refresh reruns loadData(true), and reaching the list end runs loadData(false). loadData
 * picks its source in order: rank list, then common list, then the offset-paged observable. Each
 * success passes the items through composingModel before replacing or appending adapter data.
 * offset and hasNext carry the paging state between requests. Success ends in onLoadSuccess and
 * failure in onLoadMoreFailed; both stop the refresh indicator.
 */
package com.factory.framework.base;

import com.factory.framework.ui.recycleview.PagerLayoutManager;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.factory.framework.R;
import com.factory.framework.cement.CementModel;
import com.factory.framework.cement.HeaderFooterCementAdapter;
import com.factory.framework.cement.SimpleCementAdapter;
import com.factory.framework.http.data.CommonList;
import com.factory.framework.http.data.CommonPage;
import com.factory.framework.http.data.CommonRankList;
import com.factory.framework.http.handler.XObserver;
import com.factory.framework.ui.LoadMoreRecyclerView;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Activity version of {@link BaseRecycleFragment}: a refreshable, paged list of Cement models.
 * Pages come from {@link #observable(long)} (CommonPage, paged by offset), or whole from
 * {@link #observableCommonList()} / {@link #observableRankList()} when
 * {@link #isCommonListPage()} / {@link #isRankListPage()} is true. The item type is left raw:
 * {@link #composingModel(boolean, List)} turns the items into models.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BaseRecycleActivity extends BaseToolbarActivity {
    protected SwipeRefreshLayout swipeRefreshLayout;
    protected LoadMoreRecyclerView recyclerView;
    protected LinearLayoutManager layoutManager;
    protected HeaderFooterCementAdapter<CementModel<?>> adapter;
    /**
     * Offset sent to observable() for the next request: 0 on refresh, then the server's nextOffset.
     */
    protected long offset = 0L;
    // Copied from the last successful page; whole-list loads set it to false.
    protected boolean hasNext = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout from getLayout must contain R.id.recyclerview, which is used unchecked.
        // R.id.swipeRefreshLayout is optional, since every use of it is null-checked.
        setContentView(getLayout());
        setTitle(getPageTitle());
        initRecycleView();
        // Runs after initRecycleView because loadData uses adapter and recyclerView.
        loadData(true);
    }

    protected int getLayout() {
        return R.layout.activity_recycleview_refresh;
    }

    /** 页面标题 */
    protected abstract String getPageTitle();

    private void initRecycleView() {
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(() -> loadData(true));
        }
        recyclerView = findViewById(R.id.recyclerview);
        adapter = new SimpleCementAdapter();
        initEventHook(adapter);
        // isPageLayout wins when both it and isGridLayout return true.
        if (isPageLayout()) {
            // One full-screen item per page.
            layoutManager = new PagerLayoutManager(this);
        } else if (isGridLayout()) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, getSpanCount());
            // Span sizes come from the adapter's lookup, not a fixed one span per item.
            gridLayoutManager.setSpanSizeLookup(adapter.getSpanSizeLookup());
            layoutManager = gridLayoutManager;
        } else {
            layoutManager = new LinearLayoutManager(this);
        }
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // For whole-list pages, loadData ignores the flag, so reaching the end reloads the whole
        // list.
        recyclerView.setOnLoadMoreListener(() -> loadData(false));
    }

    /**
     * 覆写 添加点击响应
     */
    protected void initEventHook(HeaderFooterCementAdapter<CementModel<?>> adapter) {
    }

    /**
     * @param refresh 刷新数据还是加载更多
     */
    public void loadData(boolean refresh) {
        // The rank list is checked first, so a subclass returning true from both flags gets the
        // rank list.
        if (isRankListPage()) {
            loadWholeList(observableRankList(), true);
            return;
        }
        if (isCommonListPage()) {
            loadWholeList(observableCommonList(), false);
            return;
        }
        if (refresh) {
            // A refresh asks for the first page; offset changes only on success.
            setRefreshing(true);
        }
        // Example: after a success with nextOffset 20, a load-more calls observable(20) and a
        // refresh calls observable(0). offset stays 20 until that refresh succeeds.
        Observable api = observable(refresh ? 0 : offset);
        // A null observable means there is nothing to load. onLoadSuccess still stops the
        // indicator started above.
        if (api == null) {
            onLoadSuccess();
            return;
        }
        requestApi(api, new XObserver<CommonPage>() {
            @Override
            public void onSuccess(CommonPage data) {
                // Both refresh and load-more take offset and hasNext from the server's answer.
                offset = data.getNextOffset();
                hasNext = data.isHasNext();
                processTotal(data.getTotal());
                List models = composingModel(refresh, data.getList());
                if (refresh) {
                    // A refresh replaces the whole list, falling back to the empty cell; a
                    // load-more appends. Both pass the server's hasNext on to the adapter.
                    adapter.updateDataList(emptyOr(models), data.isHasNext());
                } else {
                    // A null or empty page on load-more appends nothing and shows no empty cell,
                    // so earlier pages stay.
                    adapter.addDataList(models == null ? Collections.emptyList() : models, data.isHasNext());
                }
                onLoadSuccess();
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                // A failure leaves offset and hasNext unchanged, so the next load-more asks for
                // the same offset again.
                onLoadMoreFailed();
            }
        });
    }

    /**
     * Common-list and rank-list pages arrive whole: no further pages, the total is the list size.
     */
    private void loadWholeList(Observable api, boolean rank) {
        // Whole lists never page, so the paging state is cleared before the request.
        offset = 0;
        hasNext = false;
        if (api == null) {
            onLoadSuccess();
            return;
        }
        // The indicator is shown here even when the call came from load-more.
        setRefreshing(true);
        requestApi(api, new XObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                // The rank flag decides the cast, so observableRankList must emit CommonRankList
                // and observableCommonList must emit CommonList.
                List items = rank ? ((CommonRankList) data).getRanks() : ((CommonList) data).getList();
                // Example: a rank list of 15 entries reports a total of 15; a null list reports 0.
                processTotal(items == null ? 0 : items.size());
                // composingModel always gets refresh=true here, and the adapter is told there is
                // nothing more to load.
                adapter.updateDataList(emptyOr(composingModel(true, items)), false);
                onLoadSuccess();
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                onLoadMoreFailed();
            }
        });
    }

    /** A refresh with no models shows the empty cell. */
    private List emptyOr(List models) {
        // Null and empty both become a list holding only the empty cell, or an empty list when
        // getEmptyCell returns null.
        if (models == null || models.isEmpty()) {
            List<CementModel<?>> empty = new ArrayList<>();
            EmptyCell emptyCell = getEmptyCell();
            if (emptyCell != null) {
                empty.add(emptyCell);
            }
            return empty;
        }
        return models;
    }

    private void setRefreshing(boolean refreshing) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(refreshing);
        }
    }

    /**
     * 请求数据成功
     */
    protected void onLoadSuccess() {
        recyclerView.setLoadMoreComplete();
        setRefreshing(false);
    }

    /**
     * 请求数据失败
     */
    protected void onLoadMoreFailed() {
        // Also runs for failed refreshes and whole-list loads, not only for load-more.
        recyclerView.setLoadMoreFailed();
        setRefreshing(false);
    }

    /**
     * 处理总数
     */
    protected void processTotal(long total) {
    }

    /**
     * 空列表时显示的Cell
     */
    protected EmptyCell getEmptyCell() {
        // Override and return null to show nothing on an empty refresh.
        return new EmptyCell();
    }

    /**
     * 解析数据，处理成列表 Cement Model
     *
     * @param refresh 刷新还是加载更多
     * @param items   当页数据
     */
    protected abstract List composingModel(boolean refresh, List items);

    /**
     * 分页请求，pageNum 为当前 offset
     */
    protected abstract Observable observable(long pageNum);

    /**
     * 是否是通用列表（CommonList，一次返回全部）
     */
    protected boolean isCommonListPage() {
        return false;
    }

    protected Observable observableCommonList() {
        // Null makes loadWholeList finish at once and leave the list unchanged.
        return null;
    }

    /**
     * 是否是排行列表（CommonRankList，一次返回全部）
     */
    protected boolean isRankListPage() {
        return false;
    }

    protected Observable observableRankList() {
        // Null makes loadWholeList finish at once and leave the list unchanged.
        return null;
    }

    protected boolean isPageLayout() {
        return false;
    }

    protected boolean isGridLayout() {
        return false;
    }

    protected int getSpanCount() {
        // Read only when isGridLayout is true and isPageLayout is false.
        return 1;
    }
}
