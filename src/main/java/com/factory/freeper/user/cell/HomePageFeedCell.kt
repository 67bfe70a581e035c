/*
 * Builds a user home page cell that shows the user's feed posts as a row of thumbnails. bindData
 * clears the container, then inflates one item view per feed and adds it at a fixed height of 148
 * dp. It fills each item's cover, author avatar and name. Each item opens that feed's detail page,
 * and the "more" button opens the user's feed collection list.
 */
package com.factory.freeper.user.cell

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.belnolin.base.utils.GlideUtil
import com.factory.framework.AppFrameWork
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.CementViewHolder
import com.factory.framework.cement.IViewHolderCreator
import com.factory.framework.ext.getDp
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.freeper.R
import com.factory.freeper.databinding.CellHomepageFeedBinding
import com.factory.freeper.databinding.ItemHomepageFeedSingleBinding
import com.factory.freeper.feed.CollectionFeedListActivity
import com.factory.freeper.feed.FeedDetailActivity
import com.factory.freeper.feed.domain.Feed
import com.factory.freeper.oss.OSSConfig
import com.factory.freeper.oss.STYLE
import com.factory.freeper.util.FreeperUtil
import com.factory.imageloaderx.ext.load
import com.factory.mmutil.app.AppContext

class HomePageFeedCell(val userId: String, val feeds: List<Feed>) :
    CementModel<HomePageFeedCell.ViewHolder>() {

    override fun getLayoutRes(): Int = R.layout.cell_homepage_feed

    override fun getViewHolderCreator(): IViewHolderCreator<ViewHolder> =
        object : IViewHolderCreator<ViewHolder> {
            override fun create(view: View): ViewHolder {
                return ViewHolder(view)
            }
        }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        // Clearing first matters because the same holder can be bound again. Without it, each bind
        // would append another copy of every item.
        holder.binding.feedLayout.removeAllViews()
        feeds.forEach { feed ->
            val binding = ItemHomepageFeedSingleBinding.inflate(LayoutInflater.from(AppContext.getContext()))
            binding.root.setSafeOnClickListener {
                FeedDetailActivity.launch(AppFrameWork.getCurrentActivity(), feed.id)
            }
            // Width wraps the item's content while height is fixed by getDp(148), so all
            // thumbnails share one height.
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, getDp(148))
            holder.binding.feedLayout.addView(binding.root, layoutParams)

            // Video posts load the source url and show the play badge. Other posts load the middle
            // image url after FreeperUtil.replaceResourceUrl. Each item view is freshly inflated,
            // so showing the badge only in this branch never affects image items.
            if (feed.isVideoMedia) {
                // Collapse a doubled "mp4.mp4" extension in the source url
                val sourceUrl = feed.sourceUrl.replace("mp4.mp4", "mp4")
                binding.icon.load(sourceUrl)
                binding.play.visibility = View.VISIBLE
            } else {
                binding.icon.load(FreeperUtil.replaceResourceUrl(feed.imageMiddleUrl))
            }
            GlideUtil.load(holder.itemView.context, OSSConfig.getImageByGuid(feed.user.avatar, STYLE.MIDDLE), binding.avatarView)
            binding.name.text = feed.user.formatUserName()
        }

        holder.binding.feedMore.setOnClickListener {
            CollectionFeedListActivity.launch(AppFrameWork.getCurrentActivity(), userId)
        }
    }

    class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        val binding: CellHomepageFeedBinding = CellHomepageFeedBinding.bind(itemView)
    }
}
