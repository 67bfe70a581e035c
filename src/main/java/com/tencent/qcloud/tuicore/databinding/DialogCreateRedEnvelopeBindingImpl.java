/*
 * Concrete binding for the red-envelope dialog that applies three font sizes from
 * DialogFontSizeBean to its text views. The constructor collects 24 views into an array, passes
 * the named ones to the superclass and keeps eight unnamed ones, clears their tags, then calls
 * invalidateAll. Pending work is tracked in mDirtyFlags: setFontSizeBean sets 0x1 and
 * invalidateAll sets 0x2. executeBindings, run on the rebind pass, takes and clears the flags
 * under the object lock and resets every text size when either bit is set.
 */
package com.tencent.qcloud.tuicore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tuicore.BR;
import com.tencent.qcloud.tuicore.R;

public class DialogCreateRedEnvelopeBindingImpl extends DialogCreateRedEnvelopeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have IDs but no binding expressions; each number is that view's slot in the
        // bindings array, e.g. linMultiplePeople lands in slot 19 and receives no text size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linMultiplePeople, 19);
        sViewsWithIds.put(R.id.tvRecharge, 20);
        sViewsWithIds.put(R.id.rvReward, 21);
        sViewsWithIds.put(R.id.rvChain, 22);
        sViewsWithIds.put(R.id.recyclerView, 23);
    }
    /**
     * Views without IDs that still carry font-size expressions; the number in each name is its
     * slot in the bindings array, and slot 0 is the root LinearLayout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public DialogCreateRedEnvelopeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the bindings array length, covering slots 0 through 23, where slot 23 holds
        // recyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DialogCreateRedEnvelopeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, which matches onFieldChange always returning false, since no
        // observable fields are watched.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[9]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[14]
                , (android.widget.LinearLayout) bindings[19]
                , (androidx.recyclerview.widget.RecyclerView) bindings[23]
                , (androidx.recyclerview.widget.RecyclerView) bindings[22]
                , (androidx.recyclerview.widget.RecyclerView) bindings[21]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[10]
                );
        // Clears the tags that mapBindings read to locate each bound view.
        this.etRedPacketMoney.setTag(null);
        this.etRedPacketNumber.setTag(null);
        this.etRedPacketRemarks.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvBalance.setTag(null);
        this.tvBalanceRemark.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvMultiplePeople.setTag(null);
        this.tvNumberTip.setTag(null);
        this.tvRewardLabel.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTokenUnit.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Forces a first binding pass, so sizes are applied even if setFontSizeBean is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops a pending 0x1; nothing is lost, because
                // executeBindings treats both bits alike through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidation until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // fontSizeBean is the only variable this layout accepts; any other ID returns false so
        // callers can tell it was not applied.
        if (BR.fontSizeBean == variableId) {
            setFontSizeBean((com.tencent.qcloud.tuicore.dialog.bean.DialogFontSizeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFontSizeBean(@Nullable com.tencent.qcloud.tuicore.dialog.bean.DialogFontSizeBean FontSizeBean) {
        // The field is written before the flag, so the pass triggered by requestRebind reads the
        // new bean.
        this.mFontSizeBean = FontSizeBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fontSizeBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a setter that runs during this pass sets a
            // fresh flag and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int fontSizeBeanNormalFontSize = 0;
        com.tencent.qcloud.tuicore.dialog.bean.DialogFontSizeBean fontSizeBean = mFontSizeBean;
        int fontSizeBeanMinFontSize = 0;
        int fontSizeBeanMaxFontSize = 0;

        // 0x3 covers both bits, so a new bean or a full invalidation each lead to re-reading the
        // sizes.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all three sizes at 0, and the block below still passes 0 to
                // every view.
                if (fontSizeBean != null) {
                    // read fontSizeBean.normalFontSize
                    fontSizeBeanNormalFontSize = fontSizeBean.getNormalFontSize();
                    // read fontSizeBean.minFontSize
                    fontSizeBeanMinFontSize = fontSizeBean.getMinFontSize();
                    // read fontSizeBean.maxFontSize
                    fontSizeBeanMaxFontSize = fontSizeBean.getMaxFontSize();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setTextSize applies the int as a pixel size; the three
            // inputs, tvBalance, tvConfirm, tvTokenUnit and four unnamed labels get the normal
            // size, tvTitle, tvRewardLabel, tvMultiplePeople and three unnamed labels the max, and
            // tvBalanceRemark, tvNumberTip and mboundView15 the min.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.etRedPacketMoney, fontSizeBeanNormalFontSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.etRedPacketNumber, fontSizeBeanNormalFontSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.etRedPacketRemarks, fontSizeBeanNormalFontSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView13, fontSizeBeanMaxFontSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView15, fontSizeBeanMinFontSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView17, fontSizeBeanMaxFontSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView3, fontSizeBeanNormalFontSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView5, fontSizeBeanNormalFontSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView7, fontSizeBeanMaxFontSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView8, fontSizeBeanNormalFontSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvBalance, fontSizeBeanNormalFontSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvBalanceRemark, fontSizeBeanMinFontSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvConfirm, fontSizeBeanNormalFontSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvMultiplePeople, fontSizeBeanMaxFontSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvNumberTip, fontSizeBeanMinFontSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvRewardLabel, fontSizeBeanMaxFontSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvTitle, fontSizeBeanMaxFontSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvTokenUnit, fontSizeBeanNormalFontSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fontSizeBean
        flag 1 (0x2L): null
    flag mapping end*/
}
