/*
 * Shows the header row of the comments section, whose "more" control opens MyCommentListActivity.
 * The cell holds no data, and binding only attaches that click handler.
 */
package com.factory.freeper.user.cell

import android.view.View
import com.factory.framework.AppFrameWork
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.CementViewHolder
import com.factory.framework.cement.IViewHolderCreator
import com.factory.freeper.R
import com.factory.freeper.databinding.CellHomepageCommentTitleBinding
import com.factory.freeper.user.MyCommentListActivity

class HomePageCommentTitleCell : CementModel<HomePageCommentTitleCell.ViewHolder>() {
    class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        val binding: CellHomepageCommentTitleBinding = CellHomepageCommentTitleBinding.bind(itemView)
    }

    override fun getLayoutRes(): Int = R.layout.cell_homepage_comment_title
    override fun getViewHolderCreator(): IViewHolderCreator<ViewHolder> = object : IViewHolderCreator<ViewHolder> {
        override fun create(view: View): ViewHolder {
            return ViewHolder(view)
        }

    }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)

        // The handler is set again on each bind. It launches from the activity AppFrameWork
        // reports as current, not from the view's own context.
        holder.binding.commentMore.setOnClickListener {
            MyCommentListActivity.launch(
                AppFrameWork.getCurrentActivity()
            )
        }
    }
}
