package com.factory.freeper.feed.event

import com.factory.framework.cement.CementModel
import com.factory.freeper.feed.domain.Feed

// 取消置顶
data class UnTopFeedEvent constructor(val feed: Feed,
                                      val model: CementModel<*>)
