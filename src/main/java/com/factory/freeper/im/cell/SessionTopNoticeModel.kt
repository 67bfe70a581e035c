/*
 * Binds the pinned notice row of the session list, which has three badges for comments, new
 * follows and collections, all read from one TopNoticeSession. The base model binds first. Each
 * entry then gets a click listener, and its badge is shown only when its count is above zero. A
 * click zeroes that count on the shared session, hides the badge at once and opens the notice list
 * of the matching type.
 */
package com.factory.freeper.im.cell

import android.view.View
import com.factory.framework.AppFrameWork
import com.factory.framework.cement.IViewHolderCreator
import com.factory.framework.ext.beGone
import com.factory.framework.ext.beVisibleIf
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.freeper.R
import com.factory.freeper.databinding.CellSessionTopNoticeBinding
import com.factory.freeper.im.NoticeListActivity
import com.factory.freeper.im.domain.TopNoticeSession

class SessionTopNoticeModel(
    var session: TopNoticeSession
) : BaseSessionItemModel(session) {
    class ViewHolder(itemView: View) : BaseSessionItemModel.BaseViewHolder(itemView) {

        val binding = CellSessionTopNoticeBinding.bind(itemView)

        init {
            itemView.isClickable = true
        }
    }

    override fun bindData(holder: BaseViewHolder) {
        super.bindData(holder)
        with((holder as ViewHolder).binding) {
            // Notice list type: 1 = comments, 2 = new follows, 3 = collections
            comment.setSafeOnClickListener {
                // The field is reset along with the view so that a later bind of the same session
                // also keeps the badge hidden. For example, a count of 5 becomes 0, and the
                // visibility check below then hides the badge.
                session.commentCount = 0
                holder.binding.commentCount.beGone()
                NoticeListActivity.launch(AppFrameWork.getCurrentActivity(), 1)
            }

            newFollow.setSafeOnClickListener {
                session.followCount = 0
                holder.binding.followCount.beGone()
                NoticeListActivity.launch(AppFrameWork.getCurrentActivity(), 2)
            }

            collection.setSafeOnClickListener {
                session.collectionCount = 0
                holder.binding.collectionCount.beGone()
                NoticeListActivity.launch(AppFrameWork.getCurrentActivity(), 3)
            }
            // The text is written even when the badge is hidden, so a count of 0 puts "0" into a
            // view that is not shown.
            holder.binding.commentCount.beVisibleIf(session.commentCount > 0)
            holder.binding.commentCount.text = "${session.commentCount}"

            holder.binding.followCount.beVisibleIf(session.followCount > 0)
            holder.binding.followCount.text = "${session.followCount}"

            holder.binding.collectionCount.beVisibleIf(session.collectionCount > 0)
            holder.binding.collectionCount.text = "${session.collectionCount}"
        }
    }

    override fun getViewHolderCreator() = object : IViewHolderCreator<BaseViewHolder> {
        override fun create(view: View) = ViewHolder(view)
    }

    override fun getLayoutRes() = R.layout.cell_session_top_notice
}
