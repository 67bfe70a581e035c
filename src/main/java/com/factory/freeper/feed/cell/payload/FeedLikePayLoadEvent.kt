package com.factory.freeper.feed.cell.payload

import com.factory.freeper.feed.domain.Feed

/**
 * feed 点赞 change payload
 */
data class FeedLikePayLoadEvent(val feed: Feed)
