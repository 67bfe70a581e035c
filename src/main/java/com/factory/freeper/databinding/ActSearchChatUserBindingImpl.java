/*
 * Concrete binding for act_search_chat_user. The constructor maps eleven view slots in one pass,
 * hands them to the abstract parent in its field order, and registers the included search layout
 * as a child binding. Bit 0x2 of mDirtyFlags marks a full invalidation and bit 0x1 a change
 * reported by that child. executeBindings clears both bits and only runs the child's pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the child
 * after handling this object.
 */
package com.factory.freeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.factory.freeper.R;

public class ActSearchChatUserBindingImpl extends ActSearchChatUserBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the title container holding the include at slot 2, and slots
        // 3 through 10 the id-only views listed below.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"inc_base_edit_search"},
            new int[] {2},
            new int[] {R.layout.inc_base_edit_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linTitle, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.ivScan, 5);
        sViewsWithIds.put(R.id.tvSearchTitle, 6);
        sViewsWithIds.put(R.id.ivAdavter, 7);
        sViewsWithIds.put(R.id.tvUserName, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.tvSubmit, 10);
    }

    public ActSearchChatUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActSearchChatUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in index order, because the parent's parameters are alphabetical by
        // field name; each view is picked by the index given in sViewsWithIds, e.g. ivAdavter is
        // slot 7 and ends up fourth.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (com.factory.freeper.databinding.IncBaseEditSearchBinding) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Only the two containers from slots 0 and 1 have their tags cleared; the views found by
        // id are left as they are.
        this.box.setTag(null);
        this.fraTitle.setTag(null);
        // Links the include to this binding so its rebinds run as part of this binding's pass.
        setContainedBinding(this.incTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-rebind bit; the child is invalidated
                // separately on the next line.
                mDirtyFlags = 0x2L;
        }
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
        // Reports work if either this object or the included layout still has bindings waiting.
        if (incTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every id is answered with true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncTitle((com.factory.freeper.databinding.IncBaseEditSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncTitle(com.factory.freeper.databinding.IncBaseEditSearchBinding IncTitle, int fieldId) {
        // Only fieldId 0, a whole-object change from the include, sets bit 0x1; other field ids
        // return false.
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
            // Both bits are dropped at once; the child's own pass below is what actually updates
            // its views.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
