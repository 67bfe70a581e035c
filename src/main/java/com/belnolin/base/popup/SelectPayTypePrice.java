/*
 * Bottom sheet for picking WeChat or Alipay and confirming, with an optional price line. initData
 * builds the two rows with WeChat preselected to match payType 0. Row taps, throttled to one per
 * 500 ms, only move the selection and payType. Pressing confirm posts payType on eventBusKey and
 * closes. showPriceAndConfirmView must be called for the price row and confirm button to be
 * visible.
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

public class SelectPayTypePrice extends BaseBottomSheetDialog<BottomSheetCommonWhiteListBinding> {

    SelectPayTypeWhiteAdapter mAdapter;
    List<MyItem> mList;
    private String confirmPayKey;
    private long lastClickCloumnTime;
    /**
     * Channel confirm posts the chosen index on. It is read at click time, so setEventBusKey works
     * any time before confirm.
     */
    private String eventBusKey = "KEY_SELECT_PAY_TYPE";

    //所选支付方式的下标：0 微信支付 1 支付宝支付
    private int payType = 0;

    public SelectPayTypePrice(Context context, int themeResId) {
        super(context, themeResId);
        initData();
        initView();
        initListener();
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.bottom_sheet_common_white_list;
    }

    private void initData() {
        mList = new ArrayList<>();
        MyItem wchat = new MyItem();
        wchat.setIcon(R.mipmap.img_wechat);
        wchat.setName("微信支付");
        wchat.setSelect(true);
        mList.add(wchat);
        MyItem ali = new MyItem();
        ali.setIcon(R.mipmap.ic_ali_pay);
        ali.setName("支付宝支付");
        mList.add(ali);
    }

    private void initView() {
        mAdapter = new SelectPayTypeWhiteAdapter(null, true);
        CommonUtils.setAdapter(mAdapter, bindingView.rv, new LinearLayoutManager(App.getAppContext()));
        mAdapter.setList(mList);

        bindingView.rv.setPadding(0, 0, 0, DensityUtils.dip2px(App.getAppContext(), 100));
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                //两次点击间隔不能少于500ms
                if (lastClickCloumnTime > 0 && (System.currentTimeMillis() - lastClickCloumnTime) < 500) {
                    return;
                }
                lastClickCloumnTime = System.currentTimeMillis();
                for (int j = 0; j < mList.size(); j++) {
                    if (j != i) {
                        mList.get(j).setSelect(false);
                    } else {
                        // Row order follows initData, so index 0 is WeChat and 1 is Alipay.
                        payType = i;
                        mList.get(j).setSelect(true);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        addSubscription(RxBindingUtils.clicks(bindingView.ivClose)
                .subscribe(o -> dismiss()));


        //确认后发送所选支付方式：0 微信支付 1 支付宝支付
        addSubscription(RxBindingUtils.clicks(bindingView.rbConfirm)
                .subscribe(o -> {
                    // Posts the Integer index, not the item name as the other sheets do on the
                    // same default key.
                    LiveEventBus.get(eventBusKey).post(payType);
                    dismiss();
                }));
    }


    /**
     * Reveals the price row and confirm button and swaps in a gray close icon.
     */
    public void showPriceAndConfirmView() {
        bindingView.linPrice.setVisibility(View.VISIBLE);
        bindingView.rbConfirm.setVisibility(View.VISIBLE);
        bindingView.ivClose.setImageResource(R.mipmap.img_close_gray);
    }

    public void setEventBusKey(String key) {
        eventBusKey = key;
    }

    public void setPayAmount(String money) {
        try {
            //1.设置整数部分 2设置.00 部分
            String[] moneyArray = money.split("\\.");
            bindingView.tvPrice.setText("" + moneyArray[0]);
            bindingView.tvZreo.setText("." + moneyArray[1]);
        } catch (Exception e) {
            e.printStackTrace();
            bindingView.tvPrice.setText("" + money);
            bindingView.tvZreo.setText(" .00");
        }
    }
}
