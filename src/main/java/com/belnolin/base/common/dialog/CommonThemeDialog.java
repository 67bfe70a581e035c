/*
 * Wraps a YylDialog holding a message and two buttons whose texts come from the constructor;
 * convert looks up the three views and fills them. Chained setters then adjust cancelability, the
 * negative button's colour and the click listeners. The view-based setters rely on convert having
 * assigned the button fields.
 */
package com.belnolin.base.common.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belnolin.base.R;

public class CommonThemeDialog {
    private Context context;
    private YylDialog yylDialog;
    private TextView tipsTv,positiveBtn,negativeBtn;



    public CommonThemeDialog(Context context, String tipsTxt, String positiveTxt, String negativeTxt) {
        this.context = context;
        yylDialog = new YylDialog(context, R.layout.dialog_common_theme) {
            @Override
            public void convert(YylDialog.DialogViewHolder holder) {
                tipsTv = holder.getView(R.id.tipsTv);
                positiveBtn = holder.getView(R.id.positiveBtn);
                negativeBtn = holder.getView(R.id.negativeBtn);
                tipsTv.setText(tipsTxt);
                positiveBtn.setText(positiveTxt);
                negativeBtn.setText(negativeTxt);
            }
        };
    }

    public CommonThemeDialog showDialog() {
        yylDialog.showDialog();
        return this;
    }

    public CommonThemeDialog dismissDialog() {
        yylDialog.dismiss();
        return this;
    }

    /**
     * color is a resolved colour int handed to setTextColor, such as Color.RED, not a resource id.
     */
    public CommonThemeDialog setNegativeTxtColor(int color){
        negativeBtn.setTextColor(color);
        return this;
    }

    public CommonThemeDialog setCancelAble(boolean b) {
        yylDialog.setCancelAble(b);
        return this;
    }

    /**
     * A button only runs the given listener; call dismissDialog inside it if the dialog should
     * close.
     */
    public CommonThemeDialog setClickPositiveListener(View.OnClickListener onClickListener) {
        positiveBtn.setOnClickListener(onClickListener);
        return this;
    }

    public CommonThemeDialog setClickNegativeListener(View.OnClickListener onClickListener) {
        negativeBtn.setOnClickListener(onClickListener);
        return this;
    }
}
