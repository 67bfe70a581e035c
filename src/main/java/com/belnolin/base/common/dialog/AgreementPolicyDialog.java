/*
 * Wraps a YylDialog showing a tip message, a list of agreement type codes and agree/disagree
 * buttons. The anonymous convert callback looks up the views, fills the tip text, attaches
 * AgreementPolicyAr over typeList, and sends a tapped row's code to
 * CommonMethod.jumpH5AgreementPolicy. Button listeners are set through the chained setters. These
 * write to agreeBtn and disagreeBtn, which stay null until convert has assigned them.
 */
package com.belnolin.base.common.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnolin.base.R;
import com.belnolin.base.common.adapter.AgreementPolicyAr;
import com.belnolin.base.common.method.CommonMethod;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public class AgreementPolicyDialog {
    private Context context;
    private YylDialog yylDialog;
    private String tipsStr;
    private AgreementPolicyAr agreementPolicyAr;
    private List<Integer> typeList;
    /**
     * These are the codes callers put in typeList. AgreementPolicyAr turns each one into its
     * label, and a tap passes it to jumpH5AgreementPolicy.
     */
    public final static int TYPE_APD_DISCLAIMER = 1;
    public final static int TYPE_APD_USERAGREEMENT = 2;
    public final static int TYPE_APD_PRIVACYPOLICY = 3;
    public final static int TYPE_APD_OCCUPANCYAGREEMENT = 4;
    public final static int TYPE_APD_SECONDHANDAGREEMENT = 5;
    public final static int TYPE_APD_RENTALAGREEMENT = 6;
    public final static int TYPE_APD_PAYMENTAGREEMENT = 7;
    public final static int TYPE_APD_ABOUTUS = 8;
    private TextView tips, disagreeBtn,agreeBtn;
    private RecyclerView rv;

    /**
     * isCancelAble goes straight to YylDialog.setCancelAble. tipsStr and typeList are captured for
     * use when convert runs.
     */
    public AgreementPolicyDialog(Context context,String tipsStr, List<Integer> typeList,boolean isCancelAble ) {
        this.context = context;
        this.tipsStr = tipsStr;
        this.typeList = typeList;
        yylDialog = new YylDialog(context, R.layout.dialog_agreement_policy) {
            @Override
            public void convert(YylDialog.DialogViewHolder holder) {
                tips = holder.getView(R.id.tips);
                rv = holder.getView(R.id.rv);
                disagreeBtn = holder.getView(R.id.disagreeBtn);
                agreeBtn = holder.getView(R.id.agreeBtn);
                tips.setText(tipsStr);
                agreementPolicyAr = new AgreementPolicyAr(typeList);
                rv.setLayoutManager(new LinearLayoutManager(context));
                rv.setAdapter(agreementPolicyAr);
                agreementPolicyAr.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        // getItem maps the tapped row back to its code. For example, row 0 of [2,
                        // 3] passes TYPE_APD_USERAGREEMENT.
                        CommonMethod.jumpH5AgreementPolicy(agreementPolicyAr.getItem(position));
                    }
                });
            }
        }.setCancelAble(isCancelAble);
    }


    public AgreementPolicyDialog showDialog() {
        yylDialog.showDialog();
        return this;
    }

    public AgreementPolicyDialog dismissDialog() {
        yylDialog.dismiss();
        return this;
    }

    /**
     * Positive means the agree button and negative the disagree button. Setting a listener does
     * not dismiss the dialog, so the listener must call dismissDialog when the dialog should
     * close.
     */
    public AgreementPolicyDialog setClickPositiveListener(View.OnClickListener onClickListener) {
        agreeBtn.setOnClickListener(onClickListener);
        return this;
    }

    public AgreementPolicyDialog setClickNegativeListener(View.OnClickListener onClickListener) {
        disagreeBtn.setOnClickListener(onClickListener);
        return this;
    }
}
