/*
 * Declares the Retrofit endpoints for the points mall and the user's digital collectibles. Each
 * method builds one POST request and returns an Observable that emits the server's BaseResponse
 * wrapper. The read calls return paged lists (CommonPage, keyed by an offset), flat lists, a
 * detail, a rank list or k-line data. The write calls mark and unmark items, place, cancel and
 * fill buy and sell commissions, and return plain or operation-specific result payloads.
 */
package com.factory.freeper.digital.api

import com.factory.framework.http.api.IApiService
import com.factory.framework.http.data.BaseResponse
import com.factory.framework.http.data.CommonList
import com.factory.framework.http.data.CommonPage
import com.factory.framework.http.data.CommonRankList
import com.factory.freeper.digital.domain.BuyResultData
import com.factory.freeper.digital.domain.CancelDelegateData
import com.factory.freeper.digital.domain.CommissionBuyInfo
import com.factory.freeper.digital.domain.CommissionSellInfo
import com.factory.freeper.digital.domain.DelegateBuyResultData
import com.factory.freeper.digital.domain.DigitalData
import com.factory.freeper.digital.domain.DigitalDetailData
import com.factory.freeper.digital.domain.DigitalListItem
import com.factory.freeper.digital.domain.DigitalSellInfo
import com.factory.freeper.digital.domain.DigitalType
import com.factory.freeper.digital.domain.KLineListData
import com.factory.freeper.digital.domain.NFTGoods
import com.factory.freeper.digital.domain.SellResultData
import com.factory.freeper.main.domain.MainNFTGoodItem

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface DigitalApi : IApiService {

    /**
     * Pages by the offset; sortType and sortOrder default to null so a caller can ask for the
     * unsorted list, and Retrofit leaves null field values out of the form body.
     */
    @FormUrlEncoded
    @POST("/v1/mall/points/goods/list")
    fun digitalList(@Field("offset") offset: Long,
                    @Field("classificationId") classificationId: String,
                    @Field("sortType") sortType: String ?= null,
                    @Field("sortOrder") sortOrder: Int ?= null
    ): Observable<BaseResponse<CommonPage<DigitalListItem>>>


    @POST("/v1/mall/points/classification/list")
    fun digitalTypeList(): Observable<BaseResponse<CommonList<DigitalType>>>

    @FormUrlEncoded
    @POST("/v1/nft/mark/list")
    fun collections(@Field("offset") offset: Long,
                    @Field("remoteId") remoteId: String
    ): Observable<BaseResponse<CommonPage<NFTGoods>>>

    /**
     * unMark and mark take the same id field and differ only in path, so a toggle picks one of the
     * two by the item's current state.
     */
    @FormUrlEncoded
    @POST("/v1/nft/mark/un_mark")
    fun unMark(@Field("id") id: String): Observable<BaseResponse<Any>>

    @FormUrlEncoded
    @POST("/v1/nft/mark/mark")
    fun mark(@Field("id") id: String): Observable<BaseResponse<Any>>

    @FormUrlEncoded
    @POST("/v1/mall/points/goods/search")
    fun searchDigital(@Field("id") id: String): Observable<BaseResponse<CommonList<DigitalListItem>>>

    @FormUrlEncoded
    @POST("/v1/mall/points/goods/get")
    fun detail(@Field("id") id: String): Observable<BaseResponse<DigitalDetailData>>

    @FormUrlEncoded
    @POST("/index/goods/rank")
    fun goodsRank(@Field("rankType") rankType: String): Observable<BaseResponse<CommonRankList<MainNFTGoodItem>>>

    @FormUrlEncoded
    @POST("/v1/mall/points/goods/kLine")
    fun kLine(@Field("goodsId") goodsId: String, @Field("range") range: String): Observable<BaseResponse<KLineListData>>

    @FormUrlEncoded
    @POST("/v1/mall/points/commission_sell/list")
    fun sellList(@Field("goodsId") goodsId: String,
                 @Field("sortField") sortField: String,
                 @Field("sort") sort: Int): Observable<BaseResponse<CommonList<DigitalSellInfo>>>

    /**
     * Both ids default to null and come before the required offset, so callers must pass offset by
     * name when they skip either id.
     */
    @FormUrlEncoded
    @POST("/v1/nft/user/list")
    fun userDigitalList(@Field("remoteUid") remoteUid: String?= null,
                        @Field("goodsId") goodsId: String?= null,
                        @Field("offset") offset: Long): Observable<BaseResponse<CommonPage<DigitalData>>>

    @POST("/v1/mall/points/commission_sell/user/list")
    fun delegateSellList(): Observable<BaseResponse<CommonPage<CommissionSellInfo>>>

    @FormUrlEncoded
    @POST("/v1/mall/points/commission_buy/list")
    fun delegateBuyList(@Field("id") id: String ?= null): Observable<BaseResponse<CommonPage<CommissionBuyInfo>>>

    @FormUrlEncoded
    @POST("/v1/mall/points/commission_sell/cancel")
    fun cancelSell(@Field("id") id: String): Observable<BaseResponse<Any>>

    /**
     * Places a buy commission for num units at the given points price; points is an Int here,
     * while sell takes a Long.
     */
    @FormUrlEncoded
    @POST("/v1/mall/points/commission_buy/buy")
    fun delegateBuy(
        @Field("goodsId") goodsId: String,
        @Field("num") num: Int,
        @Field("points") points: Int
    ): Observable<BaseResponse<DelegateBuyResultData>>

    @FormUrlEncoded
    @POST("/v1/mall/points/commission_buy/cancel")
    fun cancelDelegate(@Field("id") id: String): Observable<BaseResponse<CancelDelegateData>>

    /**
     * Lists one owned item, identified by userGoodsId, for sale at the given points price.
     */
    @FormUrlEncoded
    @POST("/v1/mall/points/commission_sell/sell")
    fun sell(@Field("userGoodsId") userGoodsId: String,
             @Field("points") points: Long): Observable<BaseResponse<SellResultData>>

    /**
     * Fills an existing sell commission by its commissionId, not by goods id.
     */
    @FormUrlEncoded
    @POST("/v1/mall/points/commission_sell/buy")
    fun buy(@Field("commissionId") commissionId: String): Observable<BaseResponse<BuyResultData>>
}
