package com.factory.freeper.wallet.domain

import com.alibaba.fastjson.JSONObject

/**
 * 任务分组. headTitle holds one title per language, read through
 * FreeperUtil.getContentByLanguage.
 */
data class TaskGroup(
    val headTitle: JSONObject,
    val unreadCount: Int,//可领取数
    val list: List<PointTask>
)
