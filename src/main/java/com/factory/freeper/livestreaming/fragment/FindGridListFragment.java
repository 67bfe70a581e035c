/*
 * Shows a paged grid of activities from LiveStreamingListViewModel and posts the tapped item on a
 * LiveEventBus channel. loadData reads the arguments, creates the shared params map and listens
 * for list-refresh events. requestData fills that map with paging, state and account values and
 * passes the returned list to setMoreList. search adds or removes a content filter in the same
 * map, so the filter is sent with every later page. The column count comes from the
 * user_feed_style preference, which is read both when the adapter is built and when the layout
 * manager is built.
 */
package com.factory.freeper.livestreaming.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnolin.base.base.BaseLazyListFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.factory.framework.storage.preference.PreferenceUtils;
import com.factory.freeper.R;
import com.factory.freeper.databinding.FragmentFindGoodsGridBinding;
import com.factory.freeper.livestreaming.adapter.FindGridListAdapter;
import com.factory.freeper.livestreaming.bean.FindGridListBean;
import com.factory.freeper.livestreaming.vm.LiveStreamingListViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;

import java.util.Map;
import java.util.TreeMap;

public class FindGridListFragment extends BaseLazyListFragment<FindGridListBean,
        LiveStreamingListViewModel, FragmentFindGoodsGridBinding> {

    private FindGridListAdapter findGridListAdapter;
    private String address;
    private int category;
    private int activityType;
    private int spanCount;
    //EventBus使用
    private String eventBusKey = "ACTIVITY_ITEM_CLICK";
    /**
     * Built once in loadData and reused by every request, so keys put by search or requestData
     * stay across pages until they are overwritten or removed. Both requestData and search need
     * loadData to have run first.
     */
    private Map<String, String> params;
    private int loadCount;

    /**
     * Packs the given values into the arguments Bundle, which loadData and createAdapter read back
     * later.
     */
    public static FindGridListFragment getInstance(int category,int activityType, String address) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", category);
        bundle.putInt("activityType", activityType);
        bundle.putString("address", address);
        FindGridListFragment fragment = new FindGridListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static FindGridListFragment getInstance(int category, int activityType, String address, int positioin) {
        Bundle bundle = new Bundle();
        bundle.putInt("activityType", activityType);
        bundle.putInt("category", category);
        bundle.putString("address", address);
        bundle.putInt("positioin", positioin);
        FindGridListFragment fragment = new FindGridListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setContent() {
        return R.layout.fragment_find_goods_grid;
    }

    @Override
    protected void initSmartRefreshLayout() {
        super.initSmartRefreshLayout();
    }

    /**
     * Once the adapter exists, the address is also passed to it. The next requestData uses the
     * address as the account filter.
     */
    public void setAddress(String address) {
        this.address = address;
        if (findGridListAdapter != null) {
            findGridListAdapter.setCurLoginUserAddress(address);
        }
    }

    @Override
    protected void loadData() {
        category = getArguments().getInt("category");
        address = getArguments().getString("address");
        activityType = getArguments().getInt("activityType");
        // autoRefresh(50) starts the refresh layout's refresh after a 50 ms delay.
        smartRefreshLayout.autoRefresh(50);
        params = new TreeMap<String, String>();
        initLiveData();
    }

    /**
     * Restarts paging at page 1 and requests again, keeping any search content and account already
     * in params.
     */
    public void refresh(){
        pageNo = 1;
        requestData();
    }

    @Override
    protected void requestData() {
        params.put("pageSize", pageSize + "");
        params.put("page", pageNo + "");
        // activityType is sent as the state filter.
        params.put("state", activityType + "");

        // An empty or null address removes account, so a value from an earlier call does not
        // linger in the shared map.
        if (!TextUtils.isEmpty(address)) {
            params.put("account", address);
        } else {
            params.remove("account");
        }
        // Each call observes a fresh LiveData tied to this fragment's lifecycle. Every path in the
        // view model sets a non-null list (empty on failure), so setMoreList always gets a list.
        viewModel.queryList(params).observe(this, list -> setMoreList(list));
    }

    private void initLiveData() {
        // Any post on REFRESH_ACTIVITY_LIST, whatever its string payload, reloads from page 1
        // while this fragment's lifecycle is active.
        LiveEventBus
                .get("REFRESH_ACTIVITY_LIST",String.class)
                .observe(this, uid -> {
                    refresh();
                });
    }

    @Override
    protected int setLeftRight() {
        return 0;
    }

    @Override
    protected int setTopBottom() {
        return 0;
    }

    @Override
    protected boolean isLoadMore() {
        return true;
    }

    @Override
    protected BaseQuickAdapter<FindGridListBean, BaseViewHolder> createAdapter() {
        // Reads the address directly from the arguments instead of relying on loadData having set
        // the field.
        address = getArguments().getString("address");
        String language = MMKV.defaultMMKV().decodeString("language");
        // user_feed_style defaults to 2. A value of 2 selects the two-column item layout, and any
        // other value selects item_find_live. The same number is also passed to the adapter as
        // spanCount.
        spanCount = PreferenceUtils.getUserPreference(
                "user_feed_style",
                2
        );
        if (spanCount == 2) {
            findGridListAdapter = new FindGridListAdapter(getActivity(), address,
                    language, R.layout.item_find_live_two, spanCount);
        } else {
            findGridListAdapter = new FindGridListAdapter(getActivity(), address,
                    language, R.layout.item_find_live, spanCount);
        }

        findGridListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                FindGridListBean item = findGridListAdapter.getItem(position);
                // Posts the tapped bean on eventBusKey. The key is ACTIVITY_ITEM_CLICK unless
                // setEventBusKey changed it before the tap.
                LiveEventBus.get(eventBusKey).post(item);
            }
        });
        return findGridListAdapter;
    }

    @Override
    protected RecyclerView.LayoutManager setLayoutManager() {
        // Reads the same preference as createAdapter, so the grid's column count matches the item
        // layout chosen there. For example, a stored 1 gives one column and item_find_live.
        int userPreference = PreferenceUtils.getUserPreference(
                "user_feed_style",
                2
        );
        return new GridLayoutManager(getActivity(), userPreference);
    }

    /**
     * Swaps only the layout manager: true gives 1 column and false gives 2. The adapter keeps the
     * item layout and spanCount it was built with.
     */
    public void setRecyclerViewLayoutManager(boolean isSingeColumn) {
        int columns = isSingeColumn ? 1 : 2;
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), columns));
    }

    public void setEventBusKey(String key) {
        this.eventBusKey = key;
    }

    /**
     * Empty or null content drops the filter. In either case autoRefresh reloads the list with the
     * updated params.
     */
    public void search(String content){
        if (TextUtils.isEmpty(content)) {
            params.remove("content");
        } else {
            params.put("content",content);
        }
        smartRefreshLayout.autoRefresh();
    }
}
