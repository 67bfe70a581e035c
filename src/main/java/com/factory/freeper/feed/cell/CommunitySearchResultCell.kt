/*
 * Shows one community search result as a list cell. The icon is loaded from the community's image
 * guid at the middle style, and the name is shown with the typed search key highlighted. A marker
 * view is shown only for local communities. The framework builds the ViewHolder through the
 * creator and then calls bindData.
 */
package com.factory.freeper.feed.cell

import android.view.View
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.CementViewHolder
import com.factory.framework.cement.IViewHolderCreator
import com.factory.framework.ext.beVisibleIf
import com.factory.framework.utils.UIUtils
import com.factory.freeper.R
import com.factory.freeper.databinding.CellCommunitySearchItemBinding
import com.factory.freeper.feed.domain.Community
import com.factory.freeper.oss.OSSConfig
import com.factory.freeper.oss.STYLE
import com.factory.freeper.util.FreeperUtil
import com.factory.imageloaderx.ext.load

open class CommunitySearchResultCell(private val key: String, val community: Community) :
    CementModel<CommunitySearchResultCell.ViewHolder>() {
    override fun getLayoutRes(): Int =
        R.layout.cell_community_search_item

    override fun getViewHolderCreator(): IViewHolderCreator<ViewHolder> = object : IViewHolderCreator<ViewHolder> {
        override fun create(view: View): ViewHolder {
            return ViewHolder(view)
        }
    }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        holder.binding.icon.load(FreeperUtil.replaceResourceUrl(OSSConfig.getImageByGuid(community.icon, STYLE.MIDDLE)))
        // The highlight covers the first match of key: for name "Hiking Club" and key "Club",
        // start is 7 and end is 11. If key is not found, indexOf gives -1, so the range passed is
        // -1 to key.length - 1.
        val start = community.name.indexOf(key)
        holder.binding.titleView.text = UIUtils.highlight(community.name, "#33BAFF", start, start + key.length)
        holder.binding.create.beVisibleIf(community.local)
    }

    class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        val binding = CellCommunitySearchItemBinding.bind(itemView)
    }
}
