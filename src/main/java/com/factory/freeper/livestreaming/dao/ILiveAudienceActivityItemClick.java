/*
 * Audience-side live contract, adding the step that enrolls in the activity.
 */
package com.factory.freeper.livestreaming.dao;

public interface ILiveAudienceActivityItemClick extends ILiveActivityItemClick {

    void signUp();

}
