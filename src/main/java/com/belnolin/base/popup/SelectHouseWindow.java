/*
 * Shows a popup listing the user's houses so one can be picked and confirmed. The constructor
 * stores the list, builds the views and adapter in initView, then takes the first item already
 * flagged as selected as the starting choice. Row taps keep the items' select flags and mHouse in
 * step. Confirm posts mHouse on the switchKey channel and closes the popup, and every dismissal
 * posts 0 on KEY_DISMISS_COMMPLETE.
 */
package com.belnolin.base.popup;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnolin.base.R;
import com.belnolin.base.adapter.SwitchMyHouseAdapter;
import com.belnolin.base.base.App;
import com.belnolin.base.base.BasePopup;
import com.belnolin.base.decoration.DividerItemDecoration;
import com.belnolin.base.entity.UserHouseItem;
import com.belnolin.base.utils.CommonUtils;
import com.belnolin.base.utils.XToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SelectHouseWindow extends BasePopup implements View.OnClickListener {
    private String title;
    private Activity activity;
    TextView tvConfirm;
    TextView tvCancel;
    RelativeLayout rlParent;
    RecyclerView rvHouse;
    /**
     * The house the confirm button will send. It stays null until an item arrives flagged as
     * selected or a row is tapped.
     */
    private UserHouseItem mHouse;
    private SwitchMyHouseAdapter switchMyHouseAdapter;
    private List<UserHouseItem> houseList;
    /**
     * LiveEventBus channel that confirm posts the chosen house on. It is read at click time, so
     * setSwitchKey works any time before confirm.
     */
    private String switchKey = "";
    /**
     * Toast text shown when confirm is pressed with no house chosen. It can be replaced via
     * setErrorMsg.
     */
    private String errorMsg = "请选择小区";


    public SelectHouseWindow(Context context, List<UserHouseItem> communityInfoList) {
        super(context);
        // The context must be an Activity or this cast throws; the activity is later used to build
        // the list divider.
        activity = (Activity) context;
        // Must be assigned before initView, which hands this list to the adapter and indexes it in
        // the row-click handler.
        this.houseList = communityInfoList;
        initView();
        // Runs after initView, so only mHouse is set here; the rows already draw their own select
        // flags.
        setSelectHouse(communityInfoList);
        // Fires on every dismissal path, including confirm, cancel and rl_parent clicks, so
        // listeners hear about each close once.
        setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                LiveEventBus.get("KEY_DISMISS_COMMPLETE").post(0);
            }
        });
    }

    public SelectHouseWindow(Context context, List<UserHouseItem> communityInfoList, String title) {
        super(context);
        activity = (Activity) context;
        this.houseList = communityInfoList;
        // Set before initView so the title view is filled in; the other constructor leaves title
        // null and the layout's title untouched.
        this.title = title;
        initView();
        setSelectHouse(communityInfoList);
        setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                LiveEventBus.get("KEY_DISMISS_COMMPLETE").post(0);
            }
        });
    }


    /**
     * Picks the first item whose select flag is set and stops. With no flagged item, mHouse stays
     * null and confirm shows errorMsg.
     */
    private void setSelectHouse(List<UserHouseItem> communityInfoList) {
        for (UserHouseItem house : communityInfoList) {
            if (house.isSelect()) {
                mHouse = house;
                break;
            }
        }
    }

    public void setSwitchKey(String key) {
        switchKey = key;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_confirm) {
            if (mHouse == null) {
                XToastUtils.error(errorMsg);
                return;
            }
            // Posts the same object held in houseList, not a copy.
            LiveEventBus.get(switchKey).post(mHouse);
            dismiss();
        } else if (view.getId() == R.id.tv_cancel || view.getId() == R.id.rl_parent) {
            dismiss();
        }
    }


    @Override
    protected int getRootLayoutResID() {
        return R.layout.poput_select_house;
    }

    private void initView() {
        // If the base class produced no popupView, every view and the adapter stay unset.
        if (popupView != null) {
            tvConfirm = (TextView) popupView.findViewById(R.id.tv_confirm);
            tvCancel = (TextView) popupView.findViewById(R.id.tv_cancel);
            rlParent = (RelativeLayout) popupView.findViewById(R.id.rl_parent);
            rvHouse = (RecyclerView) popupView.findViewById(R.id.rv_house);

            if (!TextUtils.isEmpty(title)) {
                TextView titleTv = (TextView) popupView.findViewById(R.id.title);
                if (titleTv != null) {
                    titleTv.setText(title);
                } else {
                    XToastUtils.error("title is null");
                }

            }

            // Registers this class as the click handler for confirm, rl_parent and cancel, which
            // onClick tells apart by id.
            setViewClickListener(this, tvConfirm, rlParent, tvCancel);
            switchMyHouseAdapter = new SwitchMyHouseAdapter(houseList);
            rvHouse.addItemDecoration(new DividerItemDecoration(activity));
            CommonUtils.setAdapter(switchMyHouseAdapter, rvHouse, new LinearLayoutManager(App.getAppContext()));
            switchMyHouseAdapter.setList(houseList);
            switchMyHouseAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                    // Single-choice update over the shared list. For three houses and tap i = 1,
                    // items 0 and 2 are cleared, item 1 is flagged and becomes mHouse.
                    for (int j = 0; j < houseList.size(); j++) {
                        if (j != i) {
                            houseList.get(j).setSelect(false);
                        } else {
                            mHouse = houseList.get(i);
                            houseList.get(j).setSelect(true);
                        }
                    }
                    // Refreshes every row, because up to two rows change state in one tap: the old
                    // choice and the new one.
                    switchMyHouseAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    public void setErrorMsg(String msg) {
        errorMsg = msg;
    }
}
