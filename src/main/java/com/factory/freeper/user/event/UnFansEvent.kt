/*
 * EventBus message posted after removing a fan; FansFragment drops that user's row.
 */
package com.factory.freeper.user.event

import com.factory.freeper.account.domain.User

data class UnFansEvent(val user : User)
