/*
 * Fills the group-creation binding from an eleven-slot view map and treats the included title as a
 * child binding that it observes as field 0. Work on this binding is passed on to the child:
 * invalidation, pending checks, lifecycle owner and execution. Because of that, the two rebind as
 * one. Bit 0x1 records a change the child reported and 0x2 a full invalidation; no view here has a
 * binding expression, so executeBindings only clears the bits and runs the child.
 */
package com.factory.freeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.factory.freeper.R;

public class ActCreateGroupSelectUserListBindingImpl extends ActCreateGroupSelectUserListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots. The include sits directly in the root (slot 0) and lands in slot 1; slots
        // 2 to 10 are ten-less-one views found by id, in the order tvLine, relEdit, metGroupName,
        // tvGroupNameTip, relAccessGroupValidate, btnSwitch, tvAccessGroupTip, fraList and
        // tvLogin.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_contact"},
            new int[] {1},
            new int[] {R.layout.include_title_contact});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvLine, 2);
        sViewsWithIds.put(R.id.relEdit, 3);
        sViewsWithIds.put(R.id.metGroupName, 4);
        sViewsWithIds.put(R.id.tvGroupNameTip, 5);
        sViewsWithIds.put(R.id.relAccessGroupValidate, 6);
        sViewsWithIds.put(R.id.btnSwitch, 7);
        sViewsWithIds.put(R.id.tvAccessGroupTip, 8);
        sViewsWithIds.put(R.id.fraList, 9);
        sViewsWithIds.put(R.id.tvLogin, 10);
    }

    public ActCreateGroupSelectUserListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActCreateGroupSelectUserListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the superclass's alphabetical parameter order: for example, fraList is
        // bindings[9] and comes before incTitle at bindings[1].
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (com.tencent.qcloud.tuikit.timcommon.component.SwitchCustomWidth) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (com.factory.freeper.databinding.IncludeTitleContactBinding) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // Only the root had a mapping tag to clear; the other views were found by id.
        this.box.setTag(null);
        // Makes this binding the container of incTitle, so the child's rebind requests are handled
        // here.
        setContainedBinding(this.incTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, so any pending 0x1 bit is folded into the full
                // rebind.
                mDirtyFlags = 0x2L;
        }
        // Also marks the included title dirty, so its views refresh with the parent.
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
        // Reports pending work when only the child is dirty, so executePendingBindings on the
        // parent still reaches it.
        if (incTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Any id reports true and nothing is stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle owner as the parent.
        incTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 is the included title; any other id returns false and causes no rebind.
                return onChangeIncTitle((com.factory.freeper.databinding.IncludeTitleContactBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncTitle(com.factory.freeper.databinding.IncludeTitleContactBinding IncTitle, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
            synchronized(this) {
                    // A whole-object change from the child (field id 0) sets bit 0x1 and asks for
                    // a rebind by returning true.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset under the lock before the child executes, so a change that arrives meanwhile
            // sets a fresh bit.
            mDirtyFlags = 0;
        }
        // Runs the included title's pending bindings, if there are any.
        executeBindingsOn(incTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
