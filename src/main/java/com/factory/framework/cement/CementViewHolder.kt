package com.factory.framework.cement

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * View holder of a [CementModel] row. [bind] remembers the model it shows until [unbind], so click
 * hooks and adapters can find the model from the holder.
 */
open class CementViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The model bound to this holder, or null while the holder is not bound.
     */
    var model: CementModel<*>? = null
        private set

    /**
     * Binds [model] to this holder: a full bind through bindData(holder), or, with a non-empty
     * [payloads], a partial update through bindData(holder, payloads).
     */
    @Suppress("UNCHECKED_CAST")
    fun bind(model: CementModel<*>, payloads: List<Any>? = null) {
        this.model = model
        if (payloads.isNullOrEmpty()) {
            (model as CementModel<CementViewHolder>).bindData(this)
        } else {
            (model as CementModel<CementViewHolder>).bindData(this, payloads)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun unbind() {
        val current = model ?: return
        (current as CementModel<CementViewHolder>).unbind(this)
        model = null
    }

    /**
     * Whether the view state of this row is saved and restored across rebinds. Off by default.
     */
    open fun shouldSaveViewState(): Boolean = false
}
