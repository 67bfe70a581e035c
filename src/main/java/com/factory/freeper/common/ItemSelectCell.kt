/*
 * Binds an ItemSelectBean to a list row that shows its name, its info and a selection marker. A
 * click marks the row selected and passes the bean to the callback. resetSelect clears the flag
 * and updates the view only while the remembered holder still belongs to this cell.
 */
package com.factory.freeper.common

import android.view.View
import android.widget.TextView
import com.factory.framework.callback.Callback
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.CementViewHolder
import com.factory.framework.cement.IViewHolderCreator
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.freeper.R
import com.factory.freeper.common.domain.ItemSelectBean

class ItemSelectCell<T : ItemSelectBean>(
    val t: T,
    var isSelect: Boolean,
    var itemSelectCallback: Callback<T>?
) : CementModel<ItemSelectCell.ViewHolder>() {

    /**
     * The last holder passed to bindData. It may since have been rebound to another model, which
     * is why resetSelect checks identity.
     */
    var holder: ViewHolder? = null

    // Created once and reused for every call to getViewHolderCreator()
    private val viewHolderCreator = object : IViewHolderCreator<ViewHolder> {
        override fun create(view: View) = ViewHolder(view)
    }

    override fun getLayoutRes() = R.layout.item_select

    override fun getViewHolderCreator(): IViewHolderCreator<ViewHolder> = viewHolderCreator

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        this.holder = holder
        holder.textName.text = t.showName()
        holder.textInfo.text = t.showInfo()
        holder.viewSelect.isSelected = isSelect
        // A click only selects and never deselects, so clearing happens solely through
        // resetSelect.
        holder.itemView.setSafeOnClickListener {
            holder.viewSelect.isSelected = true
            isSelect = true
            itemSelectCallback?.onCall(t)
        }
    }

    fun resetSelect() {
        isSelect = false
        // Skips the view update when the holder now shows another model, so that other row's
        // marker is left unchanged.
        holder?.takeIf { it.model === this }?.viewSelect?.isSelected = isSelect
    }

    class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        var textName: TextView = itemView.findViewById(R.id.textName)
        var textInfo: TextView = itemView.findViewById(R.id.textInfo)
        var viewSelect: View = itemView.findViewById(R.id.imageSelect)
    }

}
