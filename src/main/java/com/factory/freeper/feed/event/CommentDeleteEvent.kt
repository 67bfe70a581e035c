package com.factory.freeper.feed.event

import com.factory.framework.cement.CementModel

// 删除评论/回复
data class CommentDeleteEvent constructor(val commentId: String,
                                          val model: CementModel<*>)
