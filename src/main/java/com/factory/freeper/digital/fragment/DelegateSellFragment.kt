/*
 * A paged list of sell commissions, where a row can be cancelled while its status allows it. The
 * base list fragment calls `observable` for data and `composingModel` to build rows.
 * `initEventHook` routes row taps to `showCancelDialog`. Confirming sends `cancelSell` for the
 * row's `commissionId` and removes the row on success. The empty-state label found in `onCreate`
 * is shown or hidden by `composingModel`, so that lookup has to happen first.
 */
package com.factory.freeper.digital.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.factory.framework.base.BaseRecycleFragment
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.HeaderFooterCementAdapter
import com.factory.framework.cement.eventhook.OnClickEventHook
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.data.BaseResponse
import com.factory.framework.http.data.CommonPage
import com.factory.framework.http.handler.XObserver
import com.factory.framework.ui.CommonDialog
import com.factory.freeper.R
import com.factory.freeper.digital.api.DigitalApi
import com.factory.freeper.digital.cell.DelegateSellItemCell
import com.factory.freeper.digital.domain.CommissionSellInfo
import io.reactivex.rxjava3.core.Observable

class DelegateSellFragment : BaseRecycleFragment<CommissionSellInfo>() {
    /**
     * This label is assigned in `onCreate`, and `composingModel` uses it to show or hide the empty
     * state.
     */
    private lateinit var empty: TextView;

    /**
     * No page number or other argument reaches the request, so every load builds the same call.
     */
    override fun observable(pageNum: Long): Observable<BaseResponse<CommonPage<CommissionSellInfo>>> {
        return RetrofitX.getApi(DigitalApi::class.java)
            .delegateSellList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if `tvEmpty` is absent from the layout or is not a `TextView`.
        empty = findViewById(R.id.tvEmpty) as TextView
    }

    override fun getLayout(): Int {
        return R.layout.fragment_mall_order_list
    }

    /**
     * Items map one to one, in order, to `DelegateSellItemCell` rows, and the label is hidden.
     * With no items, the label appears only when `offset` is 0. So an empty first load shows it,
     * while an empty later page leaves the existing rows and label unchanged.
     */
    override fun composingModel(refresh: Boolean, items: List<CommissionSellInfo>?): List<CementModel<*>> {
        val result = mutableListOf<DelegateSellItemCell>()
        if (items != null && items.size > 0) {
            empty.visibility = View.GONE
            (items as MutableList<CommissionSellInfo>).forEach {
                result.add(DelegateSellItemCell(it))
            }
        } else if (offset == 0L) {
            empty.visibility = View.VISIBLE
        }
        return result;
    }

    override fun initEventHook(adapter: HeaderFooterCementAdapter<CementModel<*>>) {
        // The whole item view is bound as the click target, so any tap on a row reaches
        // `showCancelDialog`.
        adapter.addEventHook(object : OnClickEventHook<DelegateSellItemCell.ViewHolder>(DelegateSellItemCell.ViewHolder::class.java) {
            override fun onClick(
                view: View,
                viewHolder: DelegateSellItemCell.ViewHolder,
                position: Int,
                rawModel: CementModel<*>
            ) {
                showCancelDialog(rawModel)
            }

            override fun onBind(viewHolder: DelegateSellItemCell.ViewHolder): View? {
                return viewHolder.itemView
            }
        })
    }

    private fun showCancelDialog(rawModel: CementModel<*>) {
        // Models of any other type are ignored.
        if (rawModel !is DelegateSellItemCell) return
        val sellInfo = rawModel.sellInfo;
        // Only commissions in status 1 can be cancelled
        if (sellInfo.status == 1) {
            // A row in any other status gets no dialog, so tapping it does nothing.
            CommonDialog(requireActivity())
                .setTitle(getString(R.string.digital_my_mall_list_cancel_entrust_tip))
                .setMessage(getString(R.string.digital_my_mall_list_cancel_entrust_content))
                .setNegativeButton(getText(R.string.cancel), { di, which ->
                    di.dismiss();
                })
                .setPositiveButton(getString(R.string.confirm), { _, _ ->
                    requestApi(
                        RetrofitX.getApi(DigitalApi::class.java).cancelSell(sellInfo.commissionId),
                        object : XObserver<Any>() {
                            override fun onSuccess(data: Any) {
                                // The tapped model is removed from the adapter. On failure, the
                                // row stays and the base observer handles the error.
                                adapter!!.removeModel(rawModel)
                            }

                        })
                }).show()
        }
    }
}
