/*
 * Shows a bottom sheet listing the sell listings for one goods id, loaded through
 * DigitalApi.sellList with the current sort field and order, and hands the tapped listing, or null
 * from the submit button, to the caller's listener before closing. launch must set goodsId and the
 * listener on the instance before show, because initView starts the first request with them. Each
 * tap on a sort header sends a new request, and its result replaces every row in the adapter.
 * changeSelect keeps a single header selected and bold by clearing the previous one it remembers
 * in lastSelectView.
 */
package com.factory.freeper.digital.fragment

import android.graphics.Typeface
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import android.widget.TextView
import com.factory.framework.AppFrameWork
import com.factory.framework.cement.CementAdapter
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.data.CommonList
import com.factory.framework.http.handler.XObserver
import com.factory.framework.ui.BaseBottomSheetFragment
import com.factory.framework.utils.UIUtils
import com.factory.freeper.R
import com.factory.freeper.databinding.FragmentDigitalSellListBinding
import com.factory.freeper.digital.api.DigitalApi
import com.factory.freeper.digital.cell.DigitalSellItemCell
import com.factory.freeper.digital.domain.DigitalSellInfo

/**
 * 在售挂单的选择界面
 */
class DigitalSellListFragment :
    BaseBottomSheetFragment<FragmentDigitalSellListBinding>() {

    companion object {
        /**
         * Builds the sheet and shows it on the current activity's fragment manager, which needs
         * that activity to be a FragmentActivity.
         */
        fun launch(goodsId: String, selectListener: (DigitalSellInfo?) -> Unit) {
            val f = DigitalSellListFragment()
            f.selectListener = selectListener
            f.goodsId = goodsId
            val activity = AppFrameWork.getCurrentActivity() as FragmentActivity
            f.show(activity.supportFragmentManager, "")
        }
    }

    private var selectListener: ((DigitalSellInfo?) -> Unit)? = null
    private var adapter: CementAdapter = CementAdapter()
    private var goodsId: String = ""
    /**
     * The sort header now marked selected; changeSelect clears it before marking the next one.
     */
    private var lastSelectView: TextView? = null

    /**
     * 排序字段，points表示价格
     * 默认是no
     */
    private var sortField = "no"

    /**
     * 排序，1或-1，再次点击价格时切换
     * 默认是-1
     */
    private var sortOrder = -1

    override fun getLayoutResId(): Int {
        return R.layout.fragment_digital_sell_list
    }

    override fun getPeekHeight(): Int {
        // The sheet first opens to three fifths of the real screen height, so a 2400 px screen
        // gives a peek of 1440 px.
        return UIUtils.getRealScreenHeight() * 3 / 5
    }

    override fun initView() {
        binding.close.setSafeOnClickListener {
            dismiss()
        }
        binding.no.setOnClickListener {
            sortField = "no"
            changeSelect(binding.no)
            initData()
        }
        binding.price.setOnClickListener {
            // The order flips only when price is already the sort field. Starting from "no" with
            // order -1, the first tap sends points/-1 and a second tap sends points/1 with the
            // icon toggled.
            if (sortField == "points"){
                binding.priceIcon.isSelected = !binding.priceIcon.isSelected
                sortOrder = if (sortOrder == 1) -1 else 1
            }
            sortField = "points"
            initData()
            changeSelect(binding.price)
        }
        binding.submit.setSafeOnClickListener {
            dismiss()
            // Closes the sheet and hands null to the listener, unlike a row tap, which hands over
            // that row's listing.
            selectListener?.invoke(null)
        }
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // The first load uses the default "no" field, and the matching header is marked to agree
        // with it.
        initData()
        changeSelect(binding.no)
    }

    private fun changeSelect(view: TextView?) {
        lastSelectView?.isSelected = false
        lastSelectView?.setTypeface(null, Typeface.NORMAL)
        lastSelectView = view
        lastSelectView?.isSelected = true
        lastSelectView?.setTypeface(null, Typeface.BOLD)
    }

    private fun initData() {
        requestApi(
            RetrofitX.getApi(DigitalApi::class.java)
                .sellList(goodsId, sortField, sortOrder),
            object : XObserver<CommonList<DigitalSellInfo>>() {
                override fun onSuccess(data: CommonList<DigitalSellInfo>) {
                    // The count shown is the size of the list in this response.
                    binding.listCount.text = getString(
                        R.string.digital_detail_goods_dialog_total_number,
                        "${data.list?.size}"
                    )
                    val list = arrayListOf<DigitalSellItemCell>()
                    data.list?.forEach {
                        // Each row's click hands its own listing to the listener and then closes
                        // the sheet.
                        list.add(DigitalSellItemCell(it){
                            selectListener?.invoke(it)
                            dismiss()
                        })
                    }
                    // Replaces every row, so a re-sorted response never mixes with the previous
                    // list.
                    adapter.replaceAllModels(list)
                }
            }
        )

    }
}
