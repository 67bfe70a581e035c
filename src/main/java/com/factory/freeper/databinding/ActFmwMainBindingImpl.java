/*
 * Binds the act_fmw_main layout. The static table gives the content container, the tab bar and the
 * five tab includes slots 1 to 7. mapBindings fills the slots from the root view, and the
 * constructor passes the two containers straight to the base class while wrapping each tab view in
 * its own binding through that tab binding's bind. The layout has no variables or observed fields,
 * so the dirty-flag methods only track whether the first, empty bindings pass has run.
 */
package com.factory.freeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.factory.freeper.R;

public class ActFmwMainBindingImpl extends ActFmwMainBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two ids come from a different R class than the tab ids below, but they are still
        // used as the lookup keys for slots 1 and 2.
        sViewsWithIds.put(com.factory.freeperai.R.id.tabcontent, 1);
        sViewsWithIds.put(com.factory.freeperai.R.id.tabwidget, 2);
        sViewsWithIds.put(R.id.main_tab1, 3);
        sViewsWithIds.put(R.id.main_tab2, 4);
        sViewsWithIds.put(R.id.main_tab3, 5);
        sViewsWithIds.put(R.id.main_tab4, 6);
        sViewsWithIds.put(R.id.main_tab5, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActFmwMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover the root at 0 plus the seven listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActFmwMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A tab slot that mapBindings left empty is passed as null instead of being bound, even
        // though the base fields are marked NonNull.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (bindings[3] != null) ? com.factory.freeper.databinding.LayoutMaintabTabChatBinding.bind((android.view.View) bindings[3]) : null
            , (bindings[4] != null) ? com.factory.freeper.databinding.LayoutMaintabTabLiveBinding.bind((android.view.View) bindings[4]) : null
            , (bindings[5] != null) ? com.factory.freeper.databinding.LayoutMaintabTabCommunityBinding.bind((android.view.View) bindings[5]) : null
            , (bindings[6] != null) ? com.factory.freeper.databinding.LayoutMaintabTabDappBinding.bind((android.view.View) bindings[6]) : null
            , (bindings[7] != null) ? com.factory.freeper.databinding.LayoutMaintabTabMyBinding.bind((android.view.View) bindings[7]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores the binding on the root view so that a later bind on that view can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules a bindings pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit (0x1) means all bindings are stale.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id or value, although nothing is stored or bound.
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
            // With no variables to apply, the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
