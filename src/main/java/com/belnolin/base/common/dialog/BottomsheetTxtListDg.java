/*
 * Shows a bottom sheet with a title, a close icon and a text list in which TxtAr highlights the
 * entry whose historyCheck flag is set. In convert, the sheet builds the list and scrolls to that
 * flagged entry. setHistoryData moves the flag to a new position, refreshes the rows and dismisses
 * the sheet. It is built with setCancelAble(false), and the caller supplies the close and item
 * click listeners.
 */
package com.belnolin.base.common.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnolin.base.R;
import com.belnolin.base.common.bean.TxtListBean;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.xuexiang.xui.utils.DensityUtils;

import java.util.List;

public class BottomsheetTxtListDg {
    private Context context;
    private List<TxtListBean> txtList;
    private YylDialog yylDialog;
    private RecyclerView rv;
    private TxtAr txtAr;
    private TextView title;
    private ImageView close;

    public BottomsheetTxtListDg(Context context, List<TxtListBean> txtList, String titleTxt) {
        this.context = context;
        this.txtList = txtList;
        yylDialog = new YylDialog(context, R.layout.dialog_bottomsheet_txtlist) {
            @Override
            public void convert(DialogViewHolder holder) {
                rv = holder.getView(R.id.rv);
                close = holder.getView(R.id.close);
                title = holder.getView(R.id.title);
                title.setText(titleTxt);
                txtAr = new TxtAr(txtList);
                rv.setLayoutManager(new LinearLayoutManager(context));
                rv.setAdapter(txtAr);
                // This loop finds the last flagged entry. If none is flagged, ps stays 0 and the
                // list shows from the top; flags [false, true, false] give ps 1.
                int ps = 0;
                for (int i = 0; i < txtList.size(); i++) {
                    if (txtList.get(i).getHistoryCheck()) {
                        ps = i;
                    }
                }
                rv.scrollToPosition(ps);
            }
        }.setCancelAble(false).fullWidth().fromBottom().setHeight(DensityUtils.dp2px(275));
    }

    public BottomsheetTxtListDg showDialog() {
        yylDialog.showDialog();
        return this;
    }

    public BottomsheetTxtListDg dismissDialog() {
        yylDialog.dismiss();
        return this;
    }

    /**
     * txtAr and close are assigned in convert, so both listener setters need convert to have run
     * first.
     */
    public BottomsheetTxtListDg setRvOnItemClickListener(OnItemClickListener onItemClickListener) {
        txtAr.setOnItemClickListener(onItemClickListener);
        return this;
    }

    public BottomsheetTxtListDg setCloseOnClickListener(View.OnClickListener onClickListener) {
        close.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * ps must be a valid index into txtList, or get throws IndexOutOfBoundsException. Clearing
     * every flag first leaves exactly one entry highlighted. The flags live on the beans
     * themselves, so the new choice is also what the scroll in convert finds.
     */
    public BottomsheetTxtListDg setHistoryData(int ps) {
        for (TxtListBean txtListBean : txtList) {
            txtListBean.setHistoryCheck(false);
        }
        txtList.get(ps).setHistoryCheck(true);
        txtAr.notifyDataSetChanged();
        yylDialog.dismiss();
        return this;
    }
}
