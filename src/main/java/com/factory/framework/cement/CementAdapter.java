package com.factory.framework.cement;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.factory.framework.cement.eventhook.EventHook;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * RecyclerView adapter over a list of {@link CementModel}s of any kind. Each model says its layout
 * and view holder; the adapter inflates, builds and binds them, and notifies the RecyclerView of
 * every change made through its methods.
 */
public class CementAdapter extends RecyclerView.Adapter<CementViewHolder> {

    /**
     * Copy-on-write, so callers may remove models while iterating {@link #getModels()}. The list
     * object never changes, so a reference taken once stays current.
     */
    private final List<CementModel<?>> models = new CopyOnWriteArrayList<>();
    /**
     * First model seen of each view type, which builds the holders of that type.
     */
    private final SparseArray<CementModel<?>> viewTypePrototypes = new SparseArray<>();
    private final List<EventHook<?>> eventHooks = new ArrayList<>();
    @Nullable
    private RecyclerView recyclerView;

    private final GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            int spanCount = getSpanCount();
            CementModel<?> model = getModel(position);
            if (model == null) {
                return 1;
            }
            int size = model.getSpanSize(spanCount, position, getItemCount());
            return Math.max(1, Math.min(size, spanCount));
        }
    };

    public CementAdapter() {
        setHasStableIds(true);
    }

    /**
     * Live list of the models in adapter order. Change it only through the adapter's methods,
     * or notify the adapter yourself.
     */
    @NonNull
    public List<CementModel<?>> getModels() {
        return models;
    }

    @Nullable
    public CementModel<?> getModel(int position) {
        if (position < 0 || position >= models.size()) {
            return null;
        }
        return models.get(position);
    }

    @NonNull
    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return spanSizeLookup;
    }

    private int getSpanCount() {
        if (recyclerView != null && recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            return ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount();
        }
        return 1;
    }

    /**
     * Adds a hook; it reaches the holders created from now on, so add hooks before the list shows.
     */
    public void addEventHook(@NonNull EventHook<?> eventHook) {
        eventHooks.add(eventHook);
    }

    // ---- RecyclerView.Adapter

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public int getItemViewType(int position) {
        CementModel<?> model = models.get(position);
        int viewType = model.getViewType();
        if (viewTypePrototypes.get(viewType) == null) {
            viewTypePrototypes.put(viewType, model);
        }
        return viewType;
    }

    @Override
    public long getItemId(int position) {
        return models.get(position).id();
    }

    @NonNull
    @Override
    public CementViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CementModel<?> prototype = viewTypePrototypes.get(viewType);
        if (prototype == null) {
            throw new IllegalStateException("no model of view type " + viewType);
        }
        View view = prototype.createView(parent);
        CementViewHolder holder = prototype.getViewHolderCreator().create(view);
        attachEventHooks(holder);
        return holder;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void attachEventHooks(CementViewHolder holder) {
        for (EventHook hook : eventHooks) {
            if (!hook.clazz.isInstance(holder)) {
                continue;
            }
            View single = hook.onBind(holder);
            if (single != null) {
                hook.onEvent(single, holder, this);
            }
            List<? extends View> many = hook.onBindMany(holder);
            if (many != null) {
                for (View v : many) {
                    if (v != null) {
                        hook.onEvent(v, holder, this);
                    }
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CementViewHolder holder, int position) {
        holder.bind(models.get(position), null);
    }

    @Override
    public void onBindViewHolder(@NonNull CementViewHolder holder, int position, @NonNull List<Object> payloads) {
        holder.bind(models.get(position), payloads);
    }

    @Override
    public void onViewRecycled(@NonNull CementViewHolder holder) {
        holder.unbind();
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull CementViewHolder holder) {
        holder.unbind();
        return super.onFailedToRecycleView(holder);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onViewAttachedToWindow(@NonNull CementViewHolder holder) {
        CementModel model = holder.getModel();
        if (model != null) {
            model.attachedToWindow(holder);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onViewDetachedFromWindow(@NonNull CementViewHolder holder) {
        CementModel model = holder.getModel();
        if (model != null) {
            model.detachedFromWindow(holder);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = null;
    }

    // ---- changing the models

    /**
     * Appends the model.
     */
    public void addModel(@NonNull CementModel<?> model) {
        addModel(models.size(), model);
    }

    public void addModel(int index, @NonNull CementModel<?> model) {
        index = Math.max(0, Math.min(index, models.size()));
        models.add(index, model);
        notifyItemInserted(index);
    }

    public void addModels(@NonNull CementModel<?>... newModels) {
        addModels(Arrays.asList(newModels));
    }

    public void addModels(@NonNull Collection<? extends CementModel<?>> newModels) {
        addModels(models.size(), newModels);
    }

    public void addModels(int index, @NonNull Collection<? extends CementModel<?>> newModels) {
        if (newModels.isEmpty()) {
            return;
        }
        index = Math.max(0, Math.min(index, models.size()));
        models.addAll(index, newModels);
        notifyItemRangeInserted(index, newModels.size());
    }

    /**
     * Removes the model if present.
     */
    public void removeModel(@Nullable CementModel<?> model) {
        int index = models.indexOf(model);
        if (index >= 0) {
            models.remove(index);
            notifyItemRemoved(index);
        }
    }

    /**
     * Puts newModel in oldModel's place; nothing happens when oldModel is not in the list.
     */
    public void replaceModel(@NonNull CementModel<?> newModel, @Nullable CementModel<?> oldModel) {
        int index = models.indexOf(oldModel);
        if (index < 0) {
            return;
        }
        if (newModel == oldModel) {
            notifyItemChanged(index);
            return;
        }
        models.set(index, newModel);
        notifyItemChanged(index);
    }

    /**
     * Replaces every model with the given ones.
     */
    public void replaceAllModels(@NonNull Collection<? extends CementModel<?>> newModels) {
        List<CementModel<?>> copy = new ArrayList<>(newModels);
        models.clear();
        models.addAll(copy);
        notifyDataSetChanged();
    }

    /**
     * Inserts model right after {@code after}; appends when {@code after} is not in the list.
     */
    public void insertModelAfter(@NonNull CementModel<?> model, @Nullable CementModel<?> after) {
        insertModelsAfter(Collections.singletonList(model), after);
    }

    public void insertModelsAfter(@NonNull Collection<? extends CementModel<?>> newModels,
            @Nullable CementModel<?> after) {
        int index = models.indexOf(after);
        if (index < 0) {
            addModels(newModels);
        } else {
            addModels(index + 1, newModels);
        }
    }

    /**
     * Inserts the models right before {@code before}; at the top when it is not in the list.
     */
    public void insertModelsBefore(@NonNull Collection<? extends CementModel<?>> newModels,
            @Nullable CementModel<?> before) {
        int index = models.indexOf(before);
        addModels(Math.max(index, 0), newModels);
    }

    public void notifyModelChanged(@Nullable CementModel<?> model) {
        notifyModelChanged(model, null);
    }

    /**
     * Rebinds the model's row; a payload makes it a partial bind (see CementModel.bindData).
     */
    public void notifyModelChanged(@Nullable CementModel<?> model, @Nullable Object payload) {
        int index = models.indexOf(model);
        if (index >= 0) {
            notifyItemChanged(index, payload);
        }
    }
}
