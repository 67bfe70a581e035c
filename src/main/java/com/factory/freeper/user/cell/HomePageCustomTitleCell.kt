/*
 * Shows a section title row whose label and tap action depend on type. For type 0, binding
 * replaces the label with the info_number_wallet string, and a tap opens the ARouter web-view
 * route on the income page. For any other type, the layout's own label is kept and taps do
 * nothing.
 */
package com.factory.freeper.user.cell

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.factory.framework.AppFrameWork
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.CementViewHolder
import com.factory.framework.cement.IViewHolderCreator
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.freeper.R
import com.factory.freeper.databinding.CellHomepageCustomTitleBinding
import com.factory.freeper.util.FreeperUtil

/**
 * type is mutable and read again at bind time and click time, so changing it affects later binds
 * and taps.
 */
class HomePageCustomTitleCell(var type: Int) : CementModel<HomePageCustomTitleCell.ViewHolder>() {
    class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        var binding: CellHomepageCustomTitleBinding = CellHomepageCustomTitleBinding.bind(itemView)
    }

    override fun getLayoutRes(): Int = R.layout.cell_homepage_custom_title
    override fun getViewHolderCreator(): IViewHolderCreator<ViewHolder> = object : IViewHolderCreator<ViewHolder> {
        override fun create(view: View): ViewHolder {
            return ViewHolder(view)
        }

    }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)

        if (type == 0) {
            // getCurrentActivity() may be null; the safe call then assigns null, which a TextView
            // shows as empty text.
            holder.binding.commentMore.text = AppFrameWork.getCurrentActivity()?.getString(R.string.info_number_wallet)
        }
        // The type check runs inside the listener, so it uses the value type holds when the tap
        // happens.
        holder.binding.commentMore.setSafeOnClickListener {
            if (type == 0) {
                // The url extra is built by FreeperUtil.getWebViewMarketUrl from the relative page
                // "pages/user/income". isWhiteBackground is passed as true to the web-view screen.
                ARouter.getInstance().build("/freeper/UserChildWebViewAct")
                    .withBoolean("isWhiteBackground", true)
                    .withString("url", FreeperUtil.getWebViewMarketUrl("pages/user/income"))
                    .navigation()
            }

        }
    }
}
