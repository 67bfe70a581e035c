/*
 * Bottom sheet with two fixed rows, WeChat and Alipay, none preselected. A row tap, throttled to
 * one per 1000 ms, marks only that row and posts its index on eventBusKey right away. Confirm
 * posts true on confirmPayKey without closing; the close icon dismisses. Callers set both channel
 * keys, and showPriceAndConfirmView reveals the price row and confirm button.
 */
package com.belnolin.base.popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnolin.base.R;
import com.belnolin.base.adapter.SelectPayTypeWhiteAdapter;
import com.belnolin.base.base.App;
import com.belnolin.base.base.BaseBottomSheetDialog;
import com.belnolin.base.databinding.BottomSheetCommonWhiteListBinding;
import com.belnolin.base.entity.MyItem;
import com.belnolin.base.utils.CommonUtils;
import com.belnolin.base.utils.DensityUtils;
import com.belnolin.base.utils.RxBindingUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class SelectPayTypeWhite extends BaseBottomSheetDialog<BottomSheetCommonWhiteListBinding> {
    SelectPayTypeWhiteAdapter mAdapter;
    List<MyItem> mList = new ArrayList<>();
    private String confirmPayKey;
    private long lastClickCloumnTime;
    private String eventBusKey = "KEY_SELECT_PAY_TYPE";

    public SelectPayTypeWhite(Context context, int themeResId) {
        super(context, themeResId);
        MyItem wchat = new MyItem();
        wchat.setIcon(R.mipmap.ic_we_chat_pay);
        wchat.setName("微信");
        mList.add(wchat);
        MyItem ali = new MyItem();
        ali.setIcon(R.mipmap.ic_ali_pay);
        ali.setName("支付宝");
        mList.add(ali);

        mAdapter = new SelectPayTypeWhiteAdapter(null);
        CommonUtils.setAdapter(mAdapter, bindingView.rv, new LinearLayoutManager(App.getAppContext()));
        mAdapter.setList(mList);

        bindingView.rv.setPadding(0, 0, 0, DensityUtils.dip2px(App.getAppContext(), 100));

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                //两次点击间隔不能少于1000ms
                if (lastClickCloumnTime > 0 && (System.currentTimeMillis() - lastClickCloumnTime) < 1000) {
                    return;
                }
                lastClickCloumnTime = System.currentTimeMillis();
                // Overwritten inside the loop whenever i is a valid row index, so it ends as i: 0
                // for WeChat, 1 for Alipay.
                int selectPay = 0;
                for (int j = 0; j < mList.size(); j++) {
                    if (j != i) {
                        mList.get(j).setSelect(false);
                    } else {
                        mList.get(j).setSelect(true);
                        selectPay = j;
                    }
                }
                //发送所选支付方式：0 微信支付 1 支付宝支付
                LiveEventBus.get(eventBusKey).post(selectPay);
                // Redraws all rows because both the old and the new choice change their flags.
                mAdapter.notifyDataSetChanged();
            }
        });

        addSubscription(RxBindingUtils.clicks(bindingView.ivClose)
                .subscribe(o -> dismiss()));

        addSubscription(RxBindingUtils.clicks(bindingView.rbConfirm)
                .subscribe(o -> {
                    // Sends only a confirm signal; the chosen method was already posted on
                    // eventBusKey when its row was tapped.
                    LiveEventBus.get(confirmPayKey).post(true);
                }));
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.bottom_sheet_common_white_list;
    }

    /**
     * Reveals the price row and confirm button and uses a black close icon.
     */
    public void showPriceAndConfirmView() {
        bindingView.linPrice.setVisibility(View.VISIBLE);
        bindingView.rbConfirm.setVisibility(View.VISIBLE);
        bindingView.ivClose.setImageResource(R.mipmap.img_black_close);
    }

    public void setEventBusKey(String key) {
        eventBusKey = key;
    }

    public void setConfirmPayEBKey(String key) {
        confirmPayKey = key;
    }

    /**
     * Shows the amount string as given, without the integer and fraction split that
     * SelectPayTypePrice uses.
     */
    public void setPayAmount(String money) {
        bindingView.tvPrice.setText(money);
    }
}
