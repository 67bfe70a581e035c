/*
 * Lists the user's activities from v1/activity/mine in one column and posts a tapped item on the
 * event-bus key passed in the arguments. requestData asks CustomViewModel for a page, marks each
 * bean as signed up, appends it to cacheList and hands it to setMoreList. After the first
 * non-empty response, a one-second timer calls refreshList, which redraws rows that have a start
 * time set and a state of at most 2. onDestroy disposes the timer.
 */
package com.factory.freeper.livestreaming.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnolin.base.base.BaseLazyListFragment;
import com.belnolin.base.entity.CustomRequestBean;
import com.belnolin.base.utils.GsonUtils;
import com.belnolin.base.viewmodel.CustomViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.factory.freeper.R;
import com.factory.freeper.databinding.FragmentMyActivityBinding;
import com.factory.freeper.livestreaming.adapter.MyActivityListAdapter;
import com.factory.freeper.livestreaming.bean.ActivityListBean;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

public class MyActivityFragment extends BaseLazyListFragment<ActivityListBean, CustomViewModel,
        FragmentMyActivityBinding> {

    private MyActivityListAdapter myActivityListAdapter;
    private String address;
    private int activityType;
    /**
     * Cleared on refresh and whenever page 1 is requested, then grown by each response.
     * refreshList treats index i here as adapter position i.
     */
    private List<ActivityListBean> cacheList = new ArrayList<>();
    /**
     * Set by createTimer, then disposed and nulled by closeDisposable.
     */
    private Disposable timerDispoasble;
    /**
     * Counts responses that reached the timer check with a non-empty cacheList. Only the first of
     * these starts the timer, and the count is never reset.
     */
    private int num;
    /**
     * Read from the arguments in loadData. The click listener built in createAdapter reads it at
     * tap time.
     */
    private String eventBusKey;

    public static MyActivityFragment getInstance(int activityType, String address, String eventBusKey) {
        Bundle bundle = new Bundle();
        bundle.putInt("activityType", activityType);
        bundle.putString("address", address);
        bundle.putString("eventBusKey", eventBusKey);
        MyActivityFragment fragment = new MyActivityFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setContent() {
        return R.layout.fragment_my_activity;
    }

    /**
     * cacheList is cleared here and also in requestData when pageNo is 1.
     */
    public void refresh(){
        cacheList.clear();
        pageNo = 1;
        requestData();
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
    public void onDestroy() {
        super.onDestroy();
        // Stops the one-second timer so it no longer calls refreshList after destruction.
        closeDisposable();
    }

    @Override
    protected void loadData() {
        activityType = getArguments().getInt("activityType");
        address = getArguments().getString("address");
        eventBusKey = getArguments().getString("eventBusKey");

        //设置不刷新item
        mRecyclerView.getItemAnimator().setChangeDuration(0);
        //获取列表数据
        smartRefreshLayout.autoRefresh(50);
    }


    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    protected void requestData() {
        Map<String, String> params = new TreeMap<>();
        if (pageNo == 1) {
            cacheList.clear();
        }
        // pageSize * 1 leaves the page size unchanged and is sent as count. category is fixed at
        // 2.
        params.put("count", (pageSize * 1) + "");
        params.put("page", pageNo + "");
        params.put("category", "2");
        // address may be null when none was passed, and TreeMap accepts a null value. setAddress
        // changes it for the next request.
        params.put("account", address);
        CustomRequestBean requestBean = new CustomRequestBean();
        viewModel.queryList("v1/activity/mine", params, requestBean).observe(
                this,
                new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        // A null or empty body ends the page with setMoreList(null) and leaves
                        // cacheList untouched.
                        if (TextUtils.isEmpty(s)) {
                            setMoreList(null);
                            return;
                        }
                        List<ActivityListBean> beans = GsonUtils.jsonToListJudgeNotEmpty(s,
                                ActivityListBean[].class);
                        // Every row from this endpoint is flagged as signed up before it reaches
                        // the adapter.
                        for (ActivityListBean bean : beans) {
                            bean.setIsSignUp(1);
                        }
                        cacheList.addAll(beans);
                        setMoreList(beans);
                        // Because of short-circuit evaluation, num only increments when cacheList
                        // is non-empty. For example, an empty first page keeps num at 0. A later
                        // page with 3 rows turns num from 0 into 1 and starts the timer. Further
                        // pages find num at 1 and skip the timer.
                        if (cacheList.size() > 0 && num++ == 0) {
                            createTimer();
                        }
                    }
                }
        );
    }

    @Override
    protected boolean isLoadMore() {
        return true;
    }

    @Override
    protected BaseQuickAdapter<ActivityListBean, BaseViewHolder> createAdapter() {
        myActivityListAdapter = new MyActivityListAdapter(getActivity());
        //item有id和type
        myActivityListAdapter.setHasStableIds(true);
        myActivityListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Posts the tapped bean on the eventBusKey taken from the arguments.
                LiveEventBus.get(eventBusKey).post(myActivityListAdapter.getItem(position));
            }
        });
        return myActivityListAdapter;
    }

    @Override
    protected RecyclerView.LayoutManager setLayoutManager() {
        // A grid with one column.
        return new GridLayoutManager(getActivity(), 1);
    }

    /**
     * 创建倒计时
     */
    private void createTimer() {
        // Emits once a second, starting one second after subscription, and delivers each tick on
        // the main thread, where adapter notifications run. Any exception from refreshList is
        // printed and the ticking continues.
        timerDispoasble = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        try {
                            refreshList();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 刷新item
     */
    private void refreshList() throws ParseException {
        // On each tick, notifies every row whose bean has a positive start time and a state of 2
        // or less. Because loadData set the change duration to 0, these redraws show no change
        // animation.
        for (int i = 0; i < cacheList.size(); i++) {
            ActivityListBean bean = cacheList.get(i);
            if (bean.getStartTime() > 0 && bean.getState() <= 2) {
                myActivityListAdapter.notifyItemChanged(i);
            }
        }
    }

    private void closeDisposable() {
        // The null and already-disposed checks mean that repeated calls only clear the field.
        if (timerDispoasble != null && !timerDispoasble.isDisposed()) {
            timerDispoasble.dispose();
        }
        timerDispoasble = null;
    }
}
