/*
 * Fills the contact-list binding by mapping the inflated tree into three slots and treats the
 * included title binding as a child of this one. Invalidation, pending checks, lifecycle owner and
 * execution are each passed on to that child. As a result, the parent reports pending work while
 * either its own flags or the child's are set. Bit 0x1 records a change reported by the child and
 * bit 0x2 a full invalidation; executeBindings clears both, then runs the child's pending
 * bindings.
 */
package com.factory.freeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.factory.freeper.R;

public class ActContactListBindingImpl extends ActContactListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot plan: 0 is the root box, 1 is the included title declared inside slot 0's view, and
        // 2 is fraList, found by its id. That makes three slots, matching the size given to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_contact"},
            new int[] {1},
            new int[] {R.layout.include_title_contact});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fraList, 2);
    }

    public ActContactListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActContactListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included title is observed as field 0, which is the only case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (com.factory.freeper.databinding.IncludeTitleContactBinding) bindings[1]
            );
        // Clears the tag that marked the root during mapping; setRootTag then stores this binding
        // on the root so a later bind on the same view can find it.
        this.box.setTag(null);
        // Registers incTitle as contained, so a rebind the child requests is handed to this parent
        // instead of being scheduled on its own.
        setContainedBinding(this.incTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, so a pending 0x1 bit is dropped, since a full rebind
                // already covers it.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too; otherwise its views would keep stale values after a full
        // rebind.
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
        // Checked outside this binding's lock, since the child guards its own flags.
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
        // Passed on so the included title follows the same lifecycle owner as the parent.
        incTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field 0 exists; any other id falls through to false, meaning no rebind is
                // needed.
                return onChangeIncTitle((com.factory.freeper.databinding.IncludeTitleContactBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncTitle(com.factory.freeper.databinding.IncludeTitleContactBinding IncTitle, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
            synchronized(this) {
                    // Field id 0 from the child sets bit 0x1 and returns true so a rebind is
                    // scheduled; other field ids are ignored.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset under the lock before the child runs, so a change that arrives
            // during execution sets a fresh bit and asks for another pass.
            mDirtyFlags = 0;
        }
        // Runs incTitle's pending bindings, if it has any.
        executeBindingsOn(incTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
