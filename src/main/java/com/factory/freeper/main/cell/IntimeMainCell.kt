/*
 * Shows a ranking card in a cement list: when bound, the model fills the holder's content layout
 * with one inflated row per entry of its RankUserDataList. Each row shows one user's avatar, name
 * and points, and tapping it opens that user's profile. The title is wired in the holder and opens
 * the full rank screen. The holder owns the bound views and is reused across models, so bind must
 * fully reset the rows it builds.
 */
package com.factory.freeper.main.cell

import android.view.LayoutInflater
import android.view.View
import com.belnolin.base.utils.GlideUtil
import com.factory.framework.AppFrameWork
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.CementViewHolder
import com.factory.framework.cement.IViewHolderCreator
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.freeper.R
import com.factory.freeper.databinding.CellMainIntimeBinding
import com.factory.freeper.databinding.CellMainIntimeItemBinding
import com.factory.freeper.main.UserRankActivity
import com.factory.freeper.main.domain.RankUserDataList
import com.factory.freeper.oss.OSSConfig
import com.factory.freeper.oss.STYLE
import com.factory.freeper.user.UserProfileActivity

open class IntimeMainCell(
    val rankUserList: RankUserDataList
) : CementModel<IntimeMainCell.ViewHolder>() {
    override fun getLayoutRes(): Int =
        R.layout.cell_main_intime
    override fun getViewHolderCreator(): IViewHolderCreator<ViewHolder> =
        IViewHolderCreator { view -> ViewHolder(view) }

    /**
     * The rank rows are rebuilt on each bind from this model's list.
     */
    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        // Clearing first matters because a recycled holder still carries the rows it built for the
        // model it last showed; without this, rows would pile up, so a 3-entry list bound twice
        // would show 6 rows.
        holder.binding.contentLayout.removeAllViews()

        rankUserList.ranks.forEach { user ->
            val cellView = CellMainIntimeItemBinding.inflate(LayoutInflater.from(holder.itemView.context))

            cellView.root.setOnClickListener {
                UserProfileActivity.launch(AppFrameWork.getCurrentActivity(), user.user.user.id)
            }

            GlideUtil.load(holder.itemView.context, OSSConfig.getImageByGuid(user.user.user.avatar, STYLE.MIDDLE), cellView.avatarView)
            cellView.name.text = user.user.user.name
            cellView.price.text = user.points.toString()

            holder.binding.contentLayout.addView(cellView.root)
        }
    }

    class ViewHolder(itemView: View) :
        CementViewHolder(itemView) {
        val binding = CellMainIntimeBinding.bind(itemView)

        /**
         * The title listener is set up once, when the holder is created, not on each bind.
         */
        init {
            binding.title.setSafeOnClickListener {
                UserRankActivity.launch(AppFrameWork.getCurrentActivity())
            }
        }
    }
}
