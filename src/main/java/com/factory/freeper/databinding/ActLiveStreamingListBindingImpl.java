/*
 * Connects the live-streaming list layout, including an embedded search box binding, to the base
 * class's fields. It keeps both bindings' rebinds in step. The static tables place the include in
 * slot 2 and the other views around it. The constructor registers the include as a contained
 * binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward
 * to incTitle. Two dirty bits separate a full invalidation (0x2) from a change reported by the
 * include (0x1).
 */
package com.factory.freeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.factory.freeper.R;

public class ActLiveStreamingListBindingImpl extends ActLiveStreamingListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 9 matches the nine-slot bindings array passed to mapBindings.
        sIncludes = new IncludedLayouts(9);
        // The inc_base_edit_search include sits directly under the root in slot 0, and its binding
        // is stored in slot 2. That is why slot 2 has no entry in the id table below.
        sIncludes.setIncludes(0, 
            new String[] {"inc_base_edit_search"},
            new int[] {2},
            new int[] {R.layout.inc_base_edit_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.idRelTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.ivMy, 4);
        sViewsWithIds.put(R.id.ivSwitchColumn, 5);
        sViewsWithIds.put(R.id.relCreate, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActLiveStreamingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, seven id-mapped views and the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActLiveStreamingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0 for incTitle, which onFieldChange
        // switches on.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (com.factory.freeper.databinding.IncBaseEditSearchBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers incTitle as contained in this binding, so its change and rebind requests are
        // handled by this binding.
        setContainedBinding(this.incTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and 0x1 marks an incTitle change. For example,
                // invalidateAll followed by an incTitle change leaves 0x3.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include as well, so both layouts refresh on the next rebind.
        incTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding's flags or the include's own bindings are
        // outstanding.
        if (incTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include, so both follow one lifecycle.
        incTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is incTitle. Any other id is not tracked and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncTitle((com.factory.freeper.databinding.IncBaseEditSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncTitle(com.factory.freeper.databinding.IncBaseEditSearchBinding IncTitle, int fieldId) {
        // Only field id 0 sets bit 0x1. Any other id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the include runs, so a change raised during its rebind
            // marks a new pass.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings as part of this binding's rebind.
        executeBindingsOn(incTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
