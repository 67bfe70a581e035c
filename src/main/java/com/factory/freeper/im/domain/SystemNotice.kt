package com.factory.freeper.im.domain

/**
 * One system notice, as listed by /v1/notice/listSystemNotice.
 */
data class SystemNotice(
    val title: String?,
    val content: String?,
    val createTimeMills: Long
)
