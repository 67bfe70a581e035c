package com.factory.freeper.livestreaming.dao;

import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * Item click of a live-stream activity: looks the activity up again, then opens its live room.
 * The loading dialog of the hosting list screen is driven through LiveEventBus, as
 * AbstractActivity does for the voice rooms.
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
