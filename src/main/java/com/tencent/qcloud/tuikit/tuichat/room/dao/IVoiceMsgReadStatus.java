/*
 * Declares the Room access contract for the voiceMsgReadStatus table. It has one insert that
 * overwrites conflicting rows and two lookups that filter by owning user plus either sender or
 * group, over a list of message ids.
 */
package com.tencent.qcloud.tuikit.tuichat.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.tencent.qcloud.tuikit.tuichat.room.entity.VoiceMsgReadStatusEntity;

import java.util.List;

@Dao
public interface IVoiceMsgReadStatus {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(VoiceMsgReadStatusEntity redEnvelopeStatus);

    /**
     * ":id" is expanded into one placeholder per list element. An empty list matches no rows.
     */
    @Query("select * from voiceMsgReadStatus where saveDataUserImId=:saveDataUserImId and sendUserId = :senderId and msgId IN(:id)")
    List<VoiceMsgReadStatusEntity> queryFriendVoiceMsgReadStatus(String saveDataUserImId,String senderId,List<String> id);

    /**
     * Same as the friend lookup, except the second filter is groupId instead of sendUserId.
     */
    @Query("select * from voiceMsgReadStatus where saveDataUserImId=:saveDataUserImId and groupId = :groupId and msgId IN(:id)")
    List<VoiceMsgReadStatusEntity> queryGroupVoiceMsgReadStatus(String saveDataUserImId,String groupId,List<String> id);
}
