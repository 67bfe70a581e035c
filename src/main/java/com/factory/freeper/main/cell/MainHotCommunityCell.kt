/*
 * A list cell whose view holder fills contentLayout with five fixed items when the holder is
 * created, each a black 142 by 63 dp view showing the signed-in user's avatar. bindData adds
 * nothing, so every bound model shows the same five items.
 */
package com.factory.freeper.main.cell

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.factory.framework.cement.CementModel
import com.factory.framework.cement.CementViewHolder
import com.factory.framework.cement.IViewHolderCreator
import com.factory.framework.ext.getDp
import com.factory.framework.utils.UIUtils
import com.factory.freeper.R
import com.factory.freeper.account.AccountManager
import com.factory.freeper.databinding.CellMainIntimeBinding
import com.factory.freeper.databinding.CellMainIntimeItemBinding
import com.factory.freeper.oss.OSSConfig
import com.factory.freeper.oss.STYLE
import com.factory.imageloaderx.ext.load

open class MainHotCommunityCell : CementModel<MainHotCommunityCell.ViewHolder>() {
    override fun getLayoutRes(): Int = R.layout.cell_main_intime

    override fun getViewHolderCreator(): IViewHolderCreator<ViewHolder> =
        object : IViewHolderCreator<ViewHolder> {
            override fun create(view: View) = ViewHolder(view)
        }

    /**
     * Only the base binding runs, so the items built in the holder's init are never updated per
     * model.
     */
    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
    }

    class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        val binding : CellMainIntimeBinding = CellMainIntimeBinding.bind(itemView)

        /**
         * Items are added once per holder creation, not per bind, so a reused holder keeps exactly
         * five items and never duplicates them.
         */
        init {
            val rightMargin = 20.getDp
            for (i in 0 until 5) {
                // TODO: 数据填充
                val itemBinding = CellMainIntimeItemBinding.inflate(LayoutInflater.from(itemView.context))
                itemBinding.root.setBackgroundColor(UIUtils.getColor(R.color.black))
                // With no signed-in user the avatar load is skipped and avatarView keeps its
                // layout default.
                AccountManager.getUser()?.let {
                    itemBinding.avatarView.load(OSSConfig.getImageByGuid(it.avatar, STYLE.MIDDLE))
                }

                // Each item takes 142 dp by 63 dp plus a 20 dp right margin, so five items span
                // (142 + 20) × 5 = 810 dp along the row, counting the last margin.
                val layoutParams = LinearLayout.LayoutParams(142.getDp, 63.getDp)
                layoutParams.rightMargin = rightMargin
                binding.contentLayout.addView(itemBinding.root, layoutParams)
            }
        }
    }
}
