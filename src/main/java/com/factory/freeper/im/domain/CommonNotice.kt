/*
 * Immutable notice record holding the sending user, title, content, optional image and target
 * strings, and createTimeMills.
 */
package com.factory.freeper.im.domain

import com.factory.freeper.account.domain.User

data class CommonNotice(
    val id: String,
    val type: Int,
    val user: User,
    val rightImage: String?,
    val title: String,
    val content: String,
    val toContent: String?,
    val gotoString: String?,
    val createTimeMills: Long
)
