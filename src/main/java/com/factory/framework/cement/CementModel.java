package com.factory.framework.cement;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One row of a {@link CementAdapter}: the layout it inflates, how its view holder is built and how
 * its data is bound. Rows of the same view type (by default the layout) share view holders.
 */
public abstract class CementModel<VH extends CementViewHolder> {

    private static final AtomicLong ID_COUNTER = new AtomicLong(-1);

    /**
     * Unique for every model instance, so it serves as the stable item id.
     */
    private final long id = ID_COUNTER.getAndDecrement();

    @LayoutRes
    public abstract int getLayoutRes();

    @NonNull
    public abstract IViewHolderCreator<VH> getViewHolderCreator();

    private static final Map<String, Integer> VIEW_TYPES = new HashMap<>();

    /**
     * Rows with equal view types must use the same layout and view holder class. By default each
     * model class gets one type per layout it uses.
     */
    public int getViewType() {
        String key = getClass().getName() + ':' + getLayoutRes();
        synchronized (VIEW_TYPES) {
            Integer type = VIEW_TYPES.get(key);
            if (type == null) {
                type = VIEW_TYPES.size() + 1;
                VIEW_TYPES.put(key, type);
            }
            return type;
        }
    }

    public long id() {
        return id;
    }

    /**
     * Inflates the row's view into the list; {@link CementAdapter} calls it for the first model of
     * each view type.
     */
    @NonNull
    public View createView(@NonNull ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(getLayoutRes(), parent, false);
    }

    /**
     * Full bind of this model's data into the holder.
     */
    public void bindData(@NonNull VH holder) {
    }

    /**
     * Partial bind; without payloads, or when not overridden, a full bind.
     */
    public void bindData(@NonNull VH holder, @NonNull List<Object> payloads) {
        bindData(holder);
    }

    /**
     * Called when the holder stops showing this model (recycled).
     */
    public void unbind(@NonNull VH holder) {
    }

    public void attachedToWindow(@NonNull VH holder) {
    }

    public void detachedFromWindow(@NonNull VH holder) {
    }

    /**
     * Columns this row takes in a grid; 1 by default.
     */
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return 1;
    }
}
