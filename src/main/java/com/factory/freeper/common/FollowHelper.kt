/*
 * Sends a follow request and, on success, updates the user's relation locally and posts a
 * FollowEvent so listeners can refresh.
 */
package com.factory.freeper.common

import com.factory.framework.http.HttpUtil
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.handler.XObserver
import com.factory.freeper.account.domain.User
import com.factory.freeper.user.api.UserApi
import com.factory.freeper.user.event.FollowEvent
import org.greenrobot.eventbus.EventBus

object FollowHelper {

    fun followClick(user: User) {
        HttpUtil.requestApi(
            RetrofitX.getApi(UserApi::class.java).follow(user.id),
            object : XObserver<Any>() {
                override fun onSuccess(data: Any) {
                    // A user who already follows back becomes a friend; otherwise a plain follow.
                    if (user.isFans()) {
                        user.changeToFriend()
                    } else {
                        user.changeToFollow()
                    }
                    EventBus.getDefault().post(FollowEvent(user))
                }
            }
        )
    }
}
