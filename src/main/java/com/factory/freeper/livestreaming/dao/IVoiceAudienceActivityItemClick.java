/*
 * Audience-side voice-room contract, adding the detail lookup and sign-up steps.
 */
package com.factory.freeper.livestreaming.dao;

public interface IVoiceAudienceActivityItemClick extends  IVoiceActivityItemClick{

    void queryActivityById();

    void signUp();

}
