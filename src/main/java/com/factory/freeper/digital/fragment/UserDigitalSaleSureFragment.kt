/*
 * Confirms listing one item for sale at a point price that the user types in. `launch` stores the
 * item in the fragment arguments, and `initView` reads it to show the item's name and cover and to
 * wire the buttons. Tapping sale checks the input, then sends the item's `userGoodsId` with the
 * price while a loading dialog is shown. The reply goes to `showSellResult`, which uses the `deal`
 * flag to decide whether to close the sheet.
 */
package com.factory.freeper.digital.fragment

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.factory.framework.AppFrameWork
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.handler.XObserver
import com.factory.framework.ui.BaseBottomSheetFragment
import com.factory.framework.ui.CommonDialog
import com.factory.freeper.R
import com.factory.freeper.databinding.FragmentUserDigitalSaleSureBinding
import com.factory.freeper.digital.api.DigitalApi
import com.factory.freeper.digital.domain.DigitalData
import com.factory.freeper.digital.domain.SellResultData
import com.factory.freeper.oss.OSSConfig
import com.factory.imageloaderx.ext.load
import com.factory.mmutil.toast.Toaster

class UserDigitalSaleSureFragment : BaseBottomSheetFragment<FragmentUserDigitalSaleSureBinding>() {

    companion object {
        fun launch(digitalData: DigitalData) {
            UserDigitalSaleSureFragment().apply {
                arguments = Bundle().apply { putParcelable("digitalData", digitalData) }
                show((AppFrameWork.getCurrentActivity() as FragmentActivity).supportFragmentManager, "")
            }
        }
    }

    // Kept in the arguments, so a sheet that the system recreates still has its item.
    private val digitalData: DigitalData? get() = arguments?.getParcelable("digitalData")

    override fun initView() {
        // With no item in the arguments, the name is set from null and no cover is loaded.
        binding.name.text = digitalData?.goods?.goodsName
        digitalData?.goods?.cover?.guid?.let {
            // The cover guid goes through `OSSConfig.getImageByGuid` before it is loaded into the
            // icon.
            binding.icon.load(OSSConfig.getImageByGuid(it))
        }
        binding.close.setSafeOnClickListener {
            dismiss()
        }
        binding.cancel.setSafeOnClickListener {
            dismiss()
        }
        binding.sale.setSafeOnClickListener {
            // For example, "120" passes the check below and is sent as 120, while "12.5" or an
            // empty field only shows a toast.
            val point = binding.pointInput.text.toString()
            // Empty text, text that is not a whole number and values beyond the Long range are
            // rejected here.
            if (TextUtils.isEmpty(point) || point.toLongOrNull() == null) {
                Toaster.show(getString(R.string.digital_detail_confirm_sell_price_empty))
                return@setSafeOnClickListener
            }
            // Without an item, nothing is sent and no loading dialog appears.
            digitalData?.let {
                showLoadingProgressDialog()
                requestApi(RetrofitX.getApi(DigitalApi::class.java).sell(it.userGoodsId, point.toLong()),
                    object : XObserver<SellResultData>() {
                        override fun onSuccess(data: SellResultData) {
                            // The loading dialog is closed on both success and failure, so it
                            // never stays up after a reply.
                            dismissLoadingDialog()
                            showSellResult(data)
                        }

                        override fun onFailed(e: Throwable) {
                            super.onFailed(e)
                            dismissLoadingDialog()
                        }

                    })
            }


        }
    }

    internal fun showSellResult(t: SellResultData) {
        // When the deal succeeds, the sheet closes and the success dialog is built on the current
        // activity rather than on this fragment.
        if (t.deal) {
            dismiss()
            CommonDialog(AppFrameWork.getCurrentActivity()).setTitle(getString(R.string.digital_detail_confirm_sell_success))
                .setMessage(getString(R.string.digital_detail_confirm_sell_msg))
                .setNegativeButton("", null).setPositiveButton(getString(R.string.confirm)) { dialog, _ ->
                    dialog.dismiss()
                }.show()
        } else {
            // When `deal` is false, the sheet stays open with the entered price, so the user can
            // try again.
            Toaster.show(getString(R.string.digital_detail_confirm_deal_failure))
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_user_digital_sale_sure
    }

}
