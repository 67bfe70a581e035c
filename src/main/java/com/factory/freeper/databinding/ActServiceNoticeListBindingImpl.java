/*
 * Concrete binding for act_service_notice_list. Mapping fills five slots: 2 to 4 go to the public
 * parent fields, slot 1 becomes a private nested binding for the included common line, and slot 0
 * is the private root container. No local fields are observed, so onFieldChange always answers
 * false. Bit 0x1 of mDirtyFlags is the only flag; invalidateAll sets it and executeBindings clears
 * it. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also pass the
 * call to the included binding.
 */
package com.factory.freeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.factory.freeper.R;

public class ActServiceNoticeListBindingImpl extends ActServiceNoticeListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 hosts the include, which lands in slot 1; slots 2 to 4 are found by id.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_line"},
            new int[] {1},
            new int[] {R.layout.include_common_line});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewBox, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.rv, 4);
    }
    /**
     * Kept here rather than in the parent, so it is only reachable inside this class.
     */
    @NonNull
    private final android.widget.RelativeLayout relBox;
    @NonNull
    private final com.factory.freeper.databinding.IncludeCommonLineBinding includeCommonLine;

    public ActServiceNoticeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActServiceNoticeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: the include is linked as a contained binding but is not watched for
        // field changes.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.includeCommonLine = (com.factory.freeper.databinding.IncludeCommonLineBinding) bindings[1];
        // Ties the include's bindings into this binding's pass, so executeBindings below can run
        // them.
        setContainedBinding(this.includeCommonLine);
        this.relBox = (android.widget.RelativeLayout) bindings[0];
        this.relBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, so a full invalidation and the state left by the
                // constructor look the same.
                mDirtyFlags = 0x1L;
        }
        includeCommonLine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports work if either this object or the include still has bindings waiting.
        if (includeCommonLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeCommonLine.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist for a change to arrive on, so every notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clearing the own flag comes first; the include then runs its own pending bindings.
        executeBindingsOn(includeCommonLine);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
