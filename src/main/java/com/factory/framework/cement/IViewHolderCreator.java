package com.factory.framework.cement;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Builds the view holder of a model from the view inflated from the model's layout.
 */
public interface IViewHolderCreator<VH extends CementViewHolder> {

    @NonNull
    VH create(@NonNull View view);
}
