/*
 * Shows one goods item passed in by the caller and lets the user place a delegated buy order for
 * it, with a quantity and a points price per unit. launch puts the DigitalDetailData into the
 * intent, and onCreate reads it back before filling the header views and calling initEvent to wire
 * the controls. The plus and minus buttons and every edit of the price field recompute the
 * displayed total through countTotalPrice. Submit shows a confirmation dialog whose positive
 * button runs delegateBuy, which sends the goods id, count and price to DigitalApi.delegateBuy and
 * on success opens MyDelegateActivity and closes this screen.
 */
package com.factory.freeper.digital

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import com.belnolin.base.utils.XToastUtils
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.framework.ext.toInt
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.handler.XObserver
import com.factory.framework.ui.CommonDialog
import com.factory.framework.utils.UIUtils
import com.factory.freeper.R
import com.factory.freeper.base.CustomBaseToolbarActivity
import com.factory.freeper.databinding.ActivityDelegateBuyBinding
import com.factory.freeper.digital.api.DigitalApi
import com.factory.freeper.digital.domain.DelegateBuyResultData
import com.factory.freeper.digital.domain.DigitalDetailData
import com.factory.freeper.oss.OSSConfig
import com.factory.freeper.oss.STYLE
import com.factory.imageloaderx.ext.load
import com.factory.mmutil.toast.Toaster

class DelegateBuyActivity : CustomBaseToolbarActivity() {

    companion object {
        /**
         * The extra key "sellInfo" must match the one onCreate reads back; a null activity starts
         * nothing.
         */
        fun launch(activity: Activity?, sellInfo: DigitalDetailData) {
            activity?.startActivity(
                Intent(
                    activity,
                    DelegateBuyActivity::class.java
                ).apply {
                    putExtra("sellInfo", sellInfo)
                })
        }
    }

    /**
     * Set once in onCreate from the intent extra; delegateBuy takes its goods id for the request.
     */
    private lateinit var sellInfo: DigitalDetailData
    private lateinit var binding: ActivityDelegateBuyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only launch supplies this extra; an intent without it makes the cast throw, because null
        // cannot be cast to the non-null type.
        sellInfo =
            intent.getParcelableExtra<Parcelable>("sellInfo") as DigitalDetailData
        binding = ActivityDelegateBuyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.apply {
            icon.load(
                OSSConfig.getImageByGuid(
                    sellInfo.goods.cover.guid,
                    STYLE.MIDDLE
                )
            )
            name.text = sellInfo.goods.goodsName
            // A value of -1 in either price field marks a missing price and shows a fixed string
            // instead; otherwise 120, for example, shows as "120" followed by the points unit
            // string.
            minSellPrice.text =
                if (sellInfo.goods.minCommissionSellPoints == -1) getString(R.string.not_for_sale) else
                    "${sellInfo.goods.minCommissionSellPoints} ${getString(R.string.shopping_tab_integral)}"
            minDonePrice.text =
                if (sellInfo.goods.minDealPoints == -1) getString(R.string.not_transaction_at_present) else
                    "${sellInfo.goods.minDealPoints} ${getString(R.string.shopping_tab_integral)}"

        }

        initEvent()
    }

    private fun initEvent() {
        binding.apply {
            // Both fields must parse as integers; a blank or non-numeric entry lands in the catch
            // and shows the enter-price toast instead of the dialog.
            submit.setSafeOnClickListener {
                try {
                    val count = digitalCount.text.toString().toInt()
                    val point = pointInput.text.toString().toInt()
                    // For example, 3 units at 50 points give 150, which is formatted into the tip
                    // text.
                    val totalPoint = count * point
                    val totalTip =
                        getString(R.string.digital_detail_buy_tip, totalPoint.toString() + "")
                    val totalStr =
                        totalPoint.toString() + " " + getString(R.string.shopping_tab_integral)
                    // Colours from the first occurrence of the total-plus-unit text through the
                    // end of the tip, so the formatted tip string is expected to contain totalStr.
                    val highLightStr = UIUtils.highlight(
                        totalTip,
                        "#FF266F",
                        totalTip.indexOf(totalStr),
                        totalTip.length
                    )
                    CommonDialog(this@DelegateBuyActivity)
                        .setTitle(getString(R.string.digital_detail_buy_confirm_order_tip))
                        .setMessage(highLightStr)
                        .setPositiveButton(getString(R.string.confirm)) { dialog, _ ->
                            delegateBuy()
                        }
                        .show()
                } catch (e: Exception) {
                    Toaster.show(getString(R.string.digital_detail_buy_please_enter_price))
                }


            }
            // Each step writes the new count back into the field and then refreshes the total.
            plus.setOnClickListener {
                val count = digitalCount.text.toString().toInt()
                this@DelegateBuyActivity.binding.digitalCount.setText((count + 1).toString())
                countTotalPrice()
            }
            minus.setOnClickListener {
                val count = digitalCount.text.toString().toInt()
                // The count never goes below 1 through this button: at 1 the click returns without
                // touching the field or the total.
                if (count == 1) {
                    return@setOnClickListener
                }
                this@DelegateBuyActivity.binding.digitalCount.setText((count - 1).toString())
                countTotalPrice()
            }
            pointInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

                // Recomputes after every edit of the price, so the total follows typing; the other
                // two callbacks do nothing.
                override fun afterTextChanged(s: Editable?) {
                    countTotalPrice()
                }
            })

        }

    }

    /**
     * Reached only from the confirmation dialog, after submit has already parsed both fields
     * successfully.
     */
    private fun delegateBuy() {
        val count = binding.digitalCount.text.toString().toInt()
        val point = binding.pointInput.text.toString().toInt()
        // The progress shown here is closed in both onSuccess and onFailed.
        showProgress()
        val api = RetrofitX.getApi(DigitalApi::class.java)
        requestApi(
            api.delegateBuy(sellInfo.goods.goodsId, count, point),
            object : XObserver<DelegateBuyResultData>() {
                override fun onSuccess(data: DelegateBuyResultData) {
                    closeProgress()
                    Toaster.show(getString(R.string.digital_detail_entrust_success))
                    // Opens the delegation list, then finishes, so going back does not return to
                    // this form.
                    MyDelegateActivity.launch(this@DelegateBuyActivity)
                    finish()
                }

                override fun onFailed(e: Throwable) {
                    XToastUtils.error("error")
                    closeProgress()
                }
            }
        )
    }


    /**
     * Only the price is checked for emptiness; with a price present both fields must parse as
     * integers, and for example 40 points times 2 shows 80 with the unit.
     */
    private fun countTotalPrice() {

        if (binding.pointInput.text.toString().isEmpty()) {
            // An empty price shows "--" with the unit in place of a number.
            binding.totalPrice.text = "-- " + getString(R.string.shopping_tab_integral)
        } else {
            val total = binding.pointInput.text.toString().toInt() *
                    binding.digitalCount.text.toString().toInt()
            binding.totalPrice.text = total.toString() + " " + getString(R.string.shopping_tab_integral)
        }
    }
}
