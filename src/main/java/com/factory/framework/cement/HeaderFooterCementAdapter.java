package com.factory.framework.cement;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * {@link CementAdapter} for paged lists: the data models, then a load-more footer
 * ({@link LoadMoreModel}) while the list has more pages. Models added through the adapter always go
 * before the footer.
 *
 * @param <T> type of the data models
 */
public class HeaderFooterCementAdapter<T extends CementModel<?>> extends CementAdapter {

    private final LoadMoreModel loadMoreModel = new LoadMoreModel();
    private boolean hasMore;

    public boolean hasMore() {
        return hasMore;
    }

    /**
     * Shows the load-more footer when true, removes it when false.
     */
    public void setHasMore(boolean hasMore) {
        if (this.hasMore == hasMore) {
            return;
        }
        this.hasMore = hasMore;
        if (hasMore) {
            loadMoreModel.state = LoadMoreModel.STATE_IDLE;
            super.addModel(getModels().size(), loadMoreModel);
        } else {
            super.removeModel(loadMoreModel);
        }
    }

    /**
     * Footer state, one of LoadMoreModel's STATE_ constants; set by LoadMoreRecyclerView.
     */
    public void setLoadMoreState(int state) {
        if (loadMoreModel.state == state) {
            return;
        }
        loadMoreModel.state = state;
        notifyModelChanged(loadMoreModel);
    }

    public int getLoadMoreState() {
        return loadMoreModel.state;
    }

    private int dataEnd() {
        int footer = getModels().indexOf(loadMoreModel);
        return footer < 0 ? getModels().size() : footer;
    }

    @Override
    public void addModel(@NonNull CementModel<?> model) {
        super.addModel(dataEnd(), model);
    }

    @Override
    public void addModel(int index, @NonNull CementModel<?> model) {
        super.addModel(Math.min(index, dataEnd()), model);
    }

    @Override
    public void addModels(@NonNull Collection<? extends CementModel<?>> newModels) {
        super.addModels(dataEnd(), newModels);
    }

    @Override
    public void addModels(int index, @NonNull Collection<? extends CementModel<?>> newModels) {
        super.addModels(Math.min(index, dataEnd()), newModels);
    }

    /**
     * Replaces the data models; the footer stays as it is.
     */
    @Override
    public void replaceAllModels(@NonNull Collection<? extends CementModel<?>> newModels) {
        List<CementModel<?>> all = new ArrayList<>(newModels);
        all.remove(loadMoreModel);
        if (hasMore) {
            all.add(loadMoreModel);
        }
        super.replaceAllModels(all);
    }

    /**
     * Replaces the data models with {@code list} and sets whether more pages follow.
     */
    public void updateDataList(@NonNull Collection<? extends T> list, boolean hasMore) {
        this.hasMore = hasMore;
        loadMoreModel.state = LoadMoreModel.STATE_IDLE;
        replaceAllModels(list);
    }

    /**
     * Appends a page of data models and sets whether more pages follow.
     */
    public void addDataList(@NonNull Collection<? extends T> list, boolean hasMore) {
        addModels(list);
        setHasMore(hasMore);
    }

    /**
     * Removes every data model; the footer stays as it is.
     */
    public void clearData() {
        clearData(hasMore);
    }

    /**
     * Removes every data model and sets whether the footer shows.
     */
    public void clearData(boolean hasMore) {
        this.hasMore = hasMore;
        loadMoreModel.state = LoadMoreModel.STATE_IDLE;
        replaceAllModels(new ArrayList<T>());
    }

    /**
     * The data models in order (the list without the footer), as a copy.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public List<T> getDataList() {
        List<T> list = new ArrayList<>();
        for (CementModel<?> model : getModels()) {
            if (model != loadMoreModel) {
                list.add((T) model);
            }
        }
        return list;
    }

    /**
     * Same as {@link #getDataList()}.
     */
    @NonNull
    public List<T> getDataModels() {
        return getDataList();
    }

    /**
     * The footer row: "load more" while idle, a loading text while a page loads, and a retry text
     * after a failed page. It spans the whole width in grids.
     */
    public static class LoadMoreModel extends CementModel<LoadMoreModel.ViewHolder> {

        public static final int STATE_IDLE = 0;
        public static final int STATE_LOADING = 1;
        public static final int STATE_FAILED = 2;

        int state = STATE_IDLE;

        @Override
        public int getLayoutRes() {
            return 0;
        }

        @NonNull
        @Override
        public View createView(@NonNull ViewGroup parent) {
            TextView text = new TextView(parent.getContext());
            float density = parent.getResources().getDisplayMetrics().density;
            text.setGravity(Gravity.CENTER);
            text.setTextSize(13);
            text.setTextColor(0xFF999999);
            int height = Math.round(48 * density);
            if (parent instanceof RecyclerView
                    && ((RecyclerView) parent).getLayoutManager() instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager.LayoutParams lp = new StaggeredGridLayoutManager.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, height);
                lp.setFullSpan(true);
                text.setLayoutParams(lp);
            } else {
                text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            }
            return text;
        }

        @NonNull
        @Override
        public IViewHolderCreator<ViewHolder> getViewHolderCreator() {
            return ViewHolder::new;
        }

        @Override
        public void bindData(@NonNull ViewHolder holder) {
            switch (state) {
                case STATE_LOADING:
                    holder.textView.setText(com.factory.freeperai.R.string.binding_loading_text);
                    break;
                case STATE_FAILED:
                    holder.textView.setText(com.factory.freeperai.R.string.binding_prompt);
                    break;
                default:
                    holder.textView.setText(com.factory.freeperai.R.string.footer_load_more);
                    break;
            }
        }

        @Override
        public int getSpanSize(int totalSpanCount, int position, int itemCount) {
            return totalSpanCount;
        }

        public static class ViewHolder extends CementViewHolder {
            public final TextView textView;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                textView = (TextView) itemView;
            }
        }
    }
}
