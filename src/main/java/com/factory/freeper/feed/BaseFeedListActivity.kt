/*
 * Base for activities that show feed lists. On creation it may block screenshots and registers
 * with EventBus, and it unregisters on destruction, so events reach it only while it is alive.
 * Subclasses supply the list content through BaseRecycleActivity, and this class refreshes the
 * matching feed cells when a FeedOptEvent arrives.
 */
package com.factory.freeper.feed

import android.os.Bundle
import android.view.WindowManager
import com.factory.framework.base.BaseRecycleActivity
import com.factory.freeper.R
import com.factory.freeper.feed.cell.FeedCell
import com.factory.freeper.feed.cell.FeedStyle2Cell
import com.factory.freeper.feed.cell.payload.FeedLikePayLoadEvent
import com.factory.freeper.feed.domain.Feed
import com.factory.freeper.feed.event.FeedOptEvent
import com.tencent.qcloud.tuicore.util.TUICoreUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseFeedListActivity : BaseRecycleActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When TUICoreUtil disallows screenshots, FLAG_SECURE keeps the window out of screenshots
        // and screen recordings.
        if (!TUICoreUtil.isAllowScreenshot()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFeedLikeChanged(event: FeedOptEvent) {
        // Scans every model, and for each FeedCell or FeedStyle2Cell whose feed id equals the
        // event's, notifies a change with a FeedLikePayLoadEvent that carries the updated feed.
        adapter.dataList.forEach { model ->
            if (model is FeedCell) {
                if (model.feed.id == event.feed.id) {
                    adapter.notifyModelChanged(model, FeedLikePayLoadEvent(event.feed))
                }
            } else if (model is FeedStyle2Cell) {
                if (model.feed.id == event.feed.id) {
                    adapter.notifyModelChanged(model, FeedLikePayLoadEvent(event.feed))
                }
            }
        }
    }

    override fun getLayout() = R.layout.base_custom_list

}
