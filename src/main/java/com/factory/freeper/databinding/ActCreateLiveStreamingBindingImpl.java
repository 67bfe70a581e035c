/*
 * Binds the create-live-streaming screen's views. The static table gives each view id a slot from
 * 1 to 26. mapBindings fills the slots from the root view, and the private constructor casts each
 * slot to its view type and passes it to the base class, while slot 0 is the root LinearLayout.
 * The layout has no variables or observed fields, so setVariable stores nothing, onFieldChange
 * never reports a change, and executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.factory.freeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.factory.freeper.R;

public class ActCreateLiveStreamingBindingImpl extends ActCreateLiveStreamingBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slot in the bindings array. Slot 0 is the root, so it is not
        // listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivSwitch, 2);
        sViewsWithIds.put(R.id.ivVoice, 3);
        sViewsWithIds.put(R.id.linCamera, 4);
        sViewsWithIds.put(R.id.linSelectTimeBox, 5);
        sViewsWithIds.put(R.id.linSelectType, 6);
        sViewsWithIds.put(R.id.linStart, 7);
        sViewsWithIds.put(R.id.mPhotosSnpl, 8);
        sViewsWithIds.put(R.id.mletTitle, 9);
        sViewsWithIds.put(R.id.rb_audio, 10);
        sViewsWithIds.put(R.id.rbLiji, 11);
        sViewsWithIds.put(R.id.rbSelectTime, 12);
        sViewsWithIds.put(R.id.rb_video, 13);
        sViewsWithIds.put(R.id.relBox, 14);
        sViewsWithIds.put(R.id.relPrivate, 15);
        sViewsWithIds.put(R.id.relPublic, 16);
        sViewsWithIds.put(R.id.rg_shop, 17);
        sViewsWithIds.put(R.id.rg_start, 18);
        sViewsWithIds.put(R.id.scroollView, 19);
        sViewsWithIds.put(R.id.tvCostTip, 20);
        sViewsWithIds.put(R.id.tvOne, 21);
        sViewsWithIds.put(R.id.tvSubmit, 22);
        sViewsWithIds.put(R.id.tvThree, 23);
        sViewsWithIds.put(R.id.tvTime, 24);
        sViewsWithIds.put(R.id.tvTwo, 25);
        sViewsWithIds.put(R.id.txCloudVideoView, 26);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActCreateLiveStreamingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots cover the root at 0 plus the 26 ids in the table, and the casts below depend on
        // that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActCreateLiveStreamingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. None exist, so onFieldChange is never
        // called with real data.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.RadioGroup) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[26]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores the binding on the root view so that a later bind on that view can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first bindings pass, which here only clears
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit (0x1) means all bindings are stale.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id or value, even though nothing is stored or bound.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound for this layout, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
