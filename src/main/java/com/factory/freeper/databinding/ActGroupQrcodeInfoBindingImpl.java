/*
 * Concrete binding for the group QR info layout, which places an include_common_line layout inside
 * its root and owns that inner binding. Construction maps nine slots: slot 0 is the root, slot 1
 * the included binding, and slots 2 to 8 the views with ids. Each state change made on this
 * binding is passed on to the included binding: invalidation, the lifecycle owner and executing
 * bindings. hasPendingBindings reports true if either level is dirty.
 */
package com.factory.freeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.factory.freeper.R;
import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.ShadeImageView;

public class ActGroupQrcodeInfoBindingImpl extends ActGroupQrcodeInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Records that the view in slot 0 holds one include of include_common_line, whose binding
        // goes to slot 1. The size 9 matches the nine slots later passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_line"},
            new int[] {1},
            new int[] {R.layout.include_common_line});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_icon, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvCreateTime, 4);
        sViewsWithIds.put(R.id.ivQrCode, 5);
        sViewsWithIds.put(R.id.tvMemberNumber, 6);
        sViewsWithIds.put(R.id.tvManageNumber, 7);
        sViewsWithIds.put(R.id.tvLogin, 8);
    }
    @NonNull
    private final IncludeCommonLineBinding mboundView0;

    public ActGroupQrcodeInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActGroupQrcodeInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ShadeImageView) bindings[2]
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        this.box.setTag(null);
        this.mboundView0 = (IncludeCommonLineBinding) bindings[1];
        // Registers the included binding as a child, so that it is handled as part of this binding
        // rather than as a separate root.
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so its own flags are set again before the rebind is
        // requested; otherwise it would keep its old state.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass, after this level's flags are
        // cleared.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
