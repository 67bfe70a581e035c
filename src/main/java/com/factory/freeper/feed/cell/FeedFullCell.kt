/*
 * Full-screen video variant of FeedCell: it keeps FeedCell's binding logic but inflates the
 * full-screen layout and builds its holder from that layout's generated binding.
 */
package com.factory.freeper.feed.cell

import android.view.View
import com.factory.framework.cement.IViewHolderCreator
import com.factory.freeper.R
import com.factory.freeper.databinding.CellLayoutFeedNormalFullBinding
import com.factory.freeper.feed.domain.Feed

/***
 * 视频全屏模式
 * */

open class FeedFullCell(feed: Feed) : FeedCell(feed) {

    override fun getLayoutRes(): Int = R.layout.cell_layout_feed_normal_full

    override fun getViewHolderCreator(): IViewHolderCreator<FeedCell.ViewHolder> =
        object : IViewHolderCreator<FeedCell.ViewHolder> {
            override fun create(view: View): ViewHolder {
                return ViewHolder(view)
            }
        }

    /**
     * Passes null as itemView and supplies the full-screen binding as fullBinding, so the parent
     * holder is built around this layout.
     */
    class ViewHolder(itemView: View) :
        FeedCell.ViewHolder(itemView = null, fullBinding = CellLayoutFeedNormalFullBinding.bind(itemView))
}
