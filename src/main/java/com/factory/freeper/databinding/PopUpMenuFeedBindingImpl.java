/*
 * Fills the abstract feed menu binding with its six views and keeps a dirty-flag state for
 * rebinding. The constructor takes the view array from mapBindings, reorders it into the base
 * constructor's parameter order, tags the root and marks everything dirty. executeBindings only
 * clears the flags, because the layout has no variables or observed fields.
 */
package com.factory.freeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.factory.freeper.R;

public class PopUpMenuFeedBindingImpl extends PopUpMenuFeedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of the put calls, not alphabetical order: toTop 1, hide 2, delete
        // 3, tvCreatePoster 4, share 5, report 6. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toTop, 1);
        sViewsWithIds.put(R.id.hide, 2);
        sViewsWithIds.put(R.id.delete, 3);
        sViewsWithIds.put(R.id.tvCreatePoster, 4);
        sViewsWithIds.put(R.id.share, 5);
        sViewsWithIds.put(R.id.report, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopUpMenuFeedBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots are needed: the root plus the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PopUpMenuFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked to match the parameter order delete, hide, report, share, toTop,
        // tvCreatePoster. For example, delete is slot 3 and comes first, and toTop is slot 1 and
        // comes fifth. Changing the table above means changing these indices too.
        super(bindingComponent, root, 0
            , (com.factory.framework.ui.DrawLineTextview) bindings[3]
            , (com.factory.framework.ui.DrawLineTextview) bindings[2]
            , (com.factory.framework.ui.DrawLineTextview) bindings[6]
            , (com.factory.framework.ui.DrawLineTextview) bindings[5]
            , (com.factory.framework.ui.DrawLineTextview) bindings[1]
            , (com.factory.framework.ui.DrawLineTextview) bindings[4]
            );
        // The root LinearLayout is in slot 0; its tag is cleared before setRootTag links root to
        // this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use, so setting it marks the whole binding dirty, and
                // the rebind request that follows runs executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock used by invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is handled; true comes back for any input.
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
            // Setting the flags to zero makes hasPendingBindings false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
