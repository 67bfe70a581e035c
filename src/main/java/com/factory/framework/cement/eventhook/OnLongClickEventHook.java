/*
 * Long-click counterpart of the click hook. It attaches a listener that reads the row's position
 * and model when the press happens, not when the listener is attached. Then it hands them to
 * onLongClick only while both are present.
 */
package com.factory.framework.cement.eventhook;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.factory.framework.cement.CementAdapter;
import com.factory.framework.cement.CementModel;
import com.factory.framework.cement.CementViewHolder;

/**
 * Long click on a view of rows whose holder is of class {@code clazz}; return true to consume it.
 */
public abstract class OnLongClickEventHook<VH extends CementViewHolder> extends EventHook<VH> {

    public OnLongClickEventHook(@NonNull Class<VH> clazz) {
        super(clazz);
    }

    public abstract boolean onLongClick(@NonNull View view, @NonNull VH viewHolder, int position,
            @NonNull CementModel<?> rawModel);

    @Override
    public void onEvent(@NonNull View view, @NonNull VH viewHolder, @NonNull CementAdapter adapter) {
        view.setOnLongClickListener(v -> {
            int position = viewHolder.getAdapterPosition();
            CementModel<?> model = adapter.getModel(position);
            // The && chain stops early, so onLongClick is not called for a row without a position
            // or model, and false is returned. The long press then stays unconsumed.
            return position != RecyclerView.NO_POSITION && model != null
                    && onLongClick(v, viewHolder, position, model);
        });
    }
}
