/*
 * Shows a paged list of mall orders for one status. BaseRecycleFragment asks observable for each
 * page, composingModel turns each page into MallOrderCell models, and initEventHook wires clicks
 * inside each cell. Cancel asks for confirmation before calling orderCancel, while pay calls
 * orderDo at once; both call loadData(true) once the request succeeds. The question button opens a
 * chat screen, and tapping anywhere else on the row opens the order detail. status is read from
 * the arguments before the base class runs its own onCreate.
 */
package com.factory.freeper.mall.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.factory.framework.AppFrameWork
import com.factory.framework.base.BaseRecycleFragment
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.HeaderFooterCementAdapter
import com.factory.framework.cement.eventhook.OnClickEventHook
import com.factory.framework.ext.Args
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.data.BaseResponse
import com.factory.framework.http.data.CommonPage
import com.factory.framework.http.handler.XObserver
import com.factory.framework.ui.CommonDialog
import com.factory.freeper.R
import com.factory.freeper.im.ChatActivity
import com.factory.freeper.mall.OrderDetailActivity
import com.factory.freeper.mall.api.MallApi
import com.factory.freeper.mall.cell.MallOrderCell
import com.factory.freeper.mall.cell.MallOrderCell.ViewHolder
import com.factory.freeper.mall.domain.MallOrder
import io.reactivex.rxjava3.core.Observable

class MallOrderListFragment : BaseRecycleFragment<MallOrder>() {

    /**
     * Status filter sent with every orderList request; it is 0 when the arguments do not supply
     * one.
     */
    private var status = 0

    /**
     * Set in onCreate and used by composingModel, so it must be assigned before any page is
     * composed.
     */
    private lateinit var empty: TextView

    override fun getLayout() = R.layout.fragment_mall_order_list

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, so status is already set during any setup the base class
        // does in that call.
        status = arguments?.getInt("status") ?: 0
        super.onCreate(savedInstanceState)
        empty = findViewById(R.id.tvEmpty) as TextView
    }

    /**
     * The page number from the base class goes straight to the API together with the current
     * status filter.
     */
    override fun observable(pageNum: Long): Observable<BaseResponse<CommonPage<MallOrder>>> =
        RetrofitX.getApi(MallApi::class.java).orderList(pageNum, status)

    override fun initEventHook(adapter: HeaderFooterCementAdapter<CementModel<*>>) {
        // This hook attaches only to the cancelOrder view inside MallOrderCell view holders.
        adapter.addEventHook(object : OnClickEventHook<ViewHolder>(ViewHolder::class.java) {
            override fun onBind(viewHolder: ViewHolder) = viewHolder.binding.cancelOrder

            override fun onClick(
                view: View,
                viewHolder: ViewHolder,
                position: Int,
                rawModel: CementModel<*>
            ) {
                // The hook is registered for MallOrderCell.ViewHolder only, so the clicked model
                // is expected to be a MallOrderCell.
                val cell = rawModel as MallOrderCell
                CommonDialog(requireActivity())
                    .setTitle(getString(R.string.order_tab_cancel_title))
                    .setMessage(getString(R.string.order_tab_cancel_content))
                    .setNegativeButton(getString(R.string.cancel)) { dialog, _ -> { dialog.dismiss() } }
                    .setPositiveButton(getString(R.string.confirm)) { _, _ ->
                        requestApi(
                            RetrofitX.getApi(MallApi::class.java)
                                .orderCancel(cell.order.orderId), object : XObserver<Any>() {
                                override fun onSuccess(data: Any) {
                                    loadData(true)
                                }
                            })
                    }.show()
            }
        })


        adapter.addEventHook(object : OnClickEventHook<ViewHolder>(ViewHolder::class.java) {
            override fun onBind(viewHolder: ViewHolder) = viewHolder.binding.qa

            override fun onClick(
                view: View,
                viewHolder: ViewHolder,
                position: Int,
                rawModel: CementModel<*>
            ) {
                // The chat arguments use a fixed identifier instead of any value from the clicked
                // order. The bundle key is the string form of the ChatActivity class.
                activity?.startActivity(
                    Intent(
                        this@MallOrderListFragment.activity,
                        ChatActivity::class.java
                    ).apply {
                        putExtras(Bundle().apply {
                            putParcelable(
                                ChatActivity::class.java.toString(),
                                Args.ChatArgs("4ezmxyzn")
                            )
                        })
                    })
            }
        })

        adapter.addEventHook(object : OnClickEventHook<ViewHolder>(ViewHolder::class.java) {
            override fun onBind(viewHolder: ViewHolder) = viewHolder.binding.pay

            override fun onClick(
                view: View,
                viewHolder: ViewHolder,
                position: Int,
                rawModel: CementModel<*>
            ) {
                val cell = rawModel as MallOrderCell
                // Pay skips any confirmation step and sends orderDo for the tapped order straight
                // away.
                requestApi(
                    RetrofitX.getApi(MallApi::class.java).orderDo(cell.order.orderId),
                    object : XObserver<Any>() {
                        override fun onSuccess(data: Any) {
                            loadData(true)
                        }
                    })
            }
        })

        adapter.addEventHook(object : OnClickEventHook<ViewHolder>(ViewHolder::class.java) {
            // Binding to itemView makes a tap on any part of the row open the detail screen.
            override fun onBind(viewHolder: ViewHolder) = viewHolder.itemView

            override fun onClick(
                view: View,
                viewHolder: ViewHolder,
                position: Int,
                rawModel: CementModel<*>
            ) {
                if (rawModel is MallOrderCell) {
                    OrderDetailActivity.launch(AppFrameWork.getCurrentActivity(), rawModel.order.orderId)
                }
            }
        })
    }

    /**
     * The empty label changes only when offset is 0L. For example, three orders at offset 0 hide
     * the label and return three cells. A null or empty list at offset 0 shows the label and
     * returns no models. An empty list at any other offset returns nothing and leaves the label as
     * it was.
     */
    override fun composingModel(refresh: Boolean, items: List<MallOrder>?) = mutableListOf<CementModel<*>>().apply {
        if (items != null && items.size > 0) {
            if (offset == 0L) {
                if (empty.isVisible) {
                    empty.isVisible = false
                }
            }

            items.forEach {
                this += MallOrderCell(it as MallOrder)
            }
        } else {
            if (offset == 0L) {
                empty.isVisible = true
            }
        }
    }
}
