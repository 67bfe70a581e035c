/*
 * Package-private adapter for BottomsheetTxtListDg that turns each TxtListBean into one text row.
 * The row background is shape_16346f_f0f1f6 when historyCheck is true and bg_112957_5 otherwise,
 * so the flagged entry stands out.
 */
package com.belnolin.base.common.dialog;

import com.belnolin.base.R;
import com.belnolin.base.common.bean.TxtListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

class TxtAr extends BaseQuickAdapter<TxtListBean, BaseViewHolder> {
    public TxtAr(List<TxtListBean> data) {
        super(R.layout.item_txtbg_16346f_f0f1f6, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TxtListBean txtListBean) {
        // Backgrounds are redrawn from the bean flags, so after changing flags call
        // notifyDataSetChanged, as setHistoryData does.
        baseViewHolder.setText(R.id.txt, txtListBean.getTxt())
                .setBackgroundResource(R.id.txt, txtListBean.getHistoryCheck()?R.drawable.shape_16346f_f0f1f6:R.drawable.bg_112957_5);
    }
}
