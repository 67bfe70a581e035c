/*
 * Room DAO for table redEnvelopeStatus in which every statement filters on saveDataUserImId, so
 * rows of one device user are never read or deleted for another. save writes one row, removeById
 * and queryInfo address a single envelope, and queryByRedEnvelopeId loads several envelopes in one
 * query.
 */
package com.tencent.qcloud.tuikit.tuichat.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.tencent.qcloud.tuikit.tuichat.room.entity.RedEnvelopeStatusEntity;

import java.util.List;

/**
 * The red envelopes the logged-in user (saveDataUserImId) has opened, with their receive status.
 */
@Dao
public interface IRedEnvelopeStatus {
    /**
     * On a conflict with an existing row, the old row is replaced instead of an error being
     * thrown, so saving an envelope again updates it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(RedEnvelopeStatusEntity redEnvelopeStatus);

    @Query("delete from redEnvelopeStatus where saveDataUserImId=:saveDataUserImId and redEnvelopeId=:redEnvelopeId")
    void removeById(String redEnvelopeId, String saveDataUserImId);

    /**
     * Only stored ids yield rows, so the result can be shorter than the list and has no fixed
     * order; an empty list matches nothing.
     */
    @Query("select * from redEnvelopeStatus where saveDataUserImId=:saveDataUserImId and redEnvelopeId IN(:redEnvelopeId)")
    List<RedEnvelopeStatusEntity> queryByRedEnvelopeId(List<String> redEnvelopeId, String saveDataUserImId);

    /**
     * Gives null when this user has no row for the envelope.
     */
    @Query("select * from redEnvelopeStatus where saveDataUserImId=:saveDataUserImId and redEnvelopeId=:redEnvelopeId")
    RedEnvelopeStatusEntity queryInfo(String redEnvelopeId, String saveDataUserImId);
}
