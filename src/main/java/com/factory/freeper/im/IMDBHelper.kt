package com.factory.freeper.im

import com.factory.freeper.db.AppDBUtils
import com.factory.freeper.im.domain.DBUser
import com.hyphenate.chat.EMClient

/**
 * Local chat data of the logged-in user: peers' profiles (DBUser rows of the per-user database)
 * and the chat client's conversations.
 */
object IMDBHelper {

    /**
     * Removes a session from the list; with deleteMessages its stored messages go too.
     */
    fun deleteSession(sessionId: String, deleteMessages: Boolean) {
        EMClient.getInstance().chatManager().deleteConversation(sessionId, deleteMessages)
    }

    /**
     * The stored profile of a chat peer, or null when none is kept (or no user is online).
     */
    fun getUser(uid: String): DBUser? {
        if (uid.isEmpty()) {
            return null
        }
        return AppDBUtils.getInstance().get(uid, DBUser::class.java)
    }
}
