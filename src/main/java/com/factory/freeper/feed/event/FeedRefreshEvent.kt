package com.factory.freeper.feed.event

// 下拉刷新
data class FeedRefreshEvent constructor(var status: Boolean)
