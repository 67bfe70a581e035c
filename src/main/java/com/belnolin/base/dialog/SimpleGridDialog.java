/*
 * A BaseBottomSheetDialog that lays out a list of SimpleGridBean items in a five-column grid. It
 * reports the tapped item through LiveEventBus under the key "GRID_DIALOG_ITEM_CLICK" rather than
 * through a callback, then closes itself. The cancel text view only closes the sheet.
 */
package com.belnolin.base.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnolin.base.R;
import com.belnolin.base.base.BaseBottomSheetDialog;
import com.belnolin.base.databinding.DialogSimpleGridBinding;
import com.belnolin.base.dialog.adapter.SimpleGridAdapter;
import com.belnolin.base.dialog.entity.SimpleGridBean;
import com.belnolin.base.utils.CommonUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class SimpleGridDialog extends BaseBottomSheetDialog<DialogSimpleGridBinding> {
    private Context context;

    private RecyclerView recyclerView;
    private List<SimpleGridBean> list;

    private SimpleGridAdapter simpleGridAdapter;

    private TextView tvCancel;

    /**
     * initView must run before initListener, because the listener setup uses the adapter and
     * tvCancel that initView creates.
     */
    public SimpleGridDialog(Context context, int theme, List<SimpleGridBean> list) {
        super(context, theme);
        this.context = context;
        this.list = list;

        initView();
        initListener();
    }
    @Override
    protected int getRootLayoutResID() {
        return R.layout.dialog_simple_grid;
    }

    private void initView() {
        recyclerView = bindingView.recyclerView;

        simpleGridAdapter = new SimpleGridAdapter(list);
        // The grid has five spans per row, so seven items fill one row of five and a second row of
        // two.
        CommonUtils.setAdapter(simpleGridAdapter, recyclerView, new GridLayoutManager(context, 5));

        tvCancel = findViewById(R.id.tvCancel);
    }

    private void initListener() {
        simpleGridAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes this dialog's own list reference, the same one passed to the
            // adapter, so subscribers receive the bean for the tapped cell.
            SimpleGridBean simpleGridBean = list.get(position);
            LiveEventBus.get("GRID_DIALOG_ITEM_CLICK").post(simpleGridBean);
            dismiss();
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

}
