package com.factory.freeper.mall.domain

/**
 * @Description:商品分组，下分商品类型
 */
data class GoodsGroup(
    val name: String,
    val list: List<GoodsType>?
)
