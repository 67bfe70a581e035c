/*
 * Describes a list cell for the cement adapter: it names the black-text layout and a creator that
 * wraps a given view in the empty ViewHolder.
 */
package com.factory.freeper.test

import android.view.View
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.CementViewHolder
import com.factory.framework.cement.IViewHolderCreator
import com.factory.freeper.R

open class TextCell : CementModel<TextCell.ViewHolder>() {

    private val layoutRes = R.layout.cell_layout_black_text

    /**
     * One creator is kept per cell and returned on every call, instead of a new one each time.
     */
    private val viewHolderCreator = object : IViewHolderCreator<ViewHolder> {
        override fun create(view: View): ViewHolder {
            return ViewHolder(view);
        }
    }

    override fun getLayoutRes(): Int {
        return layoutRes;
    }

    override fun getViewHolderCreator(): IViewHolderCreator<ViewHolder> {
        return viewHolderCreator
    }

    class ViewHolder(itemView: View) : CementViewHolder(itemView) {

    }
}
