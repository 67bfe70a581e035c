/*
 * Declares the feed, community, label, poi, comment and notice endpoints as a Retrofit service,
 * which the activities get through RetrofitX.getApi. Each call returns an RxJava Observable of a
 * BaseResponse that wraps the listed type. Every request is a POST, and all except noticeRedCount
 * and publishFeed are form-encoded. List calls take an offset and return a CommonPage, and the
 * list screens pass their page number as that offset. Kotlin parameter names often differ from the
 * wire names, so the server sees the @Field value, not the parameter name.
 */
package com.factory.freeper.feed.api

import com.factory.framework.http.api.IApiService
import com.factory.framework.http.data.BaseResponse
import com.factory.framework.http.data.CommonPage
import com.factory.freeper.account.domain.User
import com.factory.freeper.feed.domain.Community
import com.factory.freeper.feed.domain.CommunityDetailInfo
import com.factory.freeper.feed.domain.DappLinkInfo
import com.factory.freeper.feed.domain.Feed
import com.factory.freeper.feed.domain.FeedComment
import com.factory.freeper.feed.domain.FeedLabel
import com.factory.freeper.feed.domain.FeedPoi
import com.factory.freeper.im.domain.CommonNotice
import com.factory.freeper.im.domain.SystemNotice
import com.factory.freeper.im.domain.UnreadCountData
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Every path starts with a slash, so Retrofit resolves it from the host root instead of appending
 * it to any path in the base URL.
 */
interface FeedApi : IApiService {

    @FormUrlEncoded
    @POST("/v1/view/increase")
    fun addBroseAmount(
        @Field("feedId") id: String
    ): Observable<BaseResponse<Any>>

    /**
     * The Kotlin intro parameter is sent as the introduction field.
     */
    @FormUrlEncoded
    @POST("/v1/feed/addCommunity")
    fun addCommunity(
        @Field("name") name: String,
        @Field("icon") icon: String,
        @Field("introduction") intro: String
    ): Observable<BaseResponse<Community>>

    @FormUrlEncoded
    @POST("/v1/feed/addLabel")
    fun addLabel(
        @Field("name") name: String
    ): Observable<BaseResponse<FeedLabel>>

    @FormUrlEncoded
    @POST("/v1/feed/comment/list")
    fun commentList(
        @Field("feedId") id: String,
        @Field("offset") offset: Long
    ): Observable<BaseResponse<CommonPage<FeedComment>>>

    /**
     * Here, in communityFeedHidden and in communityTopFeed, the community id goes out as id and
     * the feed id as feedId, whatever the parameters are named.
     */
    @FormUrlEncoded
    @POST("/v1/feed/communityCancelTopFeed")
    fun communityCancelTopFeed(
        @Field("id") communityId: String,
        @Field("feedId") feedId: String
    ): Observable<BaseResponse<Any>>

    @FormUrlEncoded
    @POST("/v1/feed/communityDetailInfo")
    fun communityDetailInfo(
        @Field("id") id: String
    ): Observable<BaseResponse<CommunityDetailInfo>>

    @FormUrlEncoded
    @POST("/v1/feed/communityFeedHidden")
    fun communityFeedHidden(
        @Field("id") communityId: String,
        @Field("feedId") feedId: String
    ): Observable<BaseResponse<Any>>

    /**
     * sort is sent as a raw number, together with the community id and the page offset.
     */
    @FormUrlEncoded
    @POST("/v1/feed/community/feedList")
    fun communityFeedList(
        @Field("id") id: String,
        @Field("offset") offset: Long,
        @Field("sort") sort: Int
    ): Observable<BaseResponse<CommonPage<Feed>>>

    /**
     * Called by ManagerApplyActivity. The text typed there is sent as reason, and an empty reason
     * is still sent as an empty field.
     */
    @FormUrlEncoded
    @POST("/v1/feed/communityManagerApply")
    fun communityManagerApply(
        @Field("id") id: String,
        @Field("reason") reason: String
    ): Observable<BaseResponse<Any>>

    @FormUrlEncoded
    @POST("/v1/feed/communityTopFeed")
    fun communityTopFeed(
        @Field("id") communityId: String,
        @Field("feedId") id: String
    ): Observable<BaseResponse<Any>>

    @FormUrlEncoded
    @POST("/v1/feed/comment/delete")
    fun deleteComment(
        @Field("feedId") feedId: String,
        @Field("commentId") commentId: String
    ): Observable<BaseResponse<Any>>

    @FormUrlEncoded
    @POST("/v1/feed/delete")
    fun deleteFeed(
        @Field("feedId") id: String
    ): Observable<BaseResponse<Any>>

    @FormUrlEncoded
    @POST("/v1/feed/feedBeLikeUserList")
    fun feedBeLikeUserList(
        @Field("feedId") id: String
    ): Observable<BaseResponse<CommonPage<User>>>

    @FormUrlEncoded
    @POST("/v1/feed/detail")
    fun feedDetail(
        @Field("feedId") id: String
    ): Observable<BaseResponse<Feed>>

    @FormUrlEncoded
    @POST("/v1/feed/dislike")
    fun feedDislike(
        @Field("feedId") id: String
    ): Observable<BaseResponse<Any>>

    @FormUrlEncoded
    @POST("/v1/feed/like")
    fun feedLike(
        @Field("feedId") id: String
    ): Observable<BaseResponse<Any>>

    @FormUrlEncoded
    @POST("/v1/feed/followCommunity")
    fun followCommunity(
        @Field("id") id: String
    ): Observable<BaseResponse<Any>>

    /**
     * Sends only the offset and no user id, unlike userFeedList, which names the user through
     * remoteId.
     */
    @FormUrlEncoded
    @POST("/v1/feed/follows")
    fun friendFeedList(
        @Field("offset") offset: Long
    ): Observable<BaseResponse<CommonPage<Feed>>>

