/*
 * Base class for session-list rows, which share a holder base and bind a BaseSessionSortData. Each
 * row's view type is a bit-mixed hash of its layout resource id, so rows with the same layout
 * share a view type.
 */
package com.factory.freeper.im.cell

import android.view.View

import com.factory.framework.cement.CementModel
import com.factory.framework.cement.CementViewHolder
import com.factory.freeper.im.domain.BaseSessionSortData

abstract class BaseSessionItemModel(var sessionData: BaseSessionSortData) :
        CementModel<BaseSessionItemModel.BaseViewHolder>()
{
    abstract class BaseViewHolder(itemView: View) : CementViewHolder(itemView)


    override fun getViewType(): Int {
        return hashInt(layoutRes)
    }

    companion object {
        /**
         * Uses xorshift-style mixing, which is deterministic, so equal layout ids always give
         * equal view types.
         */
        private fun hashInt(value: Int): Int {
            var hash: Int = value
            hash = hash shl 13 xor hash         // 左移13位，和自己亦或
            hash = hash xor (hash ushr 17)      // 无符号右移17位，和自己亦或
            hash = hash xor (hash shl 5)
            return hash
        }
    }
}
