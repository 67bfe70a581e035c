/*
 * Groups the four lists of a user homepage response: marked digital goods, marked mall goods,
 * marked feeds and comments.
 */
package com.factory.freeper.user.domain

import com.factory.freeper.digital.domain.DigitalMall
import com.factory.freeper.feed.domain.Feed
import com.factory.freeper.feed.domain.FeedComment
import com.factory.freeper.mall.domain.MallGoods

data class UserHomepageDTO(
    val markDigitGoods: List<DigitalMall>,
    val markGoods: List<MallGoods>,
    val markFeeds: List<Feed>,
    val comments: List<FeedComment>
)
