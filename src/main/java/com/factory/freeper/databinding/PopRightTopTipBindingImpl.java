/*
 * Concrete binding for the right-top tip popup. Its public constructor collects the views into a
 * seven-slot array using a static id-to-slot table, passes them to the superclass fields by slot,
 * tags the root and schedules a first bind through invalidateAll. The layout declares no variables
 * or expressions, so a rebind only clears the dirty flags.
 */
package com.factory.freeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.factory.freeper.R;

public class PopRightTopTipBindingImpl extends PopRightTopTipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the array filled by mapBindings. Slot 0 is left for
        // the root, rlParent, which has no entry here, so the ids take slots 1 through 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.triangle, 1);
        sViewsWithIds.put(R.id.linCreateGroup, 2);
        sViewsWithIds.put(R.id.ivCreateGroupChat, 3);
        sViewsWithIds.put(R.id.linContact, 4);
        sViewsWithIds.put(R.id.linScan, 5);
        sViewsWithIds.put(R.id.ivScan, 6);
    }

    public PopRightTopTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus the six views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PopRightTopTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is bound; each view is cast from the
        // slot it was given in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[1]
            );
        // Clears the tag the root carried for mapBindings. setRootTag then attaches this binding
        // to root, so a later bind on the same view can find it.
        this.rlParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; setting it marks everything dirty before
                // a rebind is requested.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; clearing the flags is the whole bind, after
            // which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, and the constructor's call to invalidateAll narrows it to 0x1.
     * Instance initializers run after super() and before the rest of the constructor body, so this
     * value is in place by then.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
