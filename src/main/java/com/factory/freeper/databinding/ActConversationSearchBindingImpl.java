/*
 * Fills the conversation-search binding from a seven-slot view map and treats the included search
 * bar as a child binding that it observes as field 0. Invalidation, pending checks, lifecycle
 * owner and execution all go through this binding down to the child. Flag bit 0x1 marks a change
 * the child reported and 0x2 a full invalidation. executeBindings writes nothing of its own: it
 * clears both bits, then lets the child run its pending bindings.
 */
package com.factory.freeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.factory.freeper.R;

public class ActConversationSearchBindingImpl extends ActConversationSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots. The include sits inside the view at slot 1 (fraTitle) and lands in slot 2,
        // while slots 3 to 6 are found by id: linTitle 3, ivBack 4, refreshLayout 5, rv 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"inc_base_edit_search"},
            new int[] {2},
            new int[] {R.layout.inc_base_edit_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linTitle, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.rv, 6);
    }

    public ActConversationSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActConversationSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's alphabetical parameter order, so indices jump: for
        // example, ivBack is bindings[4] and comes before linTitle at bindings[3].
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (com.factory.freeper.databinding.IncBaseEditSearchBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Both tagged views have their mapping tags cleared; views found by id carried no such
        // tag, so they are left alone.
        this.box.setTag(null);
        this.fraTitle.setTag(null);
        // Makes this binding the container of incTitle, so rebind requests from the child are
        // handled here.
        setContainedBinding(this.incTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: a full rebind replaces any pending 0x1 bit.
                mDirtyFlags = 0x2L;
        }
        // Without this, the included search bar would not refresh on a full rebind.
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
        // The child's flags are read outside this lock; the child guards its own.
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
        // The include must share the parent's lifecycle owner, or observers inside it would follow
        // a different lifecycle.
        incTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only observed field, matching the count of 1 passed to the
                // superclass.
                return onChangeIncTitle((com.factory.freeper.databinding.IncBaseEditSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncTitle(com.factory.freeper.databinding.IncBaseEditSearchBinding IncTitle, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
            synchronized(this) {
                    // A whole-object change from the child sets bit 0x1 and returns true to
                    // request a rebind; specific field ids are ignored.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so a change reported during execution sets a new bit
            // and schedules another pass.
            mDirtyFlags = 0;
        }
        // Executes the child's pending bindings only if it has any.
        executeBindingsOn(incTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
