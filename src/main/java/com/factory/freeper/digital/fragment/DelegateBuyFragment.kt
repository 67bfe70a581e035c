/*
 * A paged list of buy commissions, each of which can be cancelled. The base list fragment gets its
 * data from `observable` and turns each batch into rows through `composingModel`. `initEventHook`
 * wires row taps. A tap opens a confirm dialog, and confirming sends `cancelDelegate` for that
 * row's `commissionId`. On success, the tapped row is removed locally. The empty-state label is
 * looked up in `onCreate`, so `composingModel` relies on `onCreate` having run first.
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
import com.factory.freeper.digital.cell.DelegateBuyItemCell
import com.factory.freeper.digital.domain.CancelDelegateData
import com.factory.freeper.digital.domain.CommissionBuyInfo
import io.reactivex.rxjava3.core.Observable

class DelegateBuyFragment : BaseRecycleFragment<CommissionBuyInfo>() {
    /**
     * The empty-state label is assigned in `onCreate`. Touching it before then throws, since it is
     * `lateinit`.
     */
    private lateinit var empty: TextView;

    /**
     * The request is built the same way for every page: `pageNum` is not part of the call, and the
     * list request gets an empty string.
     */
    override fun observable(pageNum: Long): Observable<BaseResponse<CommonPage<CommissionBuyInfo>>> {
        return RetrofitX.getApi(DigitalApi::class.java)
            .delegateBuyList("")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if `tvEmpty` is missing from the layout or is not a `TextView`.
        empty = findViewById(R.id.tvEmpty) as TextView
    }

    override fun getLayout(): Int {
        return R.layout.fragment_mall_order_list
    }

    /**
     * A non-empty batch hides the label and wraps each item in a `DelegateBuyItemCell`, one per
     * item and in order. A null or empty batch shows the label only when `offset` is 0. For
     * example, a first load returning 0 items shows the label and yields no rows. An empty later
     * page leaves the label as it was.
     */
    override fun composingModel(refresh: Boolean, items: List<CommissionBuyInfo>?): List<CementModel<*>> {
        val result = mutableListOf<DelegateBuyItemCell>()
        if (items != null && items.size > 0) {
            empty.visibility = View.GONE
            (items as MutableList<CommissionBuyInfo>).forEach {
                result.add(DelegateBuyItemCell(it))
            }
        } else if (offset == 0L) {
            empty.visibility = View.VISIBLE
        }
        return result;
    }

    override fun initEventHook(adapter: HeaderFooterCementAdapter<CementModel<*>>) {
        // The hook is bound to the whole item view, so a tap anywhere on a row opens the cancel
        // dialog.
        adapter.addEventHook(object : OnClickEventHook<DelegateBuyItemCell.ViewHolder>(DelegateBuyItemCell.ViewHolder::class.java) {
            override fun onClick(
                view: View,
                viewHolder: DelegateBuyItemCell.ViewHolder,
                position: Int,
                rawModel: CementModel<*>
            ) {
                showCancelDialog(rawModel)
            }

            override fun onBind(viewHolder: DelegateBuyItemCell.ViewHolder): View? {
                return viewHolder.itemView
            }
        })
    }

    private fun showCancelDialog(rawModel: CementModel<*>) {
        // Any model that is not a `DelegateBuyItemCell` is ignored.
        if (rawModel !is DelegateBuyItemCell) return
        val buyInfo = rawModel.buyInfo;
        // The negative button only closes the dialog. The positive button sends the cancel request
        // for the row that was tapped.
        CommonDialog(requireActivity())
            .setTitle(getString(R.string.digital_my_mall_list_cancel_entrust_tip))
            .setMessage(getString(R.string.digital_my_mall_list_cancel_entrust_content))
            .setNegativeButton(getText(R.string.cancel), { di, which ->
                di.dismiss();
            })
            .setPositiveButton(getString(R.string.confirm), { _, _ ->
                requestApi(RetrofitX.getApi(DigitalApi::class.java)
                    .cancelDelegate(buyInfo.commissionId),
                    object : XObserver<CancelDelegateData>() {
                        override fun onSuccess(data: CancelDelegateData) {
                            // The exact model that was tapped is removed, so the list updates
                            // without reloading. A failed request leaves the row in place.
                            adapter!!.removeModel(rawModel)
                        }

                    })
            }).show()
    }
}
