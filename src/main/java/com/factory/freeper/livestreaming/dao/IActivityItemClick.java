/*
 * Defines what every activity-item click handler receives: the context, the lifecycle owner, the
 * view model and the item bean.
 */
package com.factory.freeper.livestreaming.dao;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.belnolin.base.viewmodel.CustomViewModel;
import com.factory.freeper.livestreaming.dao.bean.ActivityItemBean;

public interface IActivityItemClick {
    /**
     * Value posted on an item's event-bus key when a request returns code 509.
     */
    int LOGIN_TYPE_TOKEN_LOSE_EFFECT = 3;//token失效

    void onActivityItemClick(Context context, LifecycleOwner lifecycleOwner, CustomViewModel customViewModel, ActivityItemBean bean);
}
