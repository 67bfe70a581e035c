/*
 * Declares the Retrofit endpoints the user module calls, covering login and account setup, wallet
 * points and records, tasks, push switches, reporting, point raffles, follow relations and the
 * user homepage. Every method is a POST that returns an RxJava Observable of BaseResponse, so
 * callers subscribe and unwrap the payload type given in each signature. Methods with @Field
 * parameters are form-encoded and send those values as the request body. The rest send no body,
 * except getUserInfo, which puts uid into the URL path. The five setXxxPush methods share one
 * endpoint and differ only in the default "type" field they send.
 */
package com.factory.freeper.user.api

import com.factory.framework.http.api.IApiService
import com.factory.framework.http.data.BaseResponse
import com.factory.framework.http.data.CommonList
import com.factory.framework.http.data.CommonPage
import com.factory.framework.http.data.CommonRankList
import com.factory.freeper.account.domain.AccountUserInfo
import com.factory.freeper.account.domain.User
import com.factory.freeper.account.domain.UserInfo
import com.factory.freeper.common.domain.IMToken
import com.factory.freeper.common.domain.OssToken
import com.factory.freeper.digital.domain.PointRaffleData
import com.factory.freeper.digital.domain.PointRaffleResult
import com.factory.freeper.main.domain.MainIndexData
import com.factory.freeper.main.domain.PointUser
import com.factory.freeper.user.domain.PushSwitch
import com.factory.freeper.user.domain.UserAvatar
import com.factory.freeper.user.domain.UserHomepageDTO
import com.factory.freeper.wallet.domain.PointOrder
import com.factory.freeper.wallet.domain.PointRecord
import com.factory.freeper.wallet.domain.TaskGroup
import com.factory.freeper.wallet.domain.WalletPoint
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

interface UserApi : IApiService {

    /**
     * 获取个人信息
     */
    @POST("/v1/user/{uid}")
    fun getUserInfo(@Path("uid")uid : String): Observable<BaseResponse<UserInfo>>

    /**
     * 用户登录
     */
    @FormUrlEncoded
    @POST("/v1/account/login")
    fun registerPhone(
        @Field("mobile") phone: String,
        @Field("areaCode") countryCode: String,
        @Field("verifyCode") code: String
    ): Observable<BaseResponse<AccountUserInfo>>

    /**
     * 用户初始化
     */
    @FormUrlEncoded
    @POST("/v1/account/init")
    fun accountInit(
        @Field("avatarId") avatarId: String,
        @Field("nickName") nickName: String,
    ): Observable<BaseResponse<UserInfo>>

    /**
     * 钱包界面的点数
     */
    @POST("/v1/wallet/get")
    fun pointGet(): Observable<BaseResponse<WalletPoint>>

    /*
    * 钱包中的记录
    * */
    @FormUrlEncoded
    @POST("/v1/wallet/points/record")
    fun pointLogs(@Field("type") type: Int): Observable<BaseResponse<CommonList<PointRecord>>>


    /*
    * 点数积分排行榜
    * */

    @POST("/v1/index/points/rank")
    fun rankUserList(): Observable<BaseResponse<CommonRankList<PointUser>>>

    /*
    * 检测有无钱包
    * */
    @POST("/v1/wallet/list")
    fun queryWalletList(): Observable<BaseResponse<Any>>

    /**
     * 获得短信验证码
     * @param phone 手机号
     */
    @FormUrlEncoded
    @POST("/v1/account/send_verify_code")
    fun getVerifyCode(@Field("mobile") phone: String, @Field("areaCode") code: String): Observable<BaseResponse<Any>>

    /**
     * 获取环信IM的Token
     */
    @POST("/v1/account/huanxin/token/reset")
    fun getIMToken(): Observable<BaseResponse<IMToken>>

    /**
     * 设置上级
     */
    @FormUrlEncoded
    @POST("/v1/user/perfectSuperior")
    fun setSuperior(@Field("superior") superior: String): Observable<BaseResponse<Any>>

    /**
     * 首页数据
     */
    @POST("/v1/index")
    fun index(): Observable<BaseResponse<MainIndexData>>

    /**
     * 退出登录
     */
    @POST("/v1/account/logout")
    fun logout(): Observable<BaseResponse<Any>>

    /**
     * 注销
     */
    @POST("/v1/user/cancel")
    fun deRegisterUser(): Observable<BaseResponse<Any>>

    /**
     * 获取 oss 上传token
     */
    @POST("/v1/user/oss_token")
    fun getOssToken(): Observable<BaseResponse<OssToken>>

    /**
     * 获取任务中心集合
     */
    @POST("/v1/task/taskList")
    fun taskList(): Observable<BaseResponse<CommonList<TaskGroup>>>

    /**
     * 开始做任务
     */
    @FormUrlEncoded
    @POST("/v1/task/doTask")
    fun doTask(@Field("tno") taskId: String): Observable<BaseResponse<Any>>

    /**
     * 领取奖励
     */
    @FormUrlEncoded
    @POST("/v1/task/receive")
    fun receiveTask(@Field("type") type: Int, @Field("taskId") taskId: String): Observable<BaseResponse<Any>>

    /**
     * 候选头像列表
     */
    @POST("/v1/account/avatar/candidate")
    fun candidate(): Observable<BaseResponse<CommonList<UserAvatar>>>

