/*
 * A bottom sheet that lets the user pick one size label and type an optional price range, then
 * passes min, max and size to a callback and closes. The companion's launch creates the sheet,
 * stores the callback and shows it on the current activity. initView wires the size buttons so
 * only one stays marked, and the submit button parses both price fields.
 */
package com.factory.freeper.mall.fragment

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.factory.framework.AppFrameWork
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.framework.ui.BaseBottomSheetFragment
import com.factory.framework.utils.UIUtils
import com.factory.freeper.R
import com.factory.freeper.databinding.FragmentMallTypeSelectBinding

class MallTypeSelectFragment :BaseBottomSheetFragment<FragmentMallTypeSelectBinding>() {
    private var selectListener: ((Float?, Float?, String?) -> Unit)? = null
    override fun getPeekHeight(): Int {
            // Peek height is the screen height minus 144 dp, e.g. a 2400 px screen at density 3
            // gives 2400 - 432 = 1968 px.
            val peekHeight = UIUtils.getRealScreenHeight() - UIUtils.dpToPx(144f)
            return peekHeight
        }

    /**
     * Holds the button now marked selected, so selectView can clear it when another size is
     * tapped.
     */
    private var lastSelectView: View? = null
    override fun initView() {
        super.initView()
        binding.L.setOnClickListener {
            selectView(it)
            selectType = "L"
        }
        binding.S.setOnClickListener {
            selectView(it)
            selectType = "S"
        }
        binding.M.setOnClickListener {
            selectView(it)
            selectType = "M"
        }
        binding.XL.setOnClickListener {
            selectView(it)
            selectType = "XL"
        }
        binding.XXL.setOnClickListener {
            selectView(it)
            selectType = "XXL"
        }
        binding.XXXL.setOnClickListener {
            selectView(it)
            selectType = "XXXL"
        }

        // A failed parse leaves that bound null, so an empty min field and "50" in max call back
        // with (null, 50.0, size).
        binding.submit.setSafeOnClickListener {
            var min:Float? = null
            var max:Float? = null

            try {
                min = binding.minPrice.text.toString().toFloat()
            }catch (e:Exception){}

            try {
                max = binding.maxPrice.text.toString().toFloat()
            }catch (e:Exception){}

            selectListener?.invoke(min,max,selectType)
            dismiss()
        }
    }

    /**
     * Stays null until a size button is tapped, and in that case the callback receives null as the
     * size.
     */
    private var selectType: String? = null

    //选中
    private fun selectView(v: View?) {
        // The previous button is cleared before v is marked, so at most one size shows selected,
        // and tapping the same one again keeps it selected.
        lastSelectView?.let {
            it.isSelected = false
        }
        lastSelectView = v
        v?.isSelected = true
    }


    companion object {
        fun launch(
            selectListener: (Float?, Float?, String?) -> Unit
        ) {
            // The callback must be set before show, because submit reads it once the sheet is on
            // screen.
            val tt = MallTypeSelectFragment()
            tt.selectListener = selectListener
            tt.show(
                (AppFrameWork.getCurrentActivity() as FragmentActivity).supportFragmentManager,
                ""
            )
        }
    }


    override fun getLayoutResId() = R.layout.fragment_mall_type_select

}
