package com.factory.freeper.feed.event

import com.factory.framework.cement.CementModel
import com.factory.freeper.feed.domain.Feed

// 动态置顶
data class TopFeedEvent constructor(val feed: Feed,
                                    val model: CementModel<*>)
