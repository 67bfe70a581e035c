/*
 * Shows the top two entries of a RankUserDataList in two fixed slots of a cement list cell. Bind
 * first wires click handlers: the title opens the full rank screen and each slot opens its user's
 * profile. It then picks a layout by list size: two or more entries fill both slots, one entry
 * fills the first slot and hides the second, and none hides both. Entries past index 1 are never
 * shown.
 */
package com.factory.freeper.main.cell

import android.view.View
import com.belnolin.base.utils.GlideUtil
import com.factory.framework.AppFrameWork
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.CementViewHolder
import com.factory.framework.cement.IViewHolderCreator
import com.factory.framework.ext.beInvisible
import com.factory.framework.ext.beVisible
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.freeper.R
import com.factory.freeper.databinding.CellMainIntimeRankBinding
import com.factory.freeper.main.UserRankActivity
import com.factory.freeper.main.domain.RankUserDataList
import com.factory.freeper.oss.OSSConfig
import com.factory.freeper.oss.STYLE
import com.factory.freeper.user.UserProfileActivity

open class IntimeRankUserMainCell(
    private val userRankList: RankUserDataList
) : CementModel<IntimeRankUserMainCell.ViewHolder>() {
    override fun getLayoutRes(): Int =
        R.layout.cell_main_intime_rank
    override fun getViewHolderCreator(): IViewHolderCreator<ViewHolder> =
        IViewHolderCreator { view -> ViewHolder(view) }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)

        // Listeners are set on every bind, replacing the ones left by the model last bound to this
        // recycled holder.
        holder.binding.title.setSafeOnClickListener {
            UserRankActivity.launch(AppFrameWork.getCurrentActivity())
        }

        holder.binding.contentLayout1.setSafeOnClickListener {
            // The list is read when the slot is tapped, not at bind time, so the index is looked
            // up again on each tap.
            UserProfileActivity.launch(AppFrameWork.getCurrentActivity(), userRankList.ranks[0].user.user.id)
        }

        holder.binding.contentLayout2.setSafeOnClickListener {
            UserProfileActivity.launch(AppFrameWork.getCurrentActivity(), userRankList.ranks[1].user.user.id)
        }

        // Both slots are made visible again here because an earlier bind with a shorter list may
        // have hidden them on this reused holder.
        if (userRankList.ranks.size >= 2) {
            holder.binding.contentLayout1.beVisible()
            holder.binding.contentLayout2.beVisible()

            //处理数据
            holder.binding.name1.text = userRankList.ranks[0].user.user.name
            holder.binding.desc1.text = userRankList.ranks[0].points.toString()
            GlideUtil.load(holder.itemView.context, OSSConfig.getImageByGuid(userRankList.ranks[0].user.user.avatar), holder.binding.avatarView1)

            holder.binding.name2.text = userRankList.ranks[1].user.user.name
            holder.binding.desc2.text = userRankList.ranks[1].points.toString()
            GlideUtil.load(holder.itemView.context, OSSConfig.getImageByGuid(userRankList.ranks[1].user.user.avatar, STYLE.MIDDLE), holder.binding.avatarView2)

        } else if (userRankList.ranks.isNotEmpty()) {
            holder.binding.contentLayout1.beVisible()
            holder.binding.name1.text = userRankList.ranks[0].user.user.name
            holder.binding.desc1.text = userRankList.ranks[0].points.toString()
            holder.binding.contentLayout2.beInvisible()

            GlideUtil.load(holder.itemView.context, OSSConfig.getImageByGuid(userRankList.ranks[0].user.user.avatar, STYLE.MIDDLE), holder.binding.avatarView1)
        } else {
            // An empty list leaves both slots hidden, while the title listener set above still
            // works.
            holder.binding.contentLayout1.beInvisible()
            holder.binding.contentLayout2.beInvisible()
        }
    }

    class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        val binding = CellMainIntimeRankBinding.bind(itemView)
    }
}
