/*
 * Lists the receive records of one red envelope through the shared paged-list base class. The
 * records are fetched by RedEnvelopeListViewModel using the envelope ID from the intent and the
 * user's IM ID from MMKV. A separate "RedEnvelopeListTotal" LiveEventBus event carries the totals
 * and sets the summary line above the list. Load-more is enabled, so each fetched page goes
 * through setMoreList.
 */
package com.factory.freeper.chat.redenvelope;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnolin.base.base.BaseListActivity;
import com.belnolin.base.decoration.DividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.factory.freeper.R;
import com.factory.freeper.chat.redenvelope.adapter.RedEnvelopeListAdapter;
import com.factory.freeper.chat.redenvelope.viewmodel.RedEnvelopeListViewModel;
import com.factory.freeper.databinding.ActRedEnvepoteListBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tuicore.dialog.bean.RedEnvelopeDetailsBean;

import java.util.List;

import org.json.JSONObject;

public class RedEnvelopeRecordListActivity  extends BaseListActivity<RedEnvelopeDetailsBean.GotRecordBean, RedEnvelopeListViewModel, ActRedEnvepoteListBinding> {

    /**
     * The current user's IM ID, read from MMKV key "imId" and sent with every page query.
     */
    private String myImId;
    /**
     * The red envelope ID from the intent's "id" extra.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_red_envepote_list);
        setTitle(R.string.red_envelope_receive_record_title);

        // Precondition: the intent must carry extras with an "id" string, because requestData
        // sends it with every query.
        id = getIntent().getExtras().getString("id");
        // Inserts the divider at decoration index 0, ahead of any decoration already present.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this), 0);
        smartRefreshLayout.autoRefresh();
        // Set after autoRefresh is requested; requestData reads it, so it must be in place before
        // the refresh callback runs.
        myImId = MMKV.defaultMMKV().decodeString("imId");

        LiveEventBus.get("RedEnvelopeListTotal", JSONObject.class).observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject jsonObject) {
                // A null payload is ignored. Missing keys read as 0 through optInt, so a payload
                // with neither key shows the "complete" text with a count of 0.
                if(jsonObject==null) return;
                int gotCount = jsonObject.optInt("gotCount");
                int counts = jsonObject.optInt("pieces");
                // Equal counts show the complete message, e.g. gotCount 5 and pieces 5. Otherwise
                // both counts are shown, e.g. pieces 5 and gotCount 3 passes "5" then "3".
                if(gotCount==counts){
                    bindingView.tvTotalMsg.setText(getString(R.string.red_envelope_receive_record_total_complete,counts+""));
                }else{
                    bindingView.tvTotalMsg.setText(getString(R.string.red_envelope_receive_record_total,counts+"",gotCount+""));
                }
            }
        });
    }

    @Override
    protected BaseQuickAdapter<RedEnvelopeDetailsBean.GotRecordBean, BaseViewHolder> createAdapter() {
        return new RedEnvelopeListAdapter(this);
    }

    @Override
    protected RecyclerView.LayoutManager setLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected void requestData() {
        // Each refresh or load-more call observes a new LiveData from query and hands the result
        // to setMoreList.
        viewModel.query(id,myImId).observe(this, new Observer<List<RedEnvelopeDetailsBean.GotRecordBean>>() {
            @Override
            public void onChanged(List<RedEnvelopeDetailsBean.GotRecordBean> dates) {
                setMoreList(dates);
            }
        });
    }

    /**
     * Turns on load-more paging in the base list.
     */
    @Override
    protected boolean isLoadMore() {
        return true;
    }
}
