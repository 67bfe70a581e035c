/*
 * Binds one like notice to a list row: the sender's name and avatar, the notice title followed by
 * its formatted time, and an optional image on the right. Tapping the avatar opens the sender's
 * profile, and tapping anywhere else on the row follows the notice's route string through
 * ModuleRouter. All views are set on every bind, so a reused row never keeps values from an
 * earlier notice.
 */
package com.factory.freeper.im.cell

import android.text.TextUtils
import android.view.View
import androidx.annotation.LayoutRes
import com.factory.framework.AppFrameWork
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.CementViewHolder
import com.factory.framework.cement.IViewHolderCreator
import com.factory.framework.ext.beGone
import com.factory.framework.ext.beVisible
import com.factory.framework.router.ModuleRouter
import com.factory.freeper.R
import com.factory.freeper.databinding.CellNoticeLikeBinding
import com.factory.freeper.im.domain.CommonNotice
import com.factory.freeper.oss.OSSConfig
import com.factory.freeper.oss.STYLE
import com.factory.freeper.user.UserProfileActivity
import com.factory.freeper.util.FreeperUtil
import com.factory.imageloaderx.ext.load

class LikeNoticeCell(private val notice: CommonNotice) : CementModel<LikeNoticeCell.ViewHolder>() {

    @LayoutRes
    override fun getLayoutRes(): Int = R.layout.cell_notice_like


    override fun getViewHolderCreator(): IViewHolderCreator<ViewHolder> =
        object : IViewHolderCreator<ViewHolder> {
            override fun create(view: View): ViewHolder {
                return ViewHolder(view)
            }
        }


    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        // Falls back to the user id when the name is null or "", so the name field is never left
        // blank.
        holder.binding.username.text = if (TextUtils.isEmpty(notice.user.name)) notice.user.id else
            notice.user.name
        // The avatar guid is turned into an OSS image URL at the middle style before loading.
        holder.binding.avatar.load(OSSConfig.getImageByGuid(notice.user.avatar, STYLE.MIDDLE))
        holder.binding.commentTime.text = notice.title + " " + FreeperUtil.formatFeedTime(notice.createTimeMills)

        holder.binding.avatar.setOnClickListener {

            // Opens the profile from the framework's current activity rather than from this row's
            // view.
            UserProfileActivity.launch(AppFrameWork.getCurrentActivity(), notice.user.id)

        }
        holder.itemView.setOnClickListener {
            gotoDetail()
        }
        // A null or empty image hides the view explicitly, so a reused row cannot show the image
        // from a previous notice.
        if (notice.rightImage.isNullOrEmpty())
            holder.binding.rightImg.beGone()
        else {
            holder.binding.rightImg.beVisible()
            holder.binding.rightImg.load(OSSConfig.getImageByGuid(notice.rightImage, STYLE.MIDDLE))
        }
    }


    private fun gotoDetail() {
        ModuleRouter.gotoX(notice.gotoString)
    }


    class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        val binding = CellNoticeLikeBinding.bind(itemView)
    }
}
