/*
 * Shows one magazine as a cover tile in a cement grid. Bind loads the cover image and makes the
 * whole item open the magazine's detail screen, then runs the optional callback passed in by the
 * caller.
 */
package com.factory.freeper.main.cell

import android.view.View
import com.factory.framework.AppFrameWork
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.CementViewHolder
import com.factory.framework.cement.IViewHolderCreator
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.freeper.R
import com.factory.freeper.databinding.CellMagazineItemBinding
import com.factory.freeper.main.MagazineDetailActivity
import com.factory.freeper.main.domain.Magazine
import com.factory.imageloaderx.ext.load

open class MagazineItemCell(private val magazine: Magazine,
                            private val itemClickListener: (() -> Unit)? = null
): CementModel<MagazineItemCell.ViewHolder>() {
    override fun getLayoutRes(): Int =
        R.layout.cell_magazine_item
    override fun getViewHolderCreator(): IViewHolderCreator<ViewHolder> =
        IViewHolderCreator { ViewHolder(it) }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)

        holder.itemView.setSafeOnClickListener{
            MagazineDetailActivity.launch(AppFrameWork.getCurrentActivity(), magazine.magazineId)
            // The callback runs after the detail screen launch is requested, and is skipped when
            // none was given, since it defaults to null.
            itemClickListener?.invoke()
        }

        holder.binding.icon.load(magazine.cover.imageUrl)
    }

    /**
     * Each tile claims 2 spans whatever the grid's total, so in a 4-span grid two tiles share a
     * row.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return 2
    }

    class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        val binding = CellMagazineItemBinding.bind(itemView)
    }
}
