package com.factory.freeper.im.util

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.CementViewHolder
import com.factory.framework.cement.IViewHolderCreator

/**
 * Builds cement view holders by view type for adapters that keep their own models: each model
 * registers its view type with the layout and holder creator it uses.
 */
class ViewHolderFactory {
    private class Creator(@LayoutRes val layoutRes: Int, val creator: IViewHolderCreator<*>)

    private val creators = SparseArray<Creator>()

    fun register(model: CementModel<*>) {
        val viewType = model.viewType
        if (creators.get(viewType) == null) {
            creators.put(viewType, Creator(model.layoutRes, model.viewHolderCreator))
        }
    }

    fun create(viewType: Int, parent: ViewGroup): CementViewHolder {
        val creator = creators.get(viewType)
            ?: throw IllegalStateException("no model registered for view type $viewType")
        val view = LayoutInflater.from(parent.context).inflate(creator.layoutRes, parent, false)
        return creator.creator.create(view)
    }
}
