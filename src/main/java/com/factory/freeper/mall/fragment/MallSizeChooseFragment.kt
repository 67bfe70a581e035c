/*
 * Lets the user pick one size of a goods item in a bottom sheet before moving on to settlement.
 * launch stores the goods on a new instance and shows it on the current activity. initView fills
 * in the price and cover image, then builds a grid of size buttons, three per row, and preselects
 * the first size. selectView keeps the highlighted button, the chosen MallSize and the submit
 * label in step with one another. Submit opens MallSettleActivity with the goods and the chosen
 * size and then dismisses the sheet; if no size is chosen, the tap does nothing.
 */
package com.factory.freeper.mall.fragment

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.factory.framework.AppFrameWork
import com.factory.framework.ext.dp
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.framework.ui.BaseBottomSheetFragment
import com.factory.framework.utils.UIUtils
import com.factory.freeper.R
import com.factory.freeper.databinding.FragmentMallSizeChooseBinding
import com.factory.freeper.mall.MallSettleActivity
import com.factory.freeper.mall.domain.MallGoods
import com.factory.freeper.mall.domain.MallSize
import com.factory.imageloaderx.ext.load

class MallSizeChooseFragment : BaseBottomSheetFragment<FragmentMallSizeChooseBinding>() {

    private var mallGoods: MallGoods? = null
    /**
     * Stays null only when the goods have no sizes, because initView selects the first size
     * automatically.
     */
    private var selectMallSize: MallSize? = null

    companion object {

        fun launch(mallGoods: MallGoods?) {
            mallGoods ?: return
            val fragment = MallSizeChooseFragment()
            fragment.mallGoods = mallGoods
            val activity = AppFrameWork.getCurrentActivity() as FragmentActivity
            fragment.show(activity.supportFragmentManager, "")
        }
    }

    override fun initView() {

        // The goods arrive through a field rather than arguments, so a copy re-created by the
        // system has none and closes itself.
        if (mallGoods == null) {
            dismiss()
            return
        }

        binding.close.setSafeOnClickListener {
            dismiss()
        }

        binding.submit.setSafeOnClickListener {
            selectMallSize?.let {
                MallSettleActivity.launch(AppFrameWork.getCurrentActivity(), mallGoods!!, it)
                dismiss()
            }
        }

        binding.price.text = "\uffe5" + mallGoods!!.price
        binding.icon.load(mallGoods!!.cover.middleImageUrl)

        // Three size options per row
        var lineLayout: LinearLayout? = null
        mallGoods?.size?.forEachIndexed { index, it ->
            if (index % 3 == 0) {
                lineLayout = LinearLayout(context).apply {
                    orientation = LinearLayout.HORIZONTAL
                }
                binding.sizeLayout.addView(
                    lineLayout, LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply { topMargin = 20.dp })
            }

            val textView = TextView(context).apply {
                textSize = 12f
                text = it.type
                gravity = Gravity.CENTER
                setTextColor(UIUtils.getColor(R.color.black_black50))
                setBackgroundResource(R.drawable.selector_size_choose)
                setOnClickListener { view ->
                    selectView(view, it)
                }
            }

            // Never null at this point, because index 0 always creates the first row before any
            // button is added.
            lineLayout!!.addView(
                textView,
                LinearLayout.LayoutParams((UIUtils.getScreenWidth() - 70.dp) / 3, 35.dp).apply {
                    rightMargin = 20.dp
                })

            if (index == 0) {
                selectView(textView, it)
            }
        }
    }

    /**
     * Holds the one button that is currently highlighted, so its highlight can be cleared when
     * another button is chosen.
     */
    private var lastSelectView: View? = null

    private fun selectView(view: View?, mallSize: MallSize) {
        selectMallSize = mallSize
        // The old highlight is cleared before the new one is set, so exactly one button stays
        // selected. Choosing the same button again simply leaves it selected.
        lastSelectView?.isSelected = false
        lastSelectView = view
        view?.isSelected = true

        // The submit label shows the chosen size's own price, followed by the buy text.
        binding.submit.text =
            "\uffe5" + mallSize.price + " " + AppFrameWork.getCurrentActivity()
                ?.getString(R.string.shopping_detail_buy)
        binding.size.text = mallSize.type
    }

    override fun getLayoutResId() = R.layout.fragment_mall_size_choose
}
