package com.factory.framework.cement.eventhook;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.factory.framework.cement.CementAdapter;
import com.factory.framework.cement.CementViewHolder;

import java.util.List;

/**
 * Listener attached once to views of every new view holder of class {@code clazz}, rather than on
 * every bind. {@link #onBind} picks one view, {@link #onBindMany} several.
 */
public abstract class EventHook<VH extends CementViewHolder> {

    @NonNull
    public final Class<VH> clazz;

    public EventHook(@NonNull Class<VH> clazz) {
        this.clazz = clazz;
    }

    @Nullable
    public View onBind(@NonNull VH viewHolder) {
        return null;
    }

    @Nullable
    public List<? extends View> onBindMany(@NonNull VH viewHolder) {
        return null;
    }

    /**
     * Attaches the listener to the given view of the holder.
     */
    public abstract void onEvent(@NonNull View view, @NonNull VH viewHolder, @NonNull CementAdapter adapter);
}
