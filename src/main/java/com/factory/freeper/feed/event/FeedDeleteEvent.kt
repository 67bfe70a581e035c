package com.factory.freeper.feed.event

import com.factory.framework.cement.CementModel

// 删除帖子
data class FeedDeleteEvent constructor(val feedId: String,
                                       val model: CementModel<*>)
