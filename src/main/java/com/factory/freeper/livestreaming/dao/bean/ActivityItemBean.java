/*
 * Carries what one item click needs: the logged-in user, a Context, the clicked activity, and a
 * create flag that the owner's live handler reads.
 */
package com.factory.freeper.livestreaming.dao.bean;

import android.content.Context;

import com.belnolin.base.entity.FreeperUserInfo;
import com.factory.freeper.livestreaming.bean.ActivityListBean;

public class ActivityItemBean {

    /**
     * The constructor does not set this flag, so it stays false until setCreate is called. When it
     * is true, the live owner handler skips the start confirmation and creates the room from the
     * list data.
     */
    private boolean isCreate;
    private FreeperUserInfo loginUserInfoBean;
    private Context context;
    private ActivityListBean activityListBean;

    public ActivityItemBean(FreeperUserInfo loginUserInfoBean, Context context, ActivityListBean activityListBean) {
        this.loginUserInfoBean = loginUserInfoBean;
        this.context = context;
        this.activityListBean = activityListBean;
    }

    public boolean isCreate() {
        return isCreate;
    }

    public void setCreate(boolean create) {
        isCreate = create;
    }

    public FreeperUserInfo getLoginUserInfoBean() {
        return loginUserInfoBean;
    }

    public void setLoginUserInfoBean(FreeperUserInfo loginUserInfoBean) {
        this.loginUserInfoBean = loginUserInfoBean;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public ActivityListBean getActivityListBean() {
        return activityListBean;
    }

    public void setActivityListBean(ActivityListBean activityListBean) {
        this.activityListBean = activityListBean;
    }
}
