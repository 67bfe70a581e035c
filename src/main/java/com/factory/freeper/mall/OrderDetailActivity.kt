/*
 * Shows one mall order, fetched by id, and lets the user act on it. launch passes the id as an
 * intent extra; onCreate reads it, wires the click handlers, then calls initData, which loads the
 * order from MallApi, stores it in orderDetail and hands it to initView. Each action (pay, cancel,
 * after-sale) sends a request with the same orderId and, on success, calls initData again, so the
 * screen is redrawn from the status the server returns rather than changed locally. orderDetail is
 * state shared by the bottom button handler and showEmailLayout.
 */
package com.factory.freeper.mall

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.factory.framework.ext.Args
import com.factory.framework.ext.beGone
import com.factory.framework.ext.beVisible
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.handler.XObserver
import com.factory.framework.ui.CommonDialog
import com.factory.framework.utils.TimeUtils
import com.factory.freeper.R
import com.factory.freeper.base.CustomBaseToolbarActivity
import com.factory.freeper.databinding.ActivityOrderDetailBinding
import com.factory.freeper.im.ChatActivity
import com.factory.freeper.mall.api.MallApi
import com.factory.freeper.mall.domain.MallOrder
import com.factory.imageloaderx.ext.load
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

class OrderDetailActivity : CustomBaseToolbarActivity() {
    private lateinit var binding: ActivityOrderDetailBinding
    private lateinit var orderId: String
    /**
     * Null until the first order request succeeds; until then the bottom button's when matches no
     * branch, so a tap does nothing.
     */
    private var orderDetail : MallOrder? = null