    /**
     * 昵称修改
     */
    @FormUrlEncoded
    @POST("/v1/user/modify")
    fun modifyUserName(@Field("nickName") nickName: String): Observable<BaseResponse<UserInfo>>

    /**
     * 获取推送开关设置
     */
    @POST("/v1/push/pushSwitchSettings")
    fun loadPushSetting(): Observable<BaseResponse<CommonList<PushSwitch>>>

    /**
     * 推送开关，value 1：开启，0：关闭
     */
    @FormUrlEncoded
    @POST("/v1/push/setPushSwitch")
    fun setCommentPush(@Field("value") comment_push: Int, @Field("type") type: String = "comment"): Observable<BaseResponse<Any>>

    /**
     * Same endpoint as setCommentPush; the default type "like" picks which switch changes, so
     * callers pass only value, 1 to turn it on or 0 to turn it off. Passing a different type would
     * change another switch.
     */
    @FormUrlEncoded
    @POST("/v1/push/setPushSwitch")
    fun setLikePush(@Field("value") like_push: Int, @Field("type") type: String = "like"): Observable<BaseResponse<Any>>

    /**
     * Sends type "mark" with the given value. For example, setMarkPush(0) posts value=0&type=mark
     * to turn that switch off.
     */
    @FormUrlEncoded
    @POST("/v1/push/setPushSwitch")
    fun setMarkPush(@Field("value") mark_push: Int, @Field("type") type: String = "mark"): Observable<BaseResponse<Any>>

    /**
     * Sends type "im" with the given value, so it changes the instant-message switch, whatever the
     * parameter's name suggests.
     */
    @FormUrlEncoded
    @POST("/v1/push/setPushSwitch")
    fun setIMPush(@Field("value") point_push: Int, @Field("type") type: String = "im"): Observable<BaseResponse<Any>>

    /**
     * Sends type "system" with the given value, using the same 1/0 convention as the other push
     * switches.
     */
    @FormUrlEncoded
    @POST("/v1/push/setPushSwitch")
    fun setSystemPush(@Field("value") value: Int, @Field("type") type: String = "system"): Observable<BaseResponse<Any>>

    /**
     * 举报
     */
    @FormUrlEncoded
    @POST("/v1/report/report")
    fun report(
        @Field("beReportId") beReportId: String,
        @Field("type") type: Int,
        @Field("reason") reason: String
    ): Observable<BaseResponse<Any>>

    //----------------------------------------------------活动专区----------------------------------------------------

    /*
   * 积分领取的记录
   * */
    @POST("/v1/mall/points/order/list")
    fun pointOrderList(): Observable<BaseResponse<CommonList<PointOrder>>>

    /**
     * 抽奖列表
     */
    @FormUrlEncoded
    @POST("/v1/mall/points/raffle/list")
    fun raffleList(
        @Field("sortType") sortType: String, @Field("sortOrder") sortOrder: Int
    ): Observable<BaseResponse<CommonList<PointRaffleData>>>

    /**
     *抽奖
     */
    @FormUrlEncoded
    @POST("/v1/mall/points/raffle/raffle")
    fun raffle(
        @Field("seriesId") seriesId: String, @Field("times") times: Int
    ): Observable<BaseResponse<PointRaffleResult>>

    /*
     * 关注用户
     *
     * @param remoteId 被关注的id
     *
     *  */
    @FormUrlEncoded
    @POST("/v1/relation/follow")
    fun follow(
        @Field("remoteId") remoteId: String
    ): Observable<BaseResponse<Any>>

    /*
    * 粉丝列表
    *
    * @param remoteId 用户的id
    * @param offset 下一页
    *
    *  */
    @FormUrlEncoded
    @POST("/v1/relation/fansList")
    fun fansList(
        @Field("offset") offset: Long,
        @Field("remoteId") remoteId: String,
    ): Observable<BaseResponse<CommonPage<User>>>

    /*
   * 关注列表
    *
    * @param remoteId 用户的id
   * @param offset 下一页
   *
   *  */
    @FormUrlEncoded
    @POST("/v1/relation/followList")
    fun followList(
        @Field("offset") offset: Long,
        @Field("remoteId") remoteId: String,
    ): Observable<BaseResponse<CommonPage<User>>>

    /*
  * 取关用户
  *
  * @param remoteId 被关用户的id
  *
  *  */
    @FormUrlEncoded
    @POST("/v1/relation/unfollow")
    fun unfollow(
        @Field("remoteId") remoteId: String
    ): Observable<BaseResponse<Any>>

    /*
    * 取粉用户
    *
    * @param remoteId 被取粉用户的id
    *
    *  */
    @FormUrlEncoded
    @POST("/v1/relation/deleteFans")
    fun unfans(
        @Field("remoteId") remoteId: String
    ): Observable<BaseResponse<Any>>

    /**
     * Posts the remoteId of the profile being viewed as a form field and returns that user's
     * homepage data as one UserHomepageDTO.
     */
    @FormUrlEncoded
    @POST("/v1/userHomepage/list")
    fun userHomePage(@Field("remoteId") remoteId: String ): Observable<BaseResponse<UserHomepageDTO>>
}
