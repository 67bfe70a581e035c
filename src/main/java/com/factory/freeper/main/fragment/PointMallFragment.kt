/*
 * Shows a list of point raffle items that can be re-sorted from three header tabs. Each tab sets
 * the shared sort fields, highlights itself through changeSelect and calls onLoad to reload the
 * list. The request comes from observableCommonList, which reads sortType and sortOrder when it is
 * called, so the current tab's values are what get sent. composingModel then wraps each result in
 * a PointRaffleCell.
 */
package com.factory.freeper.main.fragment

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.factory.framework.base.BaseRecycleFragment
import com.factory.framework.cement.CementModel
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.data.BaseResponse
import com.factory.framework.http.data.CommonList
import com.factory.framework.http.data.CommonPage
import com.factory.freeper.R
import com.factory.freeper.databinding.FramgmentPointMallBinding
import com.factory.freeper.digital.domain.PointRaffleData
import com.factory.freeper.user.api.UserApi
import com.factory.freeper.wallet.cell.PointRaffleCell
import io.reactivex.rxjava3.core.Observable

/**
 * @Description 积分商城
 */
class PointMallFragment : BaseRecycleFragment<PointRaffleData>() {

    /**
     * Holds one of "hot", "newest" or "price"; the click handlers write it and
     * observableCommonList reads it.
     */
    private var sortType = "hot"
    /**
     * Only the price tab changes this; it is not reset when switching to hot or newest, so the
     * last price direction comes back on return.
     */
    private var sortOrder = -1
    /**
     * Stays null until the first changeSelect call in initViews.
     */
    private var lastSelectView: TextView? = null

    override fun initViews(contentView: View) {
        binding = FramgmentPointMallBinding.bind(contentView!!)
        super.initViews(contentView)
        binding.hot.setSafeOnClickListener {
            sortType = "hot"
            onLoad()
            changeSelect(binding.hot)
        }
        binding.newest.setSafeOnClickListener {
            sortType = "newest"
            onLoad()
            changeSelect(binding.newest)
        }
        binding.price.setSafeOnClickListener {
            // A second tap on the price tab flips the sort direction
            if (sortType == "price") {
                binding.priceIcon.isSelected = !binding.priceIcon.isSelected
                sortOrder =  if(sortOrder == 1) -1 else 1
            }
            changeSelect(binding.price)
            // Assigned after the check above; setting it earlier would flip the direction on the
            // very first tap.
            sortType = "price"
            onLoad()
        }
        binding.select.setSafeOnClickListener {
        }

        // Starts with the hot tab highlighted to match sortType's initial "hot".
        changeSelect(binding.hot)
    }

    private fun changeSelect(view: TextView) {
        // Clears the old tab's selected state and bold style before marking the new one; tapping
        // the same tab clears and then sets it again.
        lastSelectView?.isSelected = false
        lastSelectView?.setTypeface(null, Typeface.NORMAL)
        lastSelectView = view
        lastSelectView?.isSelected = true
        lastSelectView?.setTypeface(null, Typeface.BOLD)
    }

    override fun getLayout(): Int = R.layout.framgment_point_mall

    override fun isCommonListPage() = true

    override fun observableCommonList(): Observable<BaseResponse<CommonList<PointRaffleData>>>?  = RetrofitX.getApi(
        UserApi::class.java).raffleList(sortType, sortOrder)

    /**
     * Returns null for paged loading; since isCommonListPage is true, the list comes from
     * observableCommonList.
     */
    override fun observable(pageNum: Long): Observable<BaseResponse<CommonPage<PointRaffleData>>>? = null

    /**
     * Null data gives an empty list, and isRefresh is not used.
     */
    override fun composingModel(isRefresh: Boolean, data: List<PointRaffleData>?): List<CementModel<*>> {
        val items = mutableListOf<CementModel<*>>()
        data?.forEach {
            val item = it as PointRaffleData
            items.add(PointRaffleCell(item))
        }
        return items
    }

    private lateinit var binding: FramgmentPointMallBinding
}
