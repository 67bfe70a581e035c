package com.factory.framework.cement.eventhook;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.factory.framework.cement.CementAdapter;
import com.factory.framework.cement.CementModel;
import com.factory.framework.cement.CementViewHolder;

/**
 * Click on a view of rows whose holder is of class {@code clazz}; onClick gets the row's current
 * position and model. Clicks while the row has no position (being removed) are dropped.
 */
public abstract class OnClickEventHook<VH extends CementViewHolder> extends EventHook<VH> {

    public OnClickEventHook(@NonNull Class<VH> clazz) {
        super(clazz);
    }

    public abstract void onClick(@NonNull View view, @NonNull VH viewHolder, int position,
            @NonNull CementModel<?> rawModel);

    @Override
    public void onEvent(@NonNull View view, @NonNull VH viewHolder, @NonNull CementAdapter adapter) {
        view.setOnClickListener(v -> {
            int position = viewHolder.getAdapterPosition();
            CementModel<?> model = adapter.getModel(position);
            if (position != RecyclerView.NO_POSITION && model != null) {
                onClick(v, viewHolder, position, model);
            }
        });
    }
}
