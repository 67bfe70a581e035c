/*
 * Shows one-to-one IM history messages as a paged list of system notices and opens a target when a
 * notice is tapped. onCreate reads the peer id from the intent extras and the login user from
 * MMKV, then schedules a refresh. onRefresh clears the paging cursor mLastMsg, and requestData
 * fetches one page older than that cursor through the Tencent IM SDK, then moves the cursor. A tap
 * parses the message text as JSON and branches on its "tno" field: enrollment notices load the
 * activity detail from the server and hand it to ActivityItemClickFactory, while feed notices open
 * the feed detail screen.
 */
package com.factory.freeper.conversation.notice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.belnolin.base.base.BaseListActivity;
import com.belnolin.base.decoration.DividerItemDecoration;
import com.belnolin.base.entity.CustomResponseBean;
import com.belnolin.base.entity.FreeperUserInfo;
import com.belnolin.base.utils.XToastUtils;
import com.belnolin.base.viewmodel.CustomViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.factory.freeper.R;
import com.factory.freeper.conversation.notice.adavter.ServiceNoticeAdapter;
import com.factory.freeper.conversation.notice.bean.MixPaymentBean;
import com.factory.freeper.databinding.ActServiceNoticeListBinding;
import com.factory.freeper.feed.FeedDetailActivity;
import com.factory.freeper.livestreaming.bean.ActivityListBean;
import com.factory.freeper.livestreaming.dao.bean.ActivityItemBean;
import com.factory.freeper.livestreaming.dao.factory.ActivityItemClickFactory;
import com.factory.freeper.util.FreeperUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.page.TUIGroupChatMinimalistActivity;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ServiceNoticeListAct extends BaseListActivity<V2TIMMessage, CustomViewModel, ActServiceNoticeListBinding> {

    /**
     * Time of the last handled tap, used for a 500 ms debounce. It starts at 0, so the first tap
     * always passes.
     */
    private long lastItemClickTime;
    private ServiceNoticeAdapter serviceNoticeAdapter;
    private String id;
    /**
     * Paging cursor: null means start from the newest message, otherwise the oldest message of the
     * previous page.
     */
    private V2TIMMessage mLastMsg;

    private C2CChatPresenter presenter;

    private MiniLoadingDialog miniLoadingDialog;

    private FreeperUserInfo loginUserInfoBean;

    private final String EVENT_REPEAT_LOGIN_SERVICE_NOTICE_LIST = "REPEAT_LOGIN_SERVICE_NOTICE_LIST";

    private List<MixPaymentBean.NftAddressesBean> nftAddresses = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_service_notice_list);
        setTitle(getResources().getString(R.string.system_message_title));
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            id = bundle.getString("id");
        }
        // The login user supplies the account address for the activity detail request and the IM
        // id for the click factory.
        loginUserInfoBean = JSONObject.parseObject(MMKV.defaultMMKV().decodeString("userInfo"), FreeperUserInfo.class);

        // The refresh runs after a 50 ms delay and goes through onRefresh, so the first load also
        // resets the cursor.
        smartRefreshLayout.autoRefresh(50);
        miniLoadingDialog = WidgetUtils.getMiniLoadingDialog(this, getResources().getString(R.string.loading));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this), 0);
        // Any post on "refresh_service_notice_list" reloads the list from the newest page. The
        // observer is bound to this activity's lifecycle.
        LiveEventBus.get("refresh_service_notice_list", String.class).observe(this, eventBean -> {
            smartRefreshLayout.autoRefresh(50);
        });

        // Assigned after the delayed refresh is scheduled but before it runs, so the first request
        // already asks for 20 messages.
        this.pageSize = 20;
    }

    @Override
    protected boolean isLoadMore() {
        return true;
    }

    @Override
    protected BaseQuickAdapter<V2TIMMessage, BaseViewHolder> createAdapter() {
        serviceNoticeAdapter = new ServiceNoticeAdapter();

        serviceNoticeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Example: a tap handled at t=1000 stamps about 1000. A tap at 1300 is ignored and
                // leaves the stamp unchanged, while a tap at 1600 is handled.
                if ((System.currentTimeMillis() - lastItemClickTime) < 500)//防止快速点击
                    return;
                try {
                    V2TIMMessage v2TIMMessage = serviceNoticeAdapter.getItem(position);
                    // The message text must be JSON with "tno" and "data". A non-text message, bad
                    // JSON or missing "tno" (switching on a null String throws) lands in the
                    // catch, and the tap is dropped.
                    JSONObject msgBody = JSONObject.parseObject(v2TIMMessage.getTextElem().getText());
                    String tno = msgBody.getString("tno");
                    JSONObject jsonData = msgBody.getJSONObject("data");
                    switch (tno) {
                        case "activity_enroll": {
                            String activityId = jsonData.getString("activityId");
                            queryActivity(activityId);
                            break;
                        }
                        case "feed_like": //点赞
                        case "feed_collect": // 收藏
                        case "feed_comment": // 评论
                        case "feed_reply": { // 回复
                            // feed动态详情
                            String fid = FreeperUtil.parseJsonByQueue(msgBody, FreeperUtil.getQueueByArray("data", "fid"));
                            FeedDetailActivity.Companion.launch(ServiceNoticeListAct.this, fid, "", null, false);
                            break;
                        }
                        // Other notice types are shown but do nothing when tapped.
                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Stamped even after a caught exception, so a failing notice is still debounced.
                lastItemClickTime = System.currentTimeMillis();
            }
        });
        return serviceNoticeAdapter;
    }

    @Override
    protected RecyclerView.LayoutManager setLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clearing the cursor makes requestData fetch the newest page again instead of continuing
        // from the old position.
        mLastMsg = null;
        requestData();
    }

    @Override
    protected void requestData() {
        if (TextUtils.isEmpty(id)) {
            return;
        }

        // The SDK returns up to pageSize messages older than mLastMsg, newest first, so the last
        // element is the oldest one.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(id, pageSize, mLastMsg, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                if (null == v2TIMMessages || v2TIMMessages.size() <= 0) {
                    // An empty or null result is passed to the base class as null, so no more
                    // pages are added.
                    setMoreList(null);
                } else {
                    if (v2TIMMessages.size() > 0) {
                        // Example: with pageSize 20 the 20th, oldest message becomes the cursor,
                        // and the next load returns the 20 messages before it.
                        mLastMsg = v2TIMMessages.get(v2TIMMessages.size() - 1);
                    }
                    setMoreList(v2TIMMessages);
                }
            }

            @Override
            public void onError(int code, String desc) {
                // On error the cursor is left unchanged, so the next load asks for the same page
                // again.
                XToastUtils.error(code + ",desc:" + desc);
                Logger.e(code + ",desc:" + desc);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != miniLoadingDialog) {
            miniLoadingDialog.recycle();
        }
    }

    private void queryActivity(String activityId) {
        // TreeMap orders the query parameters by key (account, then activityId).
        Map<String, String> map = new TreeMap<>();
        map.put("activityId", activityId);
        map.put("account", loginUserInfoBean.getAddress());
        viewModel.getRequest("v1/activity/detail", map).observe(this, new Observer<CustomResponseBean>() {
            @Override
            public void onChanged(CustomResponseBean customResponseBean) {
                miniLoadingDialog.dismiss();
                // A null or failed response is ignored without any message to the user.
                if (null != customResponseBean && customResponseBean.isStatus()) {
                    parseActivity(customResponseBean);
                }
            }
        });
    }

    private void parseActivity(CustomResponseBean customResponseBean) {

        ActivityListBean activityListBean = JSONObject.parseObject(customResponseBean.getJson(), ActivityListBean.class);
        ActivityItemBean activityItemBean = new ActivityItemBean(loginUserInfoBean, this, activityListBean);

        // The factory picks a click handler for this activity and is given the login user's IM id
        // and this screen's repeat-login event key. The handler then runs with this activity as
        // context and lifecycle owner and with the shared view model.
        ActivityItemClickFactory.getInstance().getActivityItemClick(activityListBean, loginUserInfoBean.getImId(), EVENT_REPEAT_LOGIN_SERVICE_NOTICE_LIST).onActivityItemClick(this, this, viewModel, activityItemBean);
    }

    private void getGroupInfoById(String groupId) {
        // The group lookup only runs when a login token is stored. Otherwise the loading dialog is
        // dismissed and nothing opens.
        String token = MMKV.defaultMMKV().decodeString("token");
        if (TextUtils.isEmpty(token)) {
            miniLoadingDialog.dismiss();
            return;
        }
        List<String> list = new ArrayList<>();
        list.add(groupId);
        V2TIMManager.getGroupManager().getGroupsInfo(
                list, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
                    @Override
                    public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoList) {
                        miniLoadingDialog.dismiss();
                        if (v2TIMGroupInfoList == null || v2TIMGroupInfoList.size() == 0) {
                            XToastUtils.error("未获取到群信息");
                            return;
                        }
                        // Only one id was requested, so only the first result is used.
                        V2TIMGroupInfoResult v2TIMGroupInfoResult = v2TIMGroupInfoList.get(0);
                        try {
                            // Opens the group chat screen with the group id, name, avatar URL and
                            // chatType 2. A missing group info object is caught and reported with
                            // a toast.
                            Intent intent = new Intent(ServiceNoticeListAct.this, TUIGroupChatMinimalistActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("chatId", groupId);
                            bundle.putString("chatName", v2TIMGroupInfoResult.getGroupInfo().getGroupName());
                            bundle.putInt("chatType", 2);
                            bundle.putString("faceUrl", v2TIMGroupInfoResult.getGroupInfo().getFaceUrl());
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            XToastUtils.error("获取群信息出错了.");
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        miniLoadingDialog.dismiss();
                        XToastUtils.error("获取资料失败:code:" + code + ",desc:" + desc);
                        Logger.e("获取资料失败:code:" + code + ",desc:" + desc);
                    }
                });
    }
}
