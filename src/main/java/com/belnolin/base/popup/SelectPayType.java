/*
 * Bottom sheet offering WeChat and Alipay as two fixed rows. Tapping a row marks it alone as
 * selected and at once posts that row's name on KEY_SELECT_PAY_TYPE, with no separate confirm
 * step. The close icon dismisses the sheet.
 */
package com.belnolin.base.popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnolin.base.R;
import com.belnolin.base.adapter.SelectPayTypeAdapter;
import com.belnolin.base.base.App;
import com.belnolin.base.base.BaseBottomSheetDialog;
import com.belnolin.base.databinding.BottomSheetCommonListBinding;
import com.belnolin.base.entity.MyItem;
import com.belnolin.base.utils.CommonUtils;
import com.belnolin.base.utils.DensityUtils;
import com.belnolin.base.utils.RxBindingUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class SelectPayType extends BaseBottomSheetDialog<BottomSheetCommonListBinding> {
    SelectPayTypeAdapter mAdapter;
    /**
     * Backing list shared with the adapter via setList; the select flags set here are what the
     * rows draw.
     */
    List<MyItem> mList = new ArrayList<>();

    public SelectPayType(Context context, int themeResId) {
        super(context, themeResId);
        MyItem wchat = new MyItem();
        wchat.setIcon(R.mipmap.ic_we_chat_pay);
        wchat.setName("微信");
        mList.add(wchat);
        MyItem ali = new MyItem();
        ali.setIcon(R.mipmap.ic_ali_pay);
        ali.setName("支付宝");
        mList.add(ali);

        // Created empty and filled by setList after it is attached to the RecyclerView.
        mAdapter = new SelectPayTypeAdapter(null);
        CommonUtils.setAdapter(mAdapter, bindingView.rv, new LinearLayoutManager(App.getAppContext()));
        mAdapter.setList(mList);

        // 100 dp is turned into pixels for the current density, leaving space below the last row.
        bindingView.rv.setPadding(0, 0, 0, DensityUtils.dip2px(App.getAppContext(), 100));

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // The item is fetched before the loop, so the posted name belongs to the tapped
                // row.
                MyItem item = mAdapter.getItem(i);
                // Clears every other row and flags the tapped one. For tap i = 0, WeChat becomes
                // selected and Alipay is cleared.
                for (int j = 0; j < mList.size(); j++) {
                    if (j != i) {
                        mList.get(j).setSelect(false);
                    } else {
                        mList.get(j).setSelect(true);
                    }
                }
                // The sheet stays open after posting; only the close icon dismisses it here.
                LiveEventBus.get("KEY_SELECT_PAY_TYPE").post(item.getName());
                mAdapter.notifyDataSetChanged();
            }
        });

        addSubscription(RxBindingUtils.clicks(bindingView.ivClose)
                .subscribe(o -> dismiss()));
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.bottom_sheet_common_list;
    }
}
