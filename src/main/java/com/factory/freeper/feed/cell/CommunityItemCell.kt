/*
 * Shows one community as a list row, with its icon and name, in the cell_community_item layout.
 * Tapping the row opens CommunityActivity for that community, but only when it has a non-empty id.
 * Otherwise the user sees a long toast, and nothing is launched.
 */
package com.factory.freeper.feed.cell

import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.factory.framework.AppFrameWork
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.CementViewHolder
import com.factory.framework.cement.IViewHolderCreator
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.freeper.R
import com.factory.freeper.databinding.CellCommunityItemBinding
import com.factory.freeper.feed.CommunityActivity
import com.factory.freeper.feed.domain.Community
import com.factory.freeper.oss.OSSConfig
import com.factory.freeper.oss.STYLE
import com.factory.imageloaderx.ext.load

open class CommunityItemCell(val community: Community) :
    CementModel<CommunityItemCell.ViewHolder>() {

    override fun getLayoutRes(): Int = R.layout.cell_community_item

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        // The icon guid is turned into a URL at STYLE.MIDDLE and loaded through the imageloaderx
        // load extension on the ImageView.
        holder.binding.icon.load(
            OSSConfig.getImageByGuid(
                community.icon,
                STYLE.MIDDLE
            )
        )
        holder.binding.name.text = community.name
        // The click listener covers the whole root view, not only the icon or the name.
        holder.binding.root.setSafeOnClickListener {
            // TextUtils.isEmpty is true for both null and "", so either case shows the toast
            // instead of opening the activity.
            if (!TextUtils.isEmpty(community.id)) {
                // The whole Community object is passed, not only its id. The launch uses the
                // current activity rather than the holder's context.
                CommunityActivity.launch(AppFrameWork.getCurrentActivity(), community, null)
            } else {
                ToastUtils.showLong("id is null ")
            }

        }
    }

    override fun getViewHolderCreator(): IViewHolderCreator<ViewHolder> =
        object : IViewHolderCreator<ViewHolder> {
            override fun create(view: View): ViewHolder {
                return ViewHolder(view)
            }

        }

    class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        /**
         * The binding is bound once when the holder is built, and bindData reads its icon and name
         * views.
         */
        val binding: CellCommunityItemBinding = CellCommunityItemBinding.bind(itemView)

    }

}
