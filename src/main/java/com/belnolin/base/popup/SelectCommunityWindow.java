/*
 * Popup that lists CommunityInfo items in a RecyclerView, where tapping a row makes it the only
 * selected item. Confirm posts the chosen item to the LiveEventBus channel set by setSwitchKey and
 * dismisses; with no choice it shows errorMsg instead. Cancel, or a tap on the rl_parent layout,
 * just dismisses. Every dismiss, whatever caused it, posts 0 to the KEY_DISMISS_COMMPLETE channel.
 * The window keeps the caller's list and flips the select flags on its items.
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
import com.belnolin.base.adapter.SwitchCommunityAdapter;
import com.belnolin.base.base.App;
import com.belnolin.base.base.BasePopup;
import com.belnolin.base.decoration.DividerItemDecoration;
import com.belnolin.base.entity.CommunityInfo;
import com.belnolin.base.utils.CommonUtils;
import com.belnolin.base.utils.XToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.orhanobut.logger.Logger;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

//列表的选择框
public class SelectCommunityWindow extends BasePopup implements View.OnClickListener {


    TextView tvConfirm;
    TextView tvCancel;
    RelativeLayout rlParent;
    RecyclerView rvHouse;
    private Activity act;
    private List<CommunityInfo> communityInfoList;
    private SwitchCommunityAdapter switchCommunityAdapter;
    private CommunityInfo mCommunityInfo;
    /**
     * Confirm posts to this channel, so setSwitchKey should run before the user can confirm.
     */
    private String switchKey = "";
    private String title;
    private String errorMsg = "请选择小区";


    public SelectCommunityWindow(Context context, List<CommunityInfo> communityInfoList) {
        super(context);
        Logger.d("switch createa window:" + context);
        // The context is cast to Activity, so passing any other Context throws ClassCastException.
        act = (Activity) context;
        this.communityInfoList = communityInfoList;

        // Preselects the first item already flagged as selected; if none is flagged,
        // mCommunityInfo stays null until a row is tapped.
        for (CommunityInfo info : communityInfoList) {
            if (info.isSelect()) {
                mCommunityInfo = info;
                break;
            }
        }
        initView();
        setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                LiveEventBus.get("KEY_DISMISS_COMMPLETE").post(0);
            }
        });
    }

    public SelectCommunityWindow(Context context, List<CommunityInfo> communityInfoList, String title) {
        super(context);
        act = (Activity) context;
        this.communityInfoList = communityInfoList;
        // title must be set before initView, which reads it to fill the title view.
        this.title = title;
        initView();
        // This constructor ignores the select flags and defaults to the first item, so an empty
        // list throws here.
        mCommunityInfo = communityInfoList.get(0);
        setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                LiveEventBus.get("KEY_DISMISS_COMMPLETE").post(0);
            }
        });
    }

    public void setSwitchKey(String switchKey) {
        this.switchKey = switchKey;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            if (mCommunityInfo == null) {
                XToastUtils.error(errorMsg);
                return;
            }
            LiveEventBus.get(switchKey).post(mCommunityInfo);
            dismiss();
        } else if (v.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (v.getId() == R.id.rl_parent) {
            dismiss();
        }
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.poput_select_community;
    }

    /**
     * Everything here is skipped when popupView is null.
     */
    private void initView() {
        if (popupView != null) {
            tvConfirm = popupView.findViewById(R.id.tv_confirm);
            tvCancel = popupView.findViewById(R.id.tv_cancel);
            rlParent = popupView.findViewById(R.id.rl_parent);
            rvHouse = popupView.findViewById(R.id.rv_house);
            // The title view is only looked up when a non-empty title was given; a layout without
            // that view shows an error toast instead of failing.
            if (!TextUtils.isEmpty(title)) {
                TextView tvTitle = popupView.findViewById(R.id.title);
                if (tvTitle != null) {
                    tvTitle.setText(title);
                } else {
                    XToastUtils.error("title is null");
                }
            }
            // The root rl_parent layout is registered like the buttons, so a tap on it closes the
            // window.
            this.setViewClickListener(this, tvConfirm, rlParent, tvCancel);
            switchCommunityAdapter = new SwitchCommunityAdapter(0, communityInfoList);
            rvHouse.addItemDecoration(new DividerItemDecoration(act));
            CommonUtils.setAdapter(switchCommunityAdapter, rvHouse, new LinearLayoutManager(App.getAppContext()));
            switchCommunityAdapter.setList(communityInfoList);
            switchCommunityAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Clears every other row and selects the tapped one, keeping exactly one flag
                    // set: with three items and position 1, items 0 and 2 become false, while item
                    // 1 becomes true and becomes mCommunityInfo.
                    for (int i = 0; i < communityInfoList.size(); i++) {
                        if (i != position) {
                            communityInfoList.get(i).setSelect(false);
                        } else {
                            mCommunityInfo = communityInfoList.get(position);
                            communityInfoList.get(i).setSelect(true);
                        }
                    }
                    // A full refresh is needed because the previously selected row, wherever it
                    // is, changed too.
                    switchCommunityAdapter.notifyDataSetChanged();
                }
            });

        }

    }

    public void setErrorMsg(String msg) {
        this.errorMsg = msg;
    }
}
