/*
 * Maps the inflated act_switch_language view tree into the binding's fields and tracks rebind
 * state for a layout with no variables. The static table gives each id'd view a slot index;
 * mapBindings fills thirteen slots with slot 0 as the root; the private constructor casts the
 * slots to fields. invalidateAll marks a rebind and requests one, and executeBindings only clears
 * the flag because there is nothing to evaluate.
 */
package com.factory.freeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.factory.freeper.R;

public class ActSwitchLanguageBindingImpl extends ActSwitchLanguageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; slot 0 is kept for the
        // root, so the indices start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relEn, 1);
        sViewsWithIds.put(R.id.ivEn, 2);
        sViewsWithIds.put(R.id.relZh, 3);
        sViewsWithIds.put(R.id.ivZh, 4);
        sViewsWithIds.put(R.id.relZhFt, 5);
        sViewsWithIds.put(R.id.ivZhFt, 6);
        sViewsWithIds.put(R.id.relJa, 7);
        sViewsWithIds.put(R.id.ivJa, 8);
        sViewsWithIds.put(R.id.relKr, 9);
        sViewsWithIds.put(R.id.ivKr, 10);
        sViewsWithIds.put(R.id.relTr, 11);
        sViewsWithIds.put(R.id.ivTr, 12);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActSwitchLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root plus the twelve ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActSwitchLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not in slot order. For
        // example, ivEn was registered at slot 2, so bindings[2] becomes the first view argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root FrameLayout's tag after mapping; setRootTag then stores this binding on
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value, which has already been set when the
                // constructor body calls this, leaving a single dirty bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held, so any id and value are accepted without effect and reported as
        // set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
