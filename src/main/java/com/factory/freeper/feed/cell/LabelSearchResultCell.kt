/*
 * A search result row for a feed label: it highlights the searched key inside the label name and
 * shows the create marker only when the label is flagged local.
 */
package com.factory.freeper.feed.cell

import android.view.View
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.CementViewHolder
import com.factory.framework.cement.IViewHolderCreator
import com.factory.framework.ext.beVisibleIf
import com.factory.framework.utils.UIUtils
import com.factory.freeper.R
import com.factory.freeper.databinding.CellLabelSearchItemBinding
import com.factory.freeper.feed.domain.FeedLabel

open class LabelSearchResultCell(val key: String, val label: FeedLabel) :
    CementModel<LabelSearchResultCell.ViewHolder>() {

    override fun getLayoutRes(): Int = R.layout.cell_label_search_item

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        // For the name "travel" and the key "av", start is 2 and the highlight range is 2 to 4. If
        // the key is absent, start is -1, so the range becomes -1 to key.length - 1.
        val start = label.name.indexOf(key)
        holder.binding.titleView.text =
            UIUtils.highlight(label.name, "#33BAFF", start, start + key.length)
        holder.binding.create.beVisibleIf(label.local)
    }

    override fun getViewHolderCreator(): IViewHolderCreator<ViewHolder> =
        object : IViewHolderCreator<ViewHolder> {
            override fun create(view: View): ViewHolder {
                return ViewHolder(view)
            }
        }

    class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        val binding = CellLabelSearchItemBinding.bind(itemView)
    }
}
