/*
 * Owner-side live contract, adding the step that edits the activity state.
 */
package com.factory.freeper.livestreaming.dao;

public interface ILiveAnchorActivityItemClick extends ILiveActivityItemClick{

    void editActivityState();

}
