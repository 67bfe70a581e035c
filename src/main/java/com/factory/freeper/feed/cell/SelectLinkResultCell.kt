/*
 * A result row for choosing a dapp link, showing its icon, title and URL. The icon GUID is turned
 * into a middle-size image URL and passed through the resource URL rewrite before loading. The
 * view holder binds the layout once when it is created, so each bind only assigns values.
 */
package com.factory.freeper.feed.cell

import android.view.View
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.CementViewHolder
import com.factory.framework.cement.IViewHolderCreator
import com.factory.freeper.R
import com.factory.freeper.databinding.CellSelectDappLinkBinding
import com.factory.freeper.feed.domain.DappLinkInfo
import com.factory.freeper.oss.OSSConfig
import com.factory.freeper.oss.STYLE
import com.factory.freeper.util.FreeperUtil
import com.factory.imageloaderx.ext.load

class SelectLinkResultCell(private val key: String, val dappLinkInfo: DappLinkInfo) :
    CementModel<SelectLinkResultCell.ViewHolder>() {

    override fun getLayoutRes(): Int = R.layout.cell_select_dapp_link

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        // Unlike the feed covers, the icon is loaded without an explicit target size or
        // placeholder drawable.
        holder.binding.icon.load(
            FreeperUtil.replaceResourceUrl(OSSConfig.getImageByGuid(dappLinkInfo.icon, STYLE.MIDDLE))
        )
        holder.binding.tvDappName.text = dappLinkInfo.title
        holder.binding.tvLink.text = dappLinkInfo.url
    }

    override fun getViewHolderCreator(): IViewHolderCreator<ViewHolder> =
        object : IViewHolderCreator<ViewHolder> {
            override fun create(view: View): ViewHolder {
                return ViewHolder(view)
            }
        }

    class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        val binding = CellSelectDappLinkBinding.bind(itemView)
    }
}
