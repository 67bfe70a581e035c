/*
 * Shows one magazine cover image in a cement list cell, sizing the image view from the cover's
 * aspect ratio before loading its URL.
 */
package com.factory.freeper.main.cell

import android.view.View
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.CementViewHolder
import com.factory.framework.cement.IViewHolderCreator
import com.factory.freeper.R
import com.factory.freeper.databinding.CellMagazineImageBinding
import com.factory.freeper.main.domain.MagazineCover
import com.factory.imageloaderx.ext.load

open class MagazineImageCell(val image: MagazineCover
): CementModel<MagazineImageCell.ViewHolder>() {
    override fun getLayoutRes(): Int =
        R.layout.cell_magazine_image
    override fun getViewHolderCreator(): IViewHolderCreator<ViewHolder> =
        IViewHolderCreator { ViewHolder(it) }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        // The ratio is set on every bind because the holder may be reused for a cover of a
        // different shape.
        holder.binding.icon.setAspectRatio(image.aspectRatio)
        holder.binding.icon.load(image.imageUrl)
    }

    class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        val binding = CellMagazineImageBinding.bind(itemView)
    }
}
