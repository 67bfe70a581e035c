package com.factory.freeper.mall.domain

/**
 * @Description:商品分类，下分商品分组. localSelect is the list's own selection flag, not sent by
 * the server.
 */
data class GoodsCategory(
    val goodsCategoryId: String,
    val name: String,
    val list: List<GoodsGroup>?,
    var localSelect: Boolean = false
)
