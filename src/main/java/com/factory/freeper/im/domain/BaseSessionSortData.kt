/*
 * Base for sortable session entries. Subclasses supply priority and id; isSticky breaks ties
 * within a priority, and orderTime defaults to lastMsgTime.
 */
package com.factory.freeper.im.domain

/**
 * 或得优先级的时候，以数据大的为准，所以将优先级最高的放到最后
 */
abstract class BaseSessionSortData {
    var lastMsgTime = 0L

    companion object {
        //顶部通知
        const val PRIORITY_TOP_NOTICE = 300L
        //系统会话
        const val PRIORITY_SYSTEM = 200L
        //普通会话
        const val PRIORITY_SESSION = 100L
    }

    //排序时候，作为同优先级的二级排序
    open var isSticky = false

    /**
     * 优先级，越高越靠近居顶
     */
    abstract val priority: Long

    open val orderTime: Long
        get() = lastMsgTime

    abstract val id: String
}
