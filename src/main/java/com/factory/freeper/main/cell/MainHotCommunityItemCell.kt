/*
 * A list cell that shows a title and one item per Community from the list given at construction.
 * On each bind, the holder clears contentLayout and inflates an item for every community, with its
 * icon and name. Tapping an item opens that community. Tapping the title opens the full hot
 * community list.
 */
package com.factory.freeper.main.cell

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import com.belnolin.base.utils.GlideUtil
import com.blankj.utilcode.util.ToastUtils
import com.factory.framework.AppFrameWork
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.CementViewHolder
import com.factory.framework.cement.IViewHolderCreator
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.freeper.R
import com.factory.freeper.databinding.CellMainHotCommunityBinding
import com.factory.freeper.databinding.CellMainHotCommunityItemBinding
import com.factory.freeper.feed.CommunityActivity
import com.factory.freeper.feed.HotCommunityListActivity
import com.factory.freeper.feed.domain.Community
import com.factory.freeper.oss.OSSConfig
import com.factory.freeper.oss.STYLE

/**
 * list is held for the model's lifetime and re-read on every bind, so all holders bound to this
 * model show the same entries.
 */
open class MainHotCommunityItemCell(private val list: List<Community>) : CementModel<MainHotCommunityItemCell.ViewHolder>() {
    override fun getLayoutRes(): Int = R.layout.cell_main_hot_community

    override fun getViewHolderCreator(): IViewHolderCreator<ViewHolder> =
        object : IViewHolderCreator<ViewHolder> {
            override fun create(view: View) = ViewHolder(view)
        }

    /**
     * Click listeners are set again on each bind, so a reused holder's title always launches from
     * the currently visible activity.
     */
    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        holder.fillItems(list)
        holder.binding.title.setSafeOnClickListener {
            HotCommunityListActivity.launch(AppFrameWork.getCurrentActivity())
        }
    }

    /**
     * Items are rebuilt from the bound model's list on every bindData. An empty list leaves
     * contentLayout empty.
     */
    class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        val binding : CellMainHotCommunityBinding = CellMainHotCommunityBinding.bind(itemView)

        fun fillItems(list: List<Community>) {
            // Needed because holders are reused; without it a rebind would append a second set of
            // items after the old ones.
            binding.contentLayout.removeAllViews()
            list.forEach {
                val itemBinding = CellMainHotCommunityItemBinding.inflate(LayoutInflater.from(itemView.context))
                // 数据填充
                GlideUtil.load(itemView.context, OSSConfig.getImageByGuid(it.icon, STYLE.MIDDLE), itemBinding.icon)
                itemBinding.name.text = it.name
                // The listener captures this item's Community, so each row opens its own entry
                // however many rows there are.
                itemBinding.root.setSafeOnClickListener {v ->
                    if (!TextUtils.isEmpty(it.id)) {
                        // TextUtils.isEmpty treats both null and "" as empty, so only a non-blank
                        // id reaches here; the whole Community is passed along with a null third
                        // argument.
                        CommunityActivity.launch(AppFrameWork.getCurrentActivity(), it, null)
                    } else {
                        // An item without an id stays tappable but only shows a toast instead of
                        // navigating.
                        ToastUtils.showLong("id is null ")
                    }
                }

                // Added without explicit layout params, so contentLayout's default params for its
                // children decide size and spacing.
                binding.contentLayout.addView(itemBinding.root)
            }
        }
    }
}
