/*
 * A bottom sheet that shows one listing's name, cover and points price and buys it when the submit
 * button is tapped. `launch` puts the listing into the arguments and shows the sheet over the
 * current activity. `initView` reads the listing back from those arguments. On submit, a loading
 * dialog is shown, then the buy request is sent with the listing's `commissionId`. A success
 * closes the dialog, shows a toast and dismisses the sheet, while a failure only closes the
 * dialog.
 */
package com.factory.freeper.digital.fragment

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.factory.framework.AppFrameWork
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.handler.XObserver
import com.factory.framework.ui.BaseBottomSheetFragment
import com.factory.freeper.R
import com.factory.freeper.databinding.FragmentBuyDigitalBinding
import com.factory.freeper.digital.api.DigitalApi
import com.factory.freeper.digital.domain.BuyResultData
import com.factory.freeper.digital.domain.DigitalSellInfo
import com.factory.freeper.oss.OSSConfig
import com.factory.imageloaderx.ext.load
import com.factory.mmutil.toast.Toaster

class BuyDigitalFragment : BaseBottomSheetFragment<FragmentBuyDigitalBinding>() {
    // Kept in the arguments, so a sheet that the system recreates still has its listing.
    private val digitalData: DigitalSellInfo? get() = arguments?.getParcelable("digitalData")

    override fun getLayoutResId(): Int {
        return R.layout.fragment_buy_digital
    }

    override fun initView() {
        // With no listing in the arguments, every safe call yields null, so the name text is
        // cleared and no cover load is started.
        binding.name.text = digitalData?.goods?.goodsName
        digitalData?.goods?.cover?.guid?.let {
            binding.icon.load(OSSConfig.getImageByGuid(it))
        }
        binding.close.setSafeOnClickListener {
            dismiss()
        }
        // The points value is turned into text with `toString()`, so a missing listing or missing
        // points puts the text "null" into the formatted button label.
        binding.submit.text =
            getString(R.string.digital_detail_buy_integral, digitalData?.points.toString())
        binding.submit.setSafeOnClickListener {
            // A tap with no listing does nothing. Otherwise the loading dialog goes up before the
            // request, so it covers the whole round trip.
            digitalData?.let {
                showLoadingProgressDialog()
                requestApi(RetrofitX.getApi(DigitalApi::class.java).buy(it.commissionId),
                    object : XObserver<BuyResultData>() {
                        override fun onSuccess(data: BuyResultData) {
                            dismissLoadingDialog()
                            Toaster.show(getString(R.string.digital_detail_buy_success))
                            dismiss()
                        }

                        // `super.onFailed` runs first so the base observer's failure handling
                        // still happens. Unlike on success, the sheet stays open.
                        override fun onFailed(e: Throwable) {
                            super.onFailed(e)
                            dismissLoadingDialog()
                        }
                    })
            }
        }
    }

    companion object {
        fun launch(digitalData: DigitalSellInfo) {
            val fragment = BuyDigitalFragment()
            fragment.arguments = Bundle().apply { putParcelable("digitalData", digitalData) }
            // The cast requires the foreground activity to be a `FragmentActivity`; any other type
            // throws `ClassCastException` here.
            val activity = AppFrameWork.getCurrentActivity() as FragmentActivity
            fragment.show(activity.supportFragmentManager, "")
        }
    }
}
