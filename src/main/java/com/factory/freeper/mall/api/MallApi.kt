/*
 * Declares the mall's HTTP endpoints for goods browsing, search and filtering, favorites, orders,
 * shipping addresses and magazines, all as POST requests. Retrofit builds each request from the
 * annotations. Methods that take arguments are @FormUrlEncoded and send each argument as a named
 * form field. hotWords, insideGoodsCategory, outGoodsCategory and recommendMagazine send no
 * fields. Every method returns an RxJava3 Observable of BaseResponse. The payload is a single
 * item, a CommonList, a CommonPage, or Any for actions that return no typed payload. The interface
 * keeps no state, so the offset on each list call must come from the caller for every page.
 */
package com.factory.freeper.mall.api

import com.factory.framework.http.api.IApiService
import com.factory.framework.http.data.BaseResponse
import com.factory.framework.http.data.CommonList
import com.factory.framework.http.data.CommonPage
import com.factory.freeper.main.domain.Magazine
import com.factory.freeper.mall.domain.GoodsCategory
import com.factory.freeper.mall.domain.MallAddress
import com.factory.freeper.mall.domain.MallGoods
import com.factory.freeper.mall.domain.MallOrder

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface MallApi : IApiService {

    /**
     * 获取商城商品信息
     */
    @FormUrlEncoded
    @POST(value = "/v1/mall/goods/bordGoods")
    fun bordGoods(@Field("bordId") bordId: String, @Field("sort") sort: String, @Field("offset") offset: Long): Observable<BaseResponse<CommonPage<MallGoods>>>

    /**
     * 商品详情
     */
    @FormUrlEncoded
    @POST(value = "/v1/mall/goods/goodsDetail")
    fun goodsDetail(@Field("goodsId") goodsId: String): Observable<BaseResponse<MallGoods>>

    /**
     * 搜索商城商品信息
     */
    @FormUrlEncoded
    @POST(value = "/v1/mall/goods/searchGoods")
    fun searchGoods(
        @Field("keyword") keyword: String,
        @Field("offset") offset: Long
    ): Observable<BaseResponse<CommonList<MallGoods>>>

    /**
     * 获取商城热词
     */
    @POST(value = "/v1/mall/goods/hotWords")
    fun hotWords(): Observable<BaseResponse<CommonList<String>>>

    /**
     * 获取商品内部布局分类
     */
    @POST(value = "/v1/mall/goods/insideGoodsCategory")
    fun insideGoodsCategory(): Observable<BaseResponse<CommonList<GoodsCategory>>>

    /**
     * 获取商品外部布局分类
     */
    @POST(value = "/v1/mall/goods/outGoodsCategory")
    fun outGoodsCategory(): Observable<BaseResponse<CommonList<GoodsCategory>>>

    /**
     * 类型商品列表
     */
    @FormUrlEncoded
    @POST(value = "/v1/mall/goods/typeGoodsList")
    fun typeGoodsList(@Field("goodsTypeId") goodsTypeId: String, @Field("sort") sort: String, @Field("offset") offset: Long): Observable<BaseResponse<CommonPage<MallGoods>>>

    /**
     * 分类商品列表
     */
    @FormUrlEncoded
    @POST(value = "/v1/mall/goods/categoryGoodsList")
    fun categoryGoodsList(@Field("goodsCategoryId") goodsCategoryId: String, @Field("offset") offset: Long): Observable<BaseResponse<CommonPage<MallGoods>>>

    /**
     * 筛选商品列表
     */
    @FormUrlEncoded
    @POST(value = "/v1/mall/goods/searchTypeBySizeAndPriceGoods")
    fun searchTypeBySizeAndPriceGoods(@Field("goodsTypeId") goodsTypeId: String, @Field("startPrice") startPrice: Float?, @Field("endPrice") endPrice: Float?, @Field("size") size: String?, @Field("offset") offset: Long): Observable<BaseResponse<CommonPage<MallGoods>>>

    /**
     * 收藏
     */
    @FormUrlEncoded
    @POST(value = "/v1/mall/goods/mark")
    fun mark(@Field("goodsId") goodsId: String): Observable<BaseResponse<Any>>

    /**
     * 取消收藏
     */
    @FormUrlEncoded
    @POST(value = "/v1/mall/goods/unmark")
    fun unmark(@Field("goodsId") goodsId: String): Observable<BaseResponse<Any>>

    /**
     * 收藏列表
     */
    @FormUrlEncoded
    @POST(value = "/v1/mall/goods/markList")
    fun collections(@Field("offset") offset: Long, @Field("remoteId") remoteId: String): Observable<BaseResponse<CommonPage<MallGoods>>>

    /**
     * 创建订单
     */
    @FormUrlEncoded
    @POST(value = "/v1/mall/order/createOrder")
    fun createOrder(@Field("goodsId") goodsId: String, @Field("chooseSize") chooseSize: String, @Field("chooseAddressId") chooseAddressId: String, @Field("goodsNum") goodsNum: Int, @Field("payGoodsMoney") payGoodsMoney: Float, @Field("payFreightMoney") payFreightMoney: Float, @Field("payAllMoney") payAllMoney: Float, @Field("payType") payType: Int): Observable<BaseResponse<Any>>

    /**
     * 订单列表
     */
    @FormUrlEncoded
    @POST(value = "/v1/mall/order/orderList")
    fun orderList(@Field("offset") offset: Long, @Field("status") status: Int): Observable<BaseResponse<CommonPage<MallOrder>>>

    /**
     * 取消订单
     */
    @FormUrlEncoded
    @POST(value = "/v1/mall/order/orderCancel")
    fun orderCancel(@Field("orderId") orderId: String): Observable<BaseResponse<Any>>

    /**
     * Posts orderId to the orderDo endpoint. As with orderCancel and orderAfterSales, the result
     * is typed as BaseResponse<Any>, so the caller gets only the response wrapper and no typed
     * order data.
     */
    @FormUrlEncoded
    @POST(value = "/v1/mall/order/orderDo")
    fun orderDo(@Field("orderId") orderId: String): Observable<BaseResponse<Any>>

    /**
     * 申请售后
     */
    @FormUrlEncoded
    @POST(value = "/v1/mall/order/orderAfterSales")
    fun orderAfterSales(@Field("orderId") orderId: String): Observable<BaseResponse<Any>>

    /**
     * 订单详情
     */
    @FormUrlEncoded
    @POST(value = "/v1/mall/order/orderDetail")
    fun orderDetail(@Field("orderId") orderId: String): Observable<BaseResponse<MallOrder>>

    /**
     * 地址列表
     */
    @FormUrlEncoded
    @POST(value = "/v1/mall/address/addressList")
    fun addressList(@Field("offset") offset: Long): Observable<BaseResponse<CommonPage<MallAddress>>>

    /**
     * 删除地址
     */
    @FormUrlEncoded
    @POST(value = "/v1/mall/address/delete")
    fun deleteAddress(@Field("addressId") addressId: String): Observable<BaseResponse<Any>>

    /**
     * 添加地址
     */
    @FormUrlEncoded
    @POST(value = "/v1/mall/address/addAddress")
    fun addAddress(@Field("name") name: String, @Field("phone") phone: String, @Field("administrative") administrative: String, @Field("detailAddress") detailAddress: String, @Field("setDefault") setDefault: Int): Observable<BaseResponse<Any>>

    /**
     * 修改地址
     */
    @FormUrlEncoded
    @POST(value = "/v1/mall/address/modifyAddress")
    fun modifyAddress(@Field("addressId") addressId: String, @Field("name") name: String, @Field("phone") phone: String, @Field("administrative") administrative: String, @Field("detailAddress") detailAddress: String, @Field("setDefault") setDefault: Int): Observable<BaseResponse<Any>>

    /**
     * 推荐杂志
     */
    @POST(value = "/v1/magazine/list")
    fun recommendMagazine(): Observable<BaseResponse<CommonList<Magazine>>>

    /**
     * 杂志搜索
     */
    @FormUrlEncoded
    @POST(value = "/v1/magazine/search")
    fun searchMagazine(@Field("id") key: String): Observable<BaseResponse<CommonList<Magazine>>>

    /**
     * 杂志详情
     */
    @FormUrlEncoded
    @POST(value = "/v1/magazine/get")
    fun magazineDetail(@Field("id") id: String): Observable<BaseResponse<Magazine>>
}
