package com.factory.freeper.mall.domain

/**
 * @Description:商品类型
 */
data class GoodsType(
    val goodsTypeId: String,
    val name: String,
    val icon: MallImage
)
