/*
 * Concrete binding for the live info layout. It maps a NestedScrollView root and eleven views with
 * ids into a twelve-slot array. The eleven id views go to the parent's fields, and the root is
 * kept in a field of its own. The layout carries no variables, expressions or observable fields,
 * so the binding work amounts to clearing a dirty flag.
 */
package com.factory.freeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnolin.base.loader.FullScreenImageBanner;
import com.factory.freeper.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ActLiveInfoBindingImpl extends ActLiveInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the order the ids are listed here, starting at 1 because slot 0 is reserved
        // for the root; banner takes 1 and tvScreenAudience takes 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivAdavter, 3);
        sViewsWithIds.put(R.id.tvAddress, 4);
        sViewsWithIds.put(R.id.etRoomId, 5);
        sViewsWithIds.put(R.id.tvStartLive, 6);
        sViewsWithIds.put(R.id.tvEnterLive, 7);
        sViewsWithIds.put(R.id.tvStartVoice, 8);
        sViewsWithIds.put(R.id.tvEnterVoice, 9);
        sViewsWithIds.put(R.id.tvScreenAnthor, 10);
        sViewsWithIds.put(R.id.tvScreenAudience, 11);
    }
    @NonNull
    private final NestedScrollView mboundView0;

    public ActLiveInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActLiveInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the parent constructor's parameter list: etRoomId
        // comes from slot 5 and tvTitle from slot 2.
        super(bindingComponent, root, 0
            , (FullScreenImageBanner) bindings[1]
            , (EditText) bindings[5]
            , (RoundedImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the root's tag after mapping; setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0x0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for any variable id and stores nothing, because this binding holds no
            // variable fields.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
}
