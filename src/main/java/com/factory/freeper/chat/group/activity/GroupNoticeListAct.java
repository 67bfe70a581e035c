/*
 * Shows the notices of one group in a refreshable, load-more list. The source depends on an int
 * read from MMKV: 0 queries the server endpoint by channelId, and any other value reads the
 * "notice" attribute of the Tencent IM group, which holds at most one notice as JSON. Owners get a
 * right-title action that opens the add-notice screen, labelled add or edit by that same int. A
 * "KEY_REFRESH_GROUP_NOTICE_LIST" event reloads the list, and tapping an item opens the detail
 * screen with the bean.
 */
package com.factory.freeper.chat.group.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnolin.base.base.BaseListActivity;
import com.belnolin.base.decoration.DividerItemDecoration;
import com.belnolin.base.entity.CustomRequestBean;
import com.belnolin.base.utils.GsonUtils;
import com.belnolin.base.utils.RxBindingUtils;
import com.belnolin.base.viewmodel.CustomViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.factory.freeper.R;
import com.factory.freeper.chat.group.adapter.GroupNoticeListAdapter;
import com.factory.freeper.chat.group.bean.GroupNoticeListBean;
import com.factory.freeper.databinding.ActGroupNoticeListBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.orhanobut.logger.Logger;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class GroupNoticeListAct extends BaseListActivity<GroupNoticeListBean, CustomViewModel, ActGroupNoticeListBinding> implements LoadMoreModule {

    /**
     * Used as channelId for the server query and as the group id for the IM attribute lookup.
     */
    @Autowired(name = "groupId")
    public String groupId;

    @Autowired(name = "isOwner")
    public boolean isOwner;

    /**
     * groupName and groupAvatar are only forwarded to the add-notice screen.
     */
    @Autowired(name = "groupName")
    public String groupName;

    @Autowired(name = "groupAvatar")
    public String groupAvatar;

    private GroupNoticeListAdapter groupNoticeListAdapter;
    private MMKV mmkv;
    /**
     * Read from the "noticeGroupAttributes" key; a missing key decodes as 0, which selects the
     * server list and the "add" label.
     */
    private int noticeGroupAttributes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before isOwner and groupId are read below.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.act_group_notice_list);
        setTitle(getString(R.string.group_notice_list_title));

        smartRefreshLayout.autoRefresh();
        initView();
        initListener();
        initLiveData();

        mmkv = MMKV.defaultMMKV();
        noticeGroupAttributes = mmkv.decodeInt("noticeGroupAttributes");

        // Only owners get the right-title action.
        if (isOwner) {
            setRightTitle(getString(
                    noticeGroupAttributes == 0 ? R.string.group_add_notice_title : R.string.group_add_notice_title_edit));
        }
    }

    private void initView() {
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this), 0);
    }

    private void initListener() {

        // The click listener is only registered for owners.
        if (isOwner) {
            addSubscription(RxBindingUtils.clicks(mBaseBinding.tvSubTitle).subscribe(unit -> {
                ARouter.getInstance().build("/chat/AddNoticeAct")
                        .withString("groupId", groupId)
                        .withString("groupName", groupName)
                        .withString("groupAvatar", groupAvatar)
                        .navigation();
            }));
        }
    }

    private void initLiveData() {
        // Any value posted on this key triggers a refresh, and the observer is tied to this
        // activity's lifecycle.
        LiveEventBus.get("KEY_REFRESH_GROUP_NOTICE_LIST", String.class).observe(this, s -> smartRefreshLayout.autoRefresh());
    }

    @Override
    protected BaseQuickAdapter<GroupNoticeListBean, BaseViewHolder> createAdapter() {
        groupNoticeListAdapter = new GroupNoticeListAdapter();
        groupNoticeListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Passes the bean as a parcelable, so the detail screen shows it directly without
                // parsing noticeJson.
                ARouter.getInstance().build("/chat/GroupNoticeInfoAct")
                        .withParcelable("data", groupNoticeListAdapter.getItem(position))
                        .navigation();
            }
        });
        return groupNoticeListAdapter;
    }

    @Override
    protected RecyclerView.LayoutManager setLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected void requestData() {
        if (noticeGroupAttributes == 0) {
            //通过 群组 获取
            Map<String, String> map = new TreeMap<>();
            map.put("channelId", groupId);

            CustomRequestBean bean = new CustomRequestBean();
            bean.setType(1);
            // The response string is parsed into beans and handed to setMoreList.
            viewModel.queryList("auth/charGroupMemberNotice/getChatGroupNoticeList", map, bean).observe(this, s -> {
                List<GroupNoticeListBean> list = GsonUtils.jsonToListJudgeNotEmpty(s, GroupNoticeListBean[].class);
                setMoreList(list);
            });
        } else {
            //通过 群属性 获取
            queryGroupAttributes();
        }
    }

    private void queryGroupAttributes() {
        // Passes null for the key list and reads only "notice" from the returned map.
        V2TIMManager.getGroupManager().getGroupAttributes(groupId, null, new V2TIMValueCallback<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> stringStringMap) {
                if (stringStringMap == null) {
                    // A null map is reported as an empty result.
                    setMoreList(null);
                    return;
                }

                try {
                    String notice = stringStringMap.get("notice");
                    if (!TextUtils.isEmpty(notice)) {
                        // The attribute holds a single notice, so this path always yields one
                        // item.
                        List<GroupNoticeListBean> arr = new ArrayList<>();
                        GroupNoticeListBean bean = GsonUtils.toBean(notice, GroupNoticeListBean.class);
                        arr.add(bean);
                        setMoreList(arr);
                    } else {
                        setMoreList(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    setMoreList(null);
                }
            }

            @Override
            public void onError(int i, String s) {
                // Only logs the error code and message; setMoreList is not called on this path.
                Logger.e("i:" + i + ",s:" + s);
            }
        });
    }

    @Override
    protected boolean isLoadMore() {
        return true;
    }
}
