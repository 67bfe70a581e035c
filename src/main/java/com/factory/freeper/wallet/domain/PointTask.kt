package com.factory.freeper.wallet.domain

import com.alibaba.fastjson.JSONObject

/**
 * 任务中心的一项任务. title and desc hold one text per language ("en", "zh-hans", ...), read
 * through FreeperUtil.getContentByLanguage.
 */
data class PointTask(
    val taskId: String,//任务编号，如 DAY_FEED_PUBLISH
    val type: Int,//1 每日任务 2 成长任务 3 分享
    var status: Int,//1 前往完成 2 领取奖励 3 已完成
    val isAuto: Int,//1 为自动发放
    val title: JSONObject,
    val desc: JSONObject,
    val points: Long,//奖励点数
    val progressTotal: Int,//进度总数
    val progressCurrent: Int//当前进度，-1 为已完成
)
