/*
 * Connects the inflated list-screen layout to its generated binding. The constructor collects six
 * view slots in one pass, wires two nested layout bindings into this one, and marks everything
 * dirty. In mDirtyFlags, bit 0x2 means a full rebind requested through invalidateAll, and bit 0x1
 * means the nested list binding reported a change. executeBindings only clears those bits and
 * forwards the pass to the two nested bindings, since this object runs no expressions of its own.
 * Lifecycle owners and pending-binding checks are passed down to the same two children.
 */
package com.factory.freeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.factory.freeper.R;

public class ActRedEnvepoteListBindingImpl extends ActRedEnvepoteListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has six slots: 0 and 1 are the two containers, 2 and 3 the included
        // layouts, and 4 and 5 the views found by id.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_line"},
            new int[] {2},
            new int[] {R.layout.include_common_line});
        // This include's layout id is resolved through another package's R class, not the one
        // imported at the top.
        sIncludes.setIncludes(1, 
            new String[] {"layout_common_list"},
            new int[] {3},
            new int[] {com.factory.freeperai.R.layout.layout_common_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTotalMsg, 4);
        sViewsWithIds.put(R.id.tvLine, 5);
    }
    @NonNull
    private final android.widget.LinearLayout linBox;
    @NonNull
    private final android.widget.RelativeLayout relBox;
    @NonNull
    private final com.factory.freeper.databinding.IncludeCommonLineBinding includeCommonLine;

    public ActRedEnvepoteListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActRedEnvepoteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here is the local field count; field 0 is the nested list binding, which
        // onFieldChange routes to onChangeRvLayout.
        super(bindingComponent, root, 1
            , (com.belnolin.base.databinding.LayoutCommonListBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.includeCommonLine = (com.factory.freeper.databinding.IncludeCommonLineBinding) bindings[2];
        setContainedBinding(this.includeCommonLine);
        this.linBox = (android.widget.LinearLayout) bindings[0];
        // Clears the tag this container carried so mapBindings could find it.
        this.linBox.setTag(null);
        this.relBox = (android.widget.RelativeLayout) bindings[1];
        this.relBox.setTag(null);
        // rvLayout is assigned by the superclass constructor, so it can only be registered as a
        // contained binding after super returns.
        setContainedBinding(this.rvLayout);
        setRootTag(root);
        // Starts with a full-rebind request; until this line runs, mDirtyFlags holds all ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits instead of OR-ing, which is harmless because
                // executeBindings treats every nonzero state the same way.
                mDirtyFlags = 0x2L;
        }
        includeCommonLine.invalidateAll();
        rvLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock, and the children are asked after it is
            // released; the result is true if any of the three has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeCommonLine.hasPendingBindings()) {
            return true;
        }
        if (rvLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeCommonLine.setLifecycleOwner(lifecycleOwner);
        rvLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; any id and value are reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRvLayout((com.belnolin.base.databinding.LayoutCommonListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRvLayout(com.belnolin.base.databinding.LayoutCommonListBinding RvLayout, int fieldId) {
        // fieldId 0 stands for a change to the whole nested binding; any other field id returns
        // false and sets no bit.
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
            // Flags are cleared before the children run, so a change reported during their pass
            // sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeCommonLine);
        executeBindingsOn(rvLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rvLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
