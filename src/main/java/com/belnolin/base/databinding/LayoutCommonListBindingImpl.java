/*
 * Concrete binding for layout_common_list, which has no variables or expressions to evaluate. The
 * public constructor maps the view tree into a three-slot array, stores the views through the
 * superclass constructor and marks the binding dirty. executeBindings then only clears that dirty
 * flag, and hasPendingBindings reports whether the flag is still set.
 */
package com.belnolin.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnolin.base.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LayoutCommonListBindingImpl extends LayoutCommonListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Maps child ids to slots in the bindings array: slot 1 is refreshLayout and slot 2 is rv,
    // while slot 0, used for recyclerViewBox, is filled from the root view; the count 3 passed to
    // mapBindings must match these slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refreshLayout, 1);//SmartRefreshLayout
    sViewsWithIds.put(R.id.rv, 2);// RecyclerView
  }

  public LayoutCommonListBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutCommonListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[0], (SmartRefreshLayout) bindings[1], (RecyclerView) bindings[2]);
    // Clearing the tag that mapBindings read, then calling setRootTag, stores this binding on the
    // root so a later bind on the same view can find it.
    this.recyclerViewBox.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One dirty bit is enough because the layout has no variables; requestRebind schedules
      // executeBindings.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }


  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing is bound, so executing only clears the flag, and hasPendingBindings returns false
      // until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

}
