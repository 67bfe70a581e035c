/*
 * Fetches a page of activities from v1/activity/list and turns the response into FindGridListBean
 * rows for the grid. queryList returns a LiveData at once and sets its value when the request
 * finishes. An error, a non-200 ec, a missing object or an empty list each give an empty list.
 * Otherwise parseLiveStreamingList copies each room into a FindGridListBean, marks it signed up
 * based on the caller's account, the enrollment records or LiveSignUtil, and fills in the
 * creator's nickname.
 */
package com.factory.freeper.livestreaming.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnolin.base.utils.GsonUtils;
import com.belnolin.base.viewmodel.BaseViewModel;
import com.factory.freeper.livestreaming.bean.FindGridListBean;
import com.factory.freeper.livestreaming.bean.LiveStreamingListBean;
import com.factory.freeper.util.LiveSignUtil;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.http.EasyHttp;
import com.zhouyou.http.subsciber.BaseSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class LiveStreamingListViewModel extends BaseViewModel {

    public LiveStreamingListViewModel(Application application) {
        super(application);
    }

    /**
     * The map is sent as the GET request's query parameters, not as HTTP headers. Its account
     * entry, or an empty string when absent, drives the own-activity check during parsing.
     */
    public MutableLiveData<List<FindGridListBean>> queryList(Map<String, String> headers) {
        MutableLiveData<List<FindGridListBean>> result = new MutableLiveData<>();
        addDisposable(EasyHttp.get("v1/activity/list")
                .params(headers)
                .execute(String.class)
                .subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    public void onError(ApiException e) {
                        e.printStackTrace();
                        result.setValue(new ArrayList<>());
                    }

                    @Override
                    public void onNext(String s) {
                        // The body is an envelope: its ec field is the status code and its object
                        // field holds the list payload.
                        JSONObject json = JSON.parseObject(s);

                        if (!json.getInteger("ec").equals(200)) {
                            result.setValue(new ArrayList<>());
                            return;
                        }
                        LiveStreamingListBean liveStreamingListBean =
                                GsonUtils.fromJson(json.getString("object"), LiveStreamingListBean.class);

                        if (liveStreamingListBean == null || liveStreamingListBean.getList().size() == 0) {
                            result.setValue(new ArrayList<>());
                            return;
                        }
                        result.setValue(parseLiveStreamingList(
                                liveStreamingListBean,
                                headers.containsKey("account") ? headers.get("account") : "")
                        );
                    }
                }));
        return result;
    }

    /**
     * Returns whatever rows were built before any exception. A failure partway through the loop
     * yields a partial list, and a failure before the loop yields an empty one.
     */
    private List<FindGridListBean> parseLiveStreamingList(LiveStreamingListBean bean, String account) {
        List<FindGridListBean> result = new ArrayList<>();
        try {
            //查询房间列表
            List<LiveStreamingListBean.ListBean> liveList = bean.getList();
            //查询房间列表对应参与的记录
            List<LiveStreamingListBean.EnrollsBean> enrollsBeans = bean.getEnrolls();
            //查询房间列表的创建者信息
            List<LiveStreamingListBean.CreatorsBean> creatorsBeans = bean.getCreators();

            //key是activityId，value是enrollsBeans里面的id
            Map<String, String> enrollsMap = null;
            //key是创建者的uid，value是创建者的nickname
            Map<String, String> creatorsMap = null;

            if (enrollsBeans != null && enrollsBeans.size() > 0) {
                // Collectors.toMap throws IllegalStateException on a repeated activityId. That
                // exception is not caught here, so it reaches the outer catch and the result is
                // empty.
                enrollsMap = enrollsBeans.stream().collect(
                        Collectors.toMap(
                                LiveStreamingListBean.EnrollsBean::getActivityId,
                                LiveStreamingListBean.EnrollsBean::getId
                        )
                );
            }

            if (creatorsBeans != null && creatorsBeans.size() > 0) {
                try {
                    // Only a NullPointerException, such as from a creator with a null nickname, is
                    // caught here. That leaves creatorsMap null, so no usernames are set. A
                    // repeated uid still reaches the outer catch.
                    creatorsMap = creatorsBeans.stream().collect(
                            Collectors.toMap(
                                    LiveStreamingListBean.CreatorsBean::getUid,
                                    LiveStreamingListBean.CreatorsBean::getNickname
                            )
                    );
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }

            FindGridListBean gridListBean;
            //标记已报名的房间，并填入创建者昵称
            for (LiveStreamingListBean.ListBean listBean : liveList) {
                // Converts the room to JSON and back, so fields with matching names are copied
                // into the grid bean.
                gridListBean = GsonUtils.toBean(GsonUtils.toJson(listBean), FindGridListBean.class);
                //本人直播
                if (listBean.getUid().equals(account)) {
                    gridListBean.setIsSignUp(1);
                }
                //参与记录中有该房间
                else if (enrollsMap != null && enrollsMap.containsKey(listBean.getActivityId())) {
                    gridListBean.setIsSignUp(1);
                }
                //查询本地的是否签票过的记录
                else if (LiveSignUtil.isSign(gridListBean.getActivityId())) {
                    gridListBean.setIsSignUp(1);
                }
                //查询创建者信息
                if (creatorsMap != null && creatorsMap.containsKey(listBean.getUid())) {
                    gridListBean.setUsername(creatorsMap.get(listBean.getUid()));
                }
                result.add(gridListBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
