/*
 * Base fragment for feed lists that turns each page of Feed items into FeedCell models and keeps
 * the shown cells in step with feed events. It registers with EventBus in onCreate and unregisters
 * in onDestroy. While it is registered, a FeedOptEvent refreshes the cells whose feed id matches,
 * and a FeedDeleteEvent removes a cell. The empty-state view tvEmpty is revealed when a load at
 * offset 0 brings nothing.
 */
package com.factory.freeper.feed

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.factory.framework.base.BaseRecycleFragment
import com.factory.framework.base.EmptyCell
import com.factory.framework.cement.CementModel
import com.factory.freeper.R
import com.factory.freeper.feed.cell.FeedCell
import com.factory.freeper.feed.cell.FeedStyle2Cell
import com.factory.freeper.feed.cell.payload.FeedLikePayLoadEvent
import com.factory.freeper.feed.domain.Feed
import com.factory.freeper.feed.event.FeedDeleteEvent
import com.factory.freeper.feed.event.FeedOptEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseFeedListFragment : BaseRecycleFragment<Feed>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        EventBus.getDefault().register(this)

        initListener()
    }

    fun initListener() {
        // The safe call skips the wiring when the layout has no tvEmpty, and a click calls
        // observable with page 0.
        findViewById<TextView>(R.id.tvEmpty)?.run {
            setOnClickListener {
                observable(0)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun composingModel(refresh: Boolean, items: List<Feed>?): List<CementModel<*>> {
        val data = ArrayList<CementModel<*>>()

        if (items != null && items.isNotEmpty()) {
            items.forEach {
                data.add(FeedCell(it))
            }
        } else {
            // For null or empty items, the empty list is returned at once unless offset is 0, so
            // tvEmpty is made visible only when offset is 0.
            offset == 0L || return data

            findViewById<TextView>(R.id.tvEmpty)?.run {
                visibility = View.VISIBLE
            }
        }
        return data
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFeedOptChanged(event: FeedOptEvent) {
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFeedDelete(event: FeedDeleteEvent) {
        adapter.removeModel(event.model)
        // check if adapter empty
        if (adapter.itemCount == 0)
            adapter.addModels(EmptyCell())

    }

    override fun getLayout() = R.layout.base_custom_fragment_list

}
