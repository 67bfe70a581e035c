/*
 * Binds an item layout whose root LinearLayout holds a ConstraintLayout, a RoundedImageView, an
 * ImageView, a RelativeLayout and nine TextViews, passing all thirteen to ItemFindLiveTwoBinding.
 * mapBindings gathers the views into a fourteen-slot array indexed through sViewsWithIds, and the
 * private constructor casts each slot for the base class. With no variables or observable fields,
 * binding work reduces to one dirty bit: set at construction and by invalidateAll, cleared in
 * executeBindings, read by hasPendingBindings.
 */
package com.factory.freeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.factory.freeper.R;

public class ItemFindLiveTwoBindingImpl extends ItemFindLiveTwoBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Thirteen ids take slots 1 to 13 and the root takes slot 0, hence the count 14 passed to
        // mapBindings; a new id would need both a slot here and a larger count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.box, 1);
        sViewsWithIds.put(R.id.ivLive, 2);
        sViewsWithIds.put(R.id.ivLock, 3);
        sViewsWithIds.put(R.id.relBottom, 4);
        sViewsWithIds.put(R.id.tvCreateName, 5);
        sViewsWithIds.put(R.id.tvLiveType, 6);
        sViewsWithIds.put(R.id.tvNumber, 7);
        sViewsWithIds.put(R.id.tvOpeningType, 8);
        sViewsWithIds.put(R.id.tvRoomID, 9);
        sViewsWithIds.put(R.id.tvRoomName, 10);
        sViewsWithIds.put(R.id.tvStartToBroadcaseDate, 11);
        sViewsWithIds.put(R.id.tvTrasparent, 12);
        sViewsWithIds.put(R.id.tvType, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFindLiveTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemFindLiveTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in ascending order 1 through 13 after the local field count 0; each
        // cast throws ClassCastException if the view found at that id has a different type.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's plain tag once the array is built; setRootTag then records this
        // binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constant 0x1 overwrites the all-ones field initializer, which Java runs
                // after super returns and before this constructor body calls invalidateAll.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, although the layout declares no variables and
        // nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the library no observed field change requires a rebind, consistent
        // with the local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
