/*
 * Shows the user's point history in a bottom sheet with two selectable tabs, one loading records
 * with type 1 and the other with type -1. initView sets up the list and the tab clicks, then loads
 * the type-1 tab. Each tab click updates the selection state and calls loadData, whose success
 * callback rebuilds every row of the shared adapter.
 */
package com.factory.freeper.wallet.fragment

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.factory.framework.base.EmptyCell
import com.factory.framework.cement.CementAdapter
import com.factory.framework.cement.CementModel
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.data.CommonList
import com.factory.framework.http.handler.XObserver
import com.factory.framework.ui.BaseBottomSheetFragment
import com.factory.framework.utils.UIUtils
import com.factory.freeper.R
import com.factory.freeper.databinding.FragmentPointRecordBinding
import com.factory.freeper.user.api.UserApi
import com.factory.freeper.wallet.cell.PointRecordCell
import com.factory.freeper.wallet.domain.PointRecord

class PointRecordFragment : BaseBottomSheetFragment<FragmentPointRecordBinding>() {
    companion object {
        /**
         * Shows a new instance on the activity's support fragment manager under an empty tag.
         */
        fun launch(activity: FragmentActivity) {
            val fragment = PointRecordFragment()
            fragment.show(activity.supportFragmentManager, "")
        }
    }

    private val adapter = CementAdapter()

    override fun getLayoutResId(): Int = R.layout.fragment_point_record

    /**
     * The sheet first opens at the full real screen height minus 144dp converted to pixels,
     * leaving that strip of screen uncovered.
     */
    override fun getPeekHeight(): Int = UIUtils.getRealScreenHeight() - UIUtils.dpToPx(144f)

    override fun initView() {
        super.initView()
        val linearLayoutManager = LinearLayoutManager(context)
        binding.recyclerview.layoutManager = linearLayoutManager
        binding.recyclerview.adapter = adapter

        // The two tabs are mutually exclusive: each handler selects its own view and deselects the
        // other before it sends the request.
        binding.inView.setSafeOnClickListener { loadInData() }
        binding.outView.setSafeOnClickListener {
            binding.outView.isSelected = true
            binding.inView.isSelected = false
            loadData(-1)
        }
        // The sheet opens on the type-1 tab, with that tab already shown as selected.
        loadInData()
    }

    private fun loadInData() {
        binding.inView.isSelected = true
        binding.outView.isSelected = false
        loadData(1)
    }

    private fun loadData(type: Int) {
        val observable = RetrofitX.getApi(UserApi::class.java).pointLogs(type)
        requestApi(observable, object : XObserver<CommonList<PointRecord>>() {
            override fun onSuccess(data: CommonList<PointRecord>) {
                val list = mutableListOf<CementModel<*>>()
                // A null list counts as empty, so both a null list and an empty list produce a
                // single EmptyCell row that shows the no-data text.
                if ((data.list?.size ?: 0) > 0) {
                    data.list?.forEach {
                        list.add(PointRecordCell(it))
                    }
                } else {
                    list.add(EmptyCell(getString(com.belnolin.base.R.string.list_not_data)))
                }
                // All rows are replaced rather than appended, so switching tabs throws away the
                // records the other tab loaded.
                adapter.replaceAllModels(list)
            }
        })
    }
}
