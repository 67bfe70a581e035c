/*
 * Binds a list of integer agreement-type codes to rows of item_ap_dialog, showing each code as the
 * label that CommonMethod.loadAgreementPolicyTypeTxt returns for it.
 */
package com.belnolin.base.common.adapter;

import com.belnolin.base.R;
import com.belnolin.base.common.method.CommonMethod;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class AgreementPolicyAr extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public AgreementPolicyAr(List<Integer> data) {
        super(R.layout.item_ap_dialog, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Integer type) {
        // Rows show only this label; AgreementPolicyDialog attaches the click handling.
        baseViewHolder.setText(R.id.apTypeTxt, CommonMethod.loadAgreementPolicyTypeTxt(type));
    }
}
