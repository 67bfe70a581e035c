package com.factory.freeper.feed.event

import com.factory.freeper.feed.domain.Feed

// 动态喜欢
data class FeedLikeCompleteEvent constructor(val feed: Feed)
