package com.factory.freeper.main.domain

/**
 * One magazine with a required cover; contents may be null when no pages are given.
 */
data class Magazine(
    val magazineId: String,  // 杂志id
    val title: String,       // 杂志标题
    val summary: String,     // 杂志简介
    val cover: MagazineCover, // 杂志封面
    val contents: List<MagazineCover>?, // 杂志内容
)
