/*
 * Carries one mall product's data as a Parcelable record and derives display values from its
 * nullable lists: image URLs and space-joined service titles.
 */
package com.factory.freeper.mall.domain

import android.os.Parcelable
import com.factory.mmutil.StringUtils
import kotlinx.parcelize.Parcelize
import kotlin.streams.toList

@Parcelize
data class MallGoods(
    val goodsId: String,//商品id
    val name: String,//商品名称
    val cover: MallImage,//封面
    val desc: String,//商品详情
    val no: String, //编号
    val images: List<MallImage>?,//图片
    val inventory: Long, //库存
    val guaranteeService: List<TitleBean>?,//保证服务
    val afterSalesService: List<TitleBean>?,//售后服务
    val modelShowImages: List<MallImage>?,//模特展示图
    val size: List<MallSize>, //尺寸信息
    val sizeCompareImage: MallImage?, //尺寸对比图
    val price: String, //商品价格
    val bord: MallBord, //画框
    val goodsCategoryId: String, //商品分类ID
    val goodsGroupId: String, //商品分组ID
    val goodsTypeId: String, //商品标记id
    var mark: Boolean,
) : Parcelable {

    /**
     * Returns null when images is null; a pos outside 0 until images.size throws rather than
     * returning null.
     */
    fun getImageUrl(pos: Int): String? = images?.get(pos)?.imageUrl

    val guaranteeTitle: String
        get() {
            val list = guaranteeService?.stream()?.map { t: TitleBean -> t.title }?.toList()
            // Titles are joined with single spaces, e.g. "A" and "B" give "A B"; a null join
            // result becomes "".
            return StringUtils.join(list, " ") ?: ""
        }

    val afterSalesTitle: String
        get() {
            // Same joining as guaranteeTitle, over afterSalesService.
            val list = afterSalesService?.stream()?.map { t: TitleBean -> t.title }?.toList()
            return StringUtils.join(list, " ") ?: ""
        }

    /**
     * Never null: a null images list yields an empty list, otherwise URLs keep the images order.
     */
    val imageList : List<String>
    get() = images?.stream()?.map { t: MallImage -> t.imageUrl }?.toList() ?: emptyList()
}
