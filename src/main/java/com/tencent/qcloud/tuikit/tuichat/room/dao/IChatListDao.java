package com.tencent.qcloud.tuikit.tuichat.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.tencent.qcloud.tuikit.tuichat.room.entity.ChatListEntity;

import java.util.List;

/**
 * Local copy of the text messages of the logged-in user's chats (saveUserId), used by the chat
 * search.
 */
@Dao
public interface IChatListDao {
    /**
     * A message already stored (same id) is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveChat(List<ChatListEntity> chatListEntities);

    /**
     * The newest stored message of the group groupId.
     */
    @Query("select * from chatList where saveUserId=:saveUserId and toAccount=:groupId order by time desc limit 1")
    ChatListEntity queryLastChatByGroupId(String saveUserId, String groupId);

    /**
     * The newest stored message exchanged with the user friendImId.
     */
    @Query("select * from chatList where saveUserId=:saveUserId and (fromAccount=:friendImId or toAccount=:friendImId) order by time desc limit 1")
    ChatListEntity queryLastChatByFriendImId(String saveUserId, String friendImId);

    /**
     * Stored messages whose text contains key, oldest first.
     */
    @Query("select * from chatList where saveUserId=:saveUserId and content like '%' || :key || '%' order by time asc")
    List<ChatListEntity> queryChatList(String saveUserId, String key);
}
