/*
 * EventBus message posted after an unfollow; FollowFragment removes that user's row.
 */
package com.factory.freeper.user.event

import com.factory.freeper.account.domain.User

data class UnFollowEvent(val user : User)
