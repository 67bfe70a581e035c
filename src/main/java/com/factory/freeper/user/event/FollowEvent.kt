/*
 * EventBus message carrying a User whose row the relation lists redraw.
 */
package com.factory.freeper.user.event

import com.factory.freeper.account.domain.User

data class FollowEvent(val user : User)
