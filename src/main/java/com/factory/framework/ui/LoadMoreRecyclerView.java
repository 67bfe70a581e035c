package com.factory.framework.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.factory.framework.cement.HeaderFooterCementAdapter;

/**
 * RecyclerView that asks its {@link OnLoadMoreListener} for the next page when the user scrolls
 * near the end. One page loads at a time: after setLoadMoreStart (called here or by the caller)
 * no further request is made until setLoadMoreComplete or setLoadMoreFailed. With a
 * {@link HeaderFooterCementAdapter} it only asks while the adapter has more pages, and shows the
 * state in the adapter's footer.
 */
public class LoadMoreRecyclerView extends RecyclerView {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * Items from the end at which the next page is requested.
     */
    private static final int THRESHOLD = 2;

    @Nullable
    private OnLoadMoreListener onLoadMoreListener;
    private boolean loading;

    public LoadMoreRecyclerView(@NonNull Context context) {
        super(context);
    }

    public LoadMoreRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadMoreRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnLoadMoreListener(@Nullable OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoadMoreStart() {
        loading = true;
        setFooterState(HeaderFooterCementAdapter.LoadMoreModel.STATE_LOADING);
    }

    public void setLoadMoreComplete() {
        loading = false;
        setFooterState(HeaderFooterCementAdapter.LoadMoreModel.STATE_IDLE);
    }

    public void setLoadMoreFailed() {
        loading = false;
        setFooterState(HeaderFooterCementAdapter.LoadMoreModel.STATE_FAILED);
    }

    private void setFooterState(int state) {
        Adapter<?> adapter = getAdapter();
        if (adapter instanceof HeaderFooterCementAdapter) {
            ((HeaderFooterCementAdapter<?>) adapter).setLoadMoreState(state);
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dx == 0 && dy == 0) {
            return;
        }
        checkLoadMore();
    }

    private void checkLoadMore() {
        if (loading || onLoadMoreListener == null) {
            return;
        }
        Adapter<?> adapter = getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        if (adapter instanceof HeaderFooterCementAdapter) {
            HeaderFooterCementAdapter<?> footerAdapter = (HeaderFooterCementAdapter<?>) adapter;
            // After a failed page the user retries by tapping the footer.
            if (!footerAdapter.hasMore()
                    || footerAdapter.getLoadMoreState() == HeaderFooterCementAdapter.LoadMoreModel.STATE_FAILED) {
                return;
            }
        }
        if (lastVisiblePosition() >= adapter.getItemCount() - 1 - THRESHOLD) {
            setLoadMoreStart();
            onLoadMoreListener.onLoadMore();
        }
    }

    private int lastVisiblePosition() {
        LayoutManager lm = getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        }
        if (lm instanceof StaggeredGridLayoutManager) {
            int[] last = ((StaggeredGridLayoutManager) lm).findLastVisibleItemPositions(null);
            int max = NO_POSITION;
            for (int p : last) {
                max = Math.max(max, p);
            }
            return max;
        }
        return NO_POSITION;
    }
}
