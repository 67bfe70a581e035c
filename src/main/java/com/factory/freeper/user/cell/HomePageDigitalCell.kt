/*
 * Builds a user home page cell that previews the user's digital items. The view holder wraps the
 * inflated layout in a view binding, and bindData fills the icon and wires up the "more" button.
 * Only the first item's icon is shown. Tapping "more" opens CollectionTabActivity for the stored
 * userId with false as its flag.
 */
package com.factory.freeper.user.cell

import android.view.View
import com.factory.framework.AppFrameWork
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.CementViewHolder
import com.factory.framework.cement.IViewHolderCreator
import com.factory.freeper.R
import com.factory.freeper.databinding.CellHomepageDigitalBinding
import com.factory.freeper.digital.domain.DigitalMall
import com.factory.freeper.oss.OSSConfig
import com.factory.freeper.user.CollectionTabActivity
import com.factory.imageloaderx.ext.load

class HomePageDigitalCell(private var userId: String, val digitals: List<DigitalMall>) :
    CementModel<HomePageDigitalCell.ViewHolder>() {

    override fun getLayoutRes(): Int = R.layout.cell_homepage_digital

    override fun getViewHolderCreator(): IViewHolderCreator<ViewHolder> =
        object : IViewHolderCreator<ViewHolder> {
            override fun create(view: View): ViewHolder {
                return ViewHolder(view)
            }
        }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        // An empty list falls back to the bundled default icon, so every bind sets some image on
        // the icon view.
        if (digitals.isNotEmpty()) {
            holder.binding.icon.load(OSSConfig.getImageByGuid(digitals[0].icon))
        } else {
            holder.binding.icon.setImageResource(R.mipmap.icon_digital_default)
        }

        holder.binding.more.setOnClickListener {
            CollectionTabActivity.launch(AppFrameWork.getCurrentActivity(), false, userId)
        }
    }

    class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        val binding: CellHomepageDigitalBinding = CellHomepageDigitalBinding.bind(itemView)
    }
}
