/*
 * A bottom sheet using the CoreBottomSheetDialog style and the dialog_select_token layout. It
 * stores the context, the token list and the event key. initView and initListener have empty
 * bodies, so it shows the layout without binding the list to any view.
 */
package com.tencent.qcloud.tuicore.dialog;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.qcloud.tuicore.R;
import com.tencent.qcloud.tuicore.dialog.bean.SelectTokenBean;

import java.util.List;

@Deprecated
public class SelectTokenListBottomDialog extends BottomSheetDialog {
    private Context context;
    private List<SelectTokenBean> list;
    private String eventKey;

    public SelectTokenListBottomDialog(Context context, List<SelectTokenBean> list, String key) {
        super(context, R.style.CoreBottomSheetDialog);
        setContentView(R.layout.dialog_select_token);
        eventKey = key;
        this.list = list;
        this.context = context;
        initView();
        initListener();
    }

    private void initListener() {
    }

    private void initView() {
    }
}