    /**
     * Called by LabelFeedListActivity with the label id and its page number as offset.
     */
    @FormUrlEncoded
    @POST("/v1/feed/label/feedList")
    fun labelFeedList(
        @Field("id") id: String,
        @Field("offset") offset: Long
    ): Observable<BaseResponse<CommonPage<Feed>>>

    @FormUrlEncoded
    @POST("/v1/notice/listByType")
    fun listByType(
        @Field("type") type: Int,
        @Field("offset") offset: Long
    ): Observable<BaseResponse<CommonPage<CommonNotice>>>

    @FormUrlEncoded
    @POST("/v1/feed/mark")
    fun mark(
        @Field("feedId") id: String
    ): Observable<BaseResponse<Any>>

    @FormUrlEncoded
    @POST("/v1/feed/comment/myCommentList")
    fun myCommentList(
        @Field("offset") offset: Long
    ): Observable<BaseResponse<CommonPage<FeedComment>>>

    @POST("/v1/notice/noticeRedCount")
    fun noticeRedCount(): Observable<BaseResponse<UnreadCountData>>

    /**
     * Called by PoiFeedListActivity with the poi id and its page number as offset.
     */
    @FormUrlEncoded
    @POST("/v1/feed/poiFeedList")
    fun poiFeedList(
        @Field("id") id: String,
        @Field("offset") offset: Long
    ): Observable<BaseResponse<CommonPage<Feed>>>

    @FormUrlEncoded
    @POST("/v1/feed/comment/publish")
    fun publishComment(
        @Field("feedId") feedId: String,
        @Field("content") content: String,
        @Field("toUid") toUid: String? = null,
        @Field("toContent") toContent: String? = null,
        @Field("toCommentId") toCommentId: String? = null
    ): Observable<BaseResponse<FeedComment>>

    /**
     * Takes a prebuilt RequestBody as the whole body, so this method cannot also be form-encoded;
     * the caller sets the content type when it builds that body.
     */
    @POST("/v1/feed/publish")
    fun publishFeed(
        @Body json: RequestBody
    ): Observable<BaseResponse<Feed>>

    @FormUrlEncoded
    @POST("/v1/feed/recCommunity")
    fun recCommunityList(
        @Field("offset") offset: Long
    ): Observable<BaseResponse<CommonPage<Community>>>

    @FormUrlEncoded
    @POST("/v1/feed/recommend")
    fun recommendFeedList(
        @Field("offset") offset: Long
    ): Observable<BaseResponse<CommonPage<Feed>>>

    /**
     * A page of replies needs both the parent comment id and the feed id, sent as commentId and
     * feedId.
     */
    @FormUrlEncoded
    @POST("/v1/feed/comment/replyList")
    fun replyList(
        @Field("commentId") commentId: String,
        @Field("feedId") id: String,
        @Field("offset") offset: Long
    ): Observable<BaseResponse<CommonPage<FeedComment>>>

    @FormUrlEncoded
    @POST("/v1/feed/searchCommunity")
    fun searchCommunity(
        @Field("name") name: String,
        @Field("offset") offset: Long
    ): Observable<BaseResponse<CommonPage<Community>>>

    /**
     * Unlike every other path here, this one has no /v1 prefix.
     */
    @FormUrlEncoded
    @POST("/dappList")
    fun searchDappLink(
        @Field("name") name: String,
        @Field("offset") offset: Long
    ): Observable<BaseResponse<CommonPage<DappLinkInfo>>>

    @FormUrlEncoded
    @POST("/v1/feed/searchLabel")
    fun searchLabel(
        @Field("name") name: String,
        @Field("offset") offset: Long
    ): Observable<BaseResponse<CommonPage<FeedLabel>>>

    /**
     * offset comes first here, unlike the other searches. lat and lng default to null and are then
     * left out of the form, so a search without a location sends only offset and name.
     */
    @FormUrlEncoded
    @POST("/v1/feed/searchPoi")
    fun searchPoi(
        @Field("offset") offset: Long,
        @Field("name") name: String,
        @Field("lat") lat: Double? = null,
        @Field("lng") lng: Double? = null
    ): Observable<BaseResponse<CommonPage<FeedPoi>>>

    @FormUrlEncoded
    @POST("/v1/notice/listSystemNotice")
    fun systemNoticeList(
        @Field("offset") offset: Long
    ): Observable<BaseResponse<CommonPage<SystemNotice>>>

    @FormUrlEncoded
    @POST("/v1/feed/unfollowCommunity")
    fun unfollowCommunity(
        @Field("id") id: String
    ): Observable<BaseResponse<Any>>

    @FormUrlEncoded
    @POST("/v1/feed/unmark")
    fun unmark(
        @Field("feedId") id: String
    ): Observable<BaseResponse<Any>>

    /**
     * This call and the two below send the user's id as remoteId and differ only in their paths.
     */
    @FormUrlEncoded
    @POST("/v1/feed/userPublishFeedList")
    fun userFeedList(
        @Field("remoteId") id: String,
        @Field("offset") offset: Long
    ): Observable<BaseResponse<CommonPage<Feed>>>

    @FormUrlEncoded
    @POST("/v1/feed/userLikeFeedList")
    fun userLikeFeedList(
        @Field("remoteId") id: String,
        @Field("offset") offset: Long
    ): Observable<BaseResponse<CommonPage<Feed>>>

    @FormUrlEncoded
    @POST("/v1/feed/userMarkFeedList")
    fun userMarkFeedList(
        @Field("remoteId") id: String,
        @Field("offset") offset: Long
    ): Observable<BaseResponse<CommonPage<Feed>>>
}
