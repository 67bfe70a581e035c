package com.factory.freeper.feed.event

import com.factory.framework.cement.CementModel
import com.factory.freeper.feed.domain.FeedComment

// 评论/回复
data class CommentEvent constructor(val comment: FeedComment,
                                    val replyComment: FeedComment?,
                                    val mainComment: FeedComment?,
                                    val model: CementModel<*>?)