    companion object {
        /**
         * A null id returns without building an intent; a null activity builds one, but the safe
         * call skips startActivity.
         */
        fun launch(activity: Activity?, userId: String?) {
            if (userId == null) {
                return
            }
            val intent = Intent(activity, OrderDetailActivity::class.java)
            intent.putExtra("id", userId)
            activity?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before initEvent and initData run, since every request built there sends
        // orderId.
        orderId = intent.getStringExtra("id").toString()
        binding = ActivityOrderDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initEvent()
        initData()
    }

    private fun initEvent() {
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                onBackButtonClicked()
            }

            override fun onRightClick(titleBar: TitleBar?) {
                val activity: Activity = this@OrderDetailActivity
                val args = Args.ChatArgs("4ezmxyzn")
                val intent = Intent(activity, ChatActivity::class.java)
                val bundle = Bundle()
                // The ChatArgs are parcelled under the ChatActivity class's toString() as key, so
                // the receiver must read them back with that same key.
                bundle.putParcelable(ChatActivity::class.java.toString(), args)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
        })
        // The action follows the last loaded status and matches the labels initView gives this
        // button: 2 and 5, labelled cancel order, open the cancel dialog; 6 and 8, labelled apply
        // after-sale, send the after-sale request; any other status does nothing.
        binding.bottomBtn.setSafeOnClickListener {
            when(orderDetail?.status) {
                2 -> {
                    cancelOrder()
                }
                5 -> {
                    cancelOrder()
                }
                6 -> {
                    applyAfterSale()
                }
                8 -> {
                    applyAfterSale()
                }
            }
        }
        binding.cancelOrder.setSafeOnClickListener {
            cancelOrder()
        }
        binding.pay.setSafeOnClickListener {
            // initView shows this button only for status 1; a successful request reloads the order
            // so the screen moves to its new status.
            val mallApi = RetrofitX.getApi(MallApi::class.java)
            requestApi(mallApi.orderDo(orderId), object : XObserver<Any>() {
                override fun onSuccess(data: Any) {
                    initData()
                }
            })
        }

    }

    /**
     * The cancel request is sent only from the dialog's positive button; on success initData
     * reloads the order and redraws the screen.
     */
    private fun cancelOrder() {
        CommonDialog(this).setTitle(getString(R.string.order_tab_cancel_title)).setMessage(getString(R.string.order_tab_cancel_content))
            .setNegativeButton(getString(R.string.cancel)) { dialog, _ -> {
                dialog.dismiss()
            }
            }.setPositiveButton(getString(R.string.confirm)) { _, _ ->
                val mallApi = RetrofitX.getApi(MallApi::class.java)
                requestApi(mallApi.orderCancel(orderId), object : XObserver<Any>() {
                    override fun onSuccess(data: Any) {
                        initData()
                    }
                })
            }.show()
    }

    private fun applyAfterSale() {
        val mallApi = RetrofitX.getApi(MallApi::class.java)
        // Sent straight away with no confirmation dialog, unlike cancelOrder; success reloads the
        // order.
        requestApi(mallApi.orderAfterSales(orderId), object : XObserver<Any>() {
            override fun onSuccess(data: Any) {
                initData()
            }
        })
    }

    /**
     * Fills the fields common to every status, then hides all bottom controls before the when. A
     * refresh after a status change therefore keeps no button from the previous status, because
     * each branch re-shows only its own. A status outside 1 to 8 leaves the bottom area hidden and
     * the status texts as they were.
     */
    private fun initView(mallOrder: MallOrder) {
        binding.icon.load(mallOrder.goodsInfo.cover.middleImageUrl)
        binding.size.text = mallOrder.chooseSize
        binding.price.text = "￥${mallOrder.payAllMoney}"
        binding.name.text = mallOrder.goodsInfo.name
        binding.orderDate.text = TimeUtils.formatStoreTime(mallOrder.createTimeMills)
        binding.orderNo.text = mallOrder.orderId
        binding.bottomLayout.beGone()
        binding.bottomBtn.beGone()
        binding.cancelOrder.beGone()
        binding.pay.beGone()
        // Statuses 5 and 6 hide statusDesc, so it is shown again here before a branch sets its
        // text.
        binding.statusDesc.beVisible()
        when (mallOrder.status) {
            1 -> {
                // 待付款 超时未支付，平台将自动关闭该订单
                binding.statusTitle.text = getString(R.string.order_detail_wait_pay)
                binding.statusDesc.text = getString(R.string.order_detail_timeout_pay)
                hideEmailLayout()
                binding.bottomLayout.beVisible()
                binding.cancelOrder.beVisible()
                binding.pay.beVisible()
            }
            2 -> {
                // 待发货 7天内未有效配送的订单，系统自动取消关闭
                binding.statusTitle.text = getString(R.string.order_tab_await_send_goods)
                binding.statusDesc.text = getString(R.string.order_detail_seven_day_send_goods)
                hideEmailLayout()
                binding.bottomLayout.beVisible()
                binding.bottomBtn.text = getString(R.string.order_list_item_cancel_order)
                binding.bottomBtn.beVisible()
            }
            3 -> {
                // 超时关闭
                binding.statusTitle.text = getString(R.string.order_detail_cancel)
                binding.statusDesc.text = getString(R.string.order_detail_timeout_close)
                hideEmailLayout()
            }
            4 -> {
                // 手动取消
                binding.statusTitle.text = getString(R.string.order_detail_cancel)
                binding.statusDesc.text = getString(R.string.order_detail_user_cancel)
                hideEmailLayout()

            }
            5 -> {
                //  已发货
                binding.statusTitle.text = getString(R.string.order_detail_send_goods)
                // Shipped orders show the express number in emailNo in place of a description.
                binding.statusDesc.beGone()
                binding.emailNo.beVisible()
                binding.emailNo.text = mallOrder.expressNo
                // showEmailLayout writes emailNo again from orderDetail.expressNo, the same value,
                // because initData stores orderDetail before calling initView.
                showEmailLayout()
                binding.bottomLayout.beVisible()
                binding.bottomBtn.text = getString(R.string.order_list_item_cancel_order)
                binding.bottomBtn.beVisible()
            }
            6 -> {
                // 已完成
                binding.statusTitle.text = getString(R.string.order_tab_complete)
                binding.statusDesc.beGone()
                binding.emailNo.beVisible()
                binding.emailNo.text = mallOrder.expressNo
                showEmailLayout()
                binding.bottomLayout.beVisible()
                binding.bottomBtn.text = getString(R.string.order_detail_apply_after_sale)
                binding.bottomBtn.beVisible()
            }
            7 -> {
                // 退货中
                binding.statusTitle.text = getString(R.string.order_detail_returning_goods)
                binding.statusDesc.text = getString(R.string.order_detail_returning_goods_content)
                showEmailLayout()
            }
            8 -> {
                // 已结束退货
                binding.statusTitle.text = getString(R.string.order_detail_end_return_label)
                binding.statusDesc.text = getString(R.string.order_detail_end_return_content)
                showEmailLayout()
                binding.bottomLayout.beVisible()
                binding.bottomBtn.text = getString(R.string.order_detail_apply_after_sale)
                binding.bottomBtn.beVisible()
            }
        }
        // The address text is replaced only when addressInfo is non-null; otherwise the view keeps
        // its earlier text. It is set as four lines: name, phone, administrative area, detail
        // address.
        mallOrder.addressInfo?.let { addressInfo ->
            binding.address.text = "${addressInfo.name}\n${addressInfo.phone}\n${addressInfo.administrative}\n${addressInfo.detailAddress}"

        }
    }

    /**
     * Reads the express number from orderDetail rather than from initView's argument; initData
     * assigns orderDetail first, so both refer to the same order.
     */
    private fun showEmailLayout() {
        binding.emailLayout.beVisible()
        binding.emailSpaceLayout.beVisible()
        binding.emailNo.text = orderDetail?.expressNo
    }

    private fun hideEmailLayout() {
        binding.emailLayout.beGone()
        binding.emailSpaceLayout.beGone()
    }

    /**
     * Called from onCreate and after every successful action. The screen is redrawn only in
     * onSuccess, so a failed request leaves the last shown order and orderDetail unchanged.
     */
    fun initData() {
        val mallApi = RetrofitX.getApi(MallApi::class.java)
        requestApi(mallApi.orderDetail(orderId), object : XObserver<MallOrder>() {
            override fun onSuccess(data: MallOrder) {
                orderDetail = data
                initView(data)
            }
        })
    }
}
