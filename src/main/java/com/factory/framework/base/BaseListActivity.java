/*
 * Base screen that shows a list in a load-more recycler view with optional pull-to-refresh.
 * onCreate sets the subclass layout, then initView finds the views, builds the adapter through
 * customAdapter, lets initEventHook attach handlers and picks a layout manager from the
 * overridable flags. initView ends by calling initData. Subclasses fetch further pages in
 * onLoadMore and report back through onLoadSuccess or onLoadMoreFailed, which also stop the
 * refresh spinner.
 */
package com.factory.framework.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.factory.framework.R;
import com.factory.framework.cement.CementModel;
import com.factory.framework.cement.HeaderFooterCementAdapter;
import com.factory.framework.cement.RecycleViewDivider;
import com.factory.framework.cement.SimpleCementAdapter;
import com.factory.framework.ui.LoadMoreRecyclerView;
import com.factory.framework.ui.recycleview.PagerLayoutManager;
import com.factory.framework.utils.UIUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BaseListActivity extends BaseToolbarActivity {
  protected AtomicBoolean remain = new AtomicBoolean(false);
  protected long offset = 0;
  protected SwipeRefreshLayout swipeRefreshLayout;
  protected HeaderFooterCementAdapter<CementModel<?>> adapter;
  protected LoadMoreRecyclerView recyclerView;
  protected LinearLayoutManager layoutManager;

  protected abstract int getLayout();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before initView, because initView looks up its views by id in that
    // layout.
    setContentView(getLayout());
    initView();
  }

  protected void initView() {
    swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
    // The refresh container is optional in the subclass layout, but the recycler view is used
    // without a null check, so the layout must contain it.
    if (null != swipeRefreshLayout) {
      swipeRefreshLayout.setOnRefreshListener(() -> onRefresh());
    }
    recyclerView = (LoadMoreRecyclerView) findViewById(R.id.recyclerview);
    // One unit converted to pixels; only the divider in the plain linear branch uses it.
    int padding = UIUtils.getPixels(1F);
    adapter = customAdapter();
    // Event hooks are registered before the adapter is attached to the recycler view.
    initEventHook(adapter);
    // The flags are checked in the order page, staggered, grid, linear, and the first true one
    // wins. For example, a subclass returning true for both isStaggeredLayout and isGridLayout
    // gets the staggered layout, and layoutManager stays null in that branch.
    if (isPageLayout()) {
      layoutManager = new PagerLayoutManager(this);
      recyclerView.setLayoutManager(layoutManager);
    } else if (isStaggeredLayout()) {
      StaggeredGridLayoutManager staggeredGridLayoutManager =
          new StaggeredGridLayoutManager(getSpanCount(), StaggeredGridLayoutManager.VERTICAL);
      recyclerView.setLayoutManager(staggeredGridLayoutManager);
    } else if (isGridLayout()) {
      GridLayoutManager gridLayoutManager = new GridLayoutManager(this, getSpanCount());
      // Span sizes come from the adapter, so a single item can take more or fewer than one of the
      // getSpanCount columns.
      gridLayoutManager.setSpanSizeLookup(adapter.getSpanSizeLookup());
      layoutManager = gridLayoutManager;
      recyclerView.setLayoutManager(layoutManager);
    } else {
      // Dividers are only ever added to the plain linear list.
      if (needDivider()) {
        recyclerView.addItemDecoration(
            new RecycleViewDivider(
                this,
                LinearLayoutManager.HORIZONTAL,
                padding,
                getResources().getColor(R.color.application_divider_line)));
      }
      layoutManager = new LinearLayoutManager(this);
      recyclerView.setLayoutManager(layoutManager);
    }
    recyclerView.setAdapter(adapter);
    recyclerView.setOnLoadMoreListener(() -> onLoadMore());
    // initData runs last, after the adapter and the load-more listener are attached, so whatever
    // it loads can be shown and paged.
    initData();
  }

  protected HeaderFooterCementAdapter<CementModel<?>> customAdapter() {
    return new SimpleCementAdapter();
  }

  protected void initEventHook(HeaderFooterCementAdapter<CementModel<?>> adapter) {}

  /**
   * Call after a page has loaded; it ends the load-more state and stops the spinner when the
   * layout has a refresh container.
   */
  public void onLoadSuccess() {
    recyclerView.setLoadMoreComplete();
    if (null != swipeRefreshLayout) {
      swipeRefreshLayout.setRefreshing(false);
    }
  }

  public void onLoadMoreFailed() {
    recyclerView.setLoadMoreFailed();
    if (null != swipeRefreshLayout) {
      swipeRefreshLayout.setRefreshing(false);
    }
  }

  protected void onRefresh() {}

  protected Activity getThis() {
    return this;
  }

  /**
   * Column count for the grid and staggered layouts; the default of 1 gives a single column.
   */
  protected int getSpanCount() {
    return 1;
  }

  protected boolean isPageLayout() {
    return false;
  }

  protected boolean isStaggeredLayout() {
    return false;
  }

  protected boolean isGridLayout() {
    return false;
  }

  protected boolean needDivider() {
    return false;
  }

  protected abstract void initData();

  protected abstract void onLoadMore();
}
