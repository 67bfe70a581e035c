package com.factory.freeper.livestreaming.dao;

import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * Item click of a video live activity: the activity is looked up by id, then the live room is opened.
 * The loading dialog of the list screen is shown and closed through the same LiveEventBus keys as
 * the voice activities use (see AbstractActivity).
 */
public interface ILiveActivityItemClick extends IActivityItemClick {

    void queryActivityById();

    void startLiveActivity();

    default void closeLoadingDialog() {
        LiveEventBus.get("LIVE_DISMISS_LOADING_DIALOG").post("");
    }

    default void showLoadingDialog() {
        LiveEventBus.get("LIVE_DISMISS_LOADING_SHOW").post("");
    }
}
