/*
 * Abstract binding for the dialog_create_red_envelope layout. It holds final references to the
 * layout's id-bearing views and one bindable DialogFontSizeBean that drives text sizes. Every
 * static inflate and bind method passes R.layout.dialog_create_red_envelope to ViewDataBinding.
 * The overloads without a component argument use DataBindingUtil.getDefaultComponent().
 * DialogCreateRedEnvelopeBindingImpl implements setFontSizeBean and applies the sizes.
 */
package com.tencent.qcloud.tuicore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.R;
import com.tencent.qcloud.tuicore.dialog.bean.DialogFontSizeBean;

public abstract class DialogCreateRedEnvelopeBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor from views already located by the
     * subclass, and is marked non-null.
     */
    @NonNull
    public final EditText etRedPacketMoney;

    @NonNull
    public final EditText etRedPacketNumber;

    @NonNull
    public final EditText etRedPacketRemarks;

    @NonNull
    public final LinearLayout linMultiplePeople;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView rvChain;

    @NonNull
    public final RecyclerView rvReward;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvBalanceRemark;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvMultiplePeople;

    @NonNull
    public final TextView tvNumberTip;

    @NonNull
    public final TextView tvRecharge;

    @NonNull
    public final TextView tvRewardLabel;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTokenUnit;

    /**
     * Current size source, returned by getFontSizeBean and written only through setFontSizeBean,
     * which also schedules a rebind.
     */
    @Bindable
    protected DialogFontSizeBean mFontSizeBean;

    /**
     * Views arrive by position, and the subclass passes them in exactly this order, so reordering
     * parameters would attach each field to the wrong view without any compile error when the
     * types match.
     */
    protected DialogCreateRedEnvelopeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             EditText etRedPacketMoney, EditText etRedPacketNumber,EditText etRedPacketRemarks,
                                             LinearLayout linMultiplePeople, RecyclerView recyclerView,
                                             RecyclerView rvChain, RecyclerView rvReward, TextView tvBalance,
                                             TextView tvBalanceRemark, TextView tvConfirm, TextView tvMultiplePeople,
                                             TextView tvNumberTip, TextView tvRecharge, TextView tvRewardLabel,
                                             TextView tvTitle,TextView tvTokenUnit) {
        // The subclass passes 0 as _localFieldCount, so no observable fields are tracked for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.etRedPacketMoney = etRedPacketMoney;
        this.etRedPacketNumber = etRedPacketNumber;
        this.etRedPacketRemarks = etRedPacketRemarks;
        this.linMultiplePeople = linMultiplePeople;
        this.recyclerView = recyclerView;
        this.rvChain = rvChain;
        this.rvReward = rvReward;
        this.tvBalance = tvBalance;
        this.tvBalanceRemark = tvBalanceRemark;
        this.tvConfirm = tvConfirm;
        this.tvMultiplePeople = tvMultiplePeople;
        this.tvNumberTip = tvNumberTip;
        this.tvRecharge = tvRecharge;
        this.tvRewardLabel = tvRewardLabel;
        this.tvTitle = tvTitle;
        this.tvTokenUnit = tvTokenUnit;
    }

    /**
     * Implementations store the bean, mark it dirty and request a rebind, so the text sizes change
     * on the next binding pass.
     */
    public abstract void setFontSizeBean(@Nullable DialogFontSizeBean fontSizeBean);

    /**
     * May be null before setFontSizeBean is called, or when null was set.
     */
    @Nullable
    public DialogFontSizeBean getFontSizeBean() {
        return mFontSizeBean;
    }

    @NonNull
    public static DialogCreateRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the default component; attachToRoot decides
        // whether the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCreateRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource is fixed, so this class can only inflate dialog_create_red_envelope.
        return (DialogCreateRedEnvelopeBinding)ViewDataBinding.<DialogCreateRedEnvelopeBinding>inflateInternal(inflater, R.layout.dialog_create_red_envelope, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCreateRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload below, which inflates with no parent and attachToRoot false,
        // so the caller must attach the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCreateRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        return (DialogCreateRedEnvelopeBinding)ViewDataBinding.<DialogCreateRedEnvelopeBinding>inflateInternal(inflater, R.layout.dialog_create_red_envelope, null, false, component);
    }

    public static DialogCreateRedEnvelopeBinding bind(@NonNull View view) {
        // Binds an already inflated view, which must be the root of a dialog_create_red_envelope
        // layout, since that layout ID is passed on.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCreateRedEnvelopeBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogCreateRedEnvelopeBinding)bind(component, view, R.layout.dialog_create_red_envelope);
    }
}
