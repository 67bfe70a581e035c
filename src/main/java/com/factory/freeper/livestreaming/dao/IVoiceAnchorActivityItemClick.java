/*
 * Owner-side voice-room contract, adding the state edit step.
 */
package com.factory.freeper.livestreaming.dao;

public interface IVoiceAnchorActivityItemClick extends  IVoiceActivityItemClick{

    void editActivityState();

}
