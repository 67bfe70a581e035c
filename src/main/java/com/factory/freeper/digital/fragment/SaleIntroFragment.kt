/*
 * Shows a bottom sheet that explains one of two sale topics, picked by the "type" string stored in
 * the fragment's arguments. launch puts the type into the bundle before show, and initView reads
 * it back to reveal the views for that type. Close and submit both just dismiss the sheet.
 */
package com.factory.freeper.digital.fragment

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.factory.framework.AppFrameWork
import com.factory.framework.ext.beVisible
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.framework.ui.BaseBottomSheetFragment
import com.factory.freeper.R
import com.factory.freeper.databinding.FragmentSaleIntroBinding

class SaleIntroFragment : BaseBottomSheetFragment<FragmentSaleIntroBinding>() {

    // Kept in the arguments, so a sheet that the system recreates shows the same section.
    private val type: String get() = arguments?.getString("type") ?: ""

    companion object {
        //仿冒
        const val TYPE_FAKE = "fake"

        //购买
        const val TYPE_BUY = "buy"

        fun launch(type: String) {
            val f = SaleIntroFragment()
            // The type goes into the arguments rather than a field, which the comment on type
            // relies on.
            f.arguments = Bundle().apply { putString("type", type) }
            val activity = AppFrameWork.getCurrentActivity() as FragmentActivity
            f.show(activity.supportFragmentManager, "")
        }
    }

    override fun getLayoutResId() = R.layout.fragment_sale_intro

    override fun initView() {
        binding.close.setSafeOnClickListener {
            dismiss()
        }
        binding.submit.setSafeOnClickListener {
            dismiss()
        }
        // The fake type reveals two sections, and the buy type also swaps the title. Any other
        // value reveals neither and keeps the layout's own title.
        when (type) {
            TYPE_FAKE -> {
                binding.fake.beVisible()
                binding.returnMonkey.beVisible()
            }
            TYPE_BUY -> {
                binding.title.text =
                    getString(R.string.digital_detail_sale_info_instructions)
                binding.noSevenDay.beVisible()
            }
        }
    }
}
