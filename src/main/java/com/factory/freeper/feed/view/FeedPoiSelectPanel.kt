/*
 * Shows a bottom sheet for choosing a place for a post, with a fixed "no location" row at the top.
 * Each keyword change or load-more records keyword and start, fetches the device location and
 * calls requestPoiApi. Responses for any other keyword or start are dropped. Selection lives in
 * currentSelect. Row clicks first reset the previously selected cell and then replace
 * currentSelect, and submit reports the choice through callback.
 */
package com.factory.freeper.feed.view

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.factory.framework.AppFrameWork
import com.factory.framework.callback.Callback
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.HeaderFooterCementAdapter
import com.factory.framework.cement.SimpleCementAdapter
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.data.CommonPage
import com.factory.framework.http.handler.XObserver
import com.factory.framework.ui.BaseBottomSheetFragment
import com.factory.framework.utils.UIUtils
import com.factory.freeper.R
import com.factory.freeper.common.ItemSelectCell
import com.factory.freeper.databinding.FeedPublishPoiSelectBinding
import com.factory.freeper.feed.api.FeedApi
import com.factory.freeper.feed.domain.FeedPoi
import com.factory.freeper.feed.domain.LocationBean
import com.factory.freeper.feed.util.ICallback
import com.factory.freeper.feed.util.LocationUtil
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

class FeedPoiSelectPanel : BaseBottomSheetFragment<FeedPublishPoiSelectBinding>() {

    override fun getPeekHeight(): Int {
        return UIUtils.getScreenHeight() - UIUtils.dpToPx(150f)
    }

    companion object {

        /**
         * This single shared instance stands for "no location". Both launch and submit compare
         * currentSelect against it with ==.
         */
        val noLocationPOI = FeedPoi.generateNoLocation()

        /**
         * A null currentSelect becomes noLocationPOI, so the no-location row starts out selected.
         * The sheet is shown on whatever AppFrameWork reports as the current activity, cast to
         * FragmentActivity.
         */
        fun launch(currentSelect: FeedPoi?, callback: Callback<FeedPoi>) {
            with(FeedPoiSelectPanel()) {
                this@with.callback = callback
                this@with.currentSelect = if (currentSelect == null) noLocationPOI else currentSelect
                show(
                    (AppFrameWork.getCurrentActivity() as FragmentActivity).supportFragmentManager,
                    ""
                )
            }
        }
    }

    override fun getLayoutResId() = R.layout.feed_publish_poi_select

    var callback: Callback<FeedPoi>? = null
    var currentSelect: FeedPoi? = null

    /**
     * This is the offset returned by the last accepted page. The load-more listener passes it as
     * the next start.
     */
    internal var nextStart = 0L

    /**
     * start and keyword record the most recent request. They act as the filter for responses in
     * requestPoiApi.
     */
    private var start = 0L
    private var keyword = ""

    internal var adapter: HeaderFooterCementAdapter<CementModel<*>> = SimpleCementAdapter()

    override fun initView() {
        super.initView()
        initRecyclerView()
        binding.etInput.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Every edit restarts from offset 0, so the response for the new text clears the
                // list.
                searchSchoolByKeyword(s.toString(), 0)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}

        })
        binding.etInput.requestFocus()
        binding.submit.setSafeOnClickListener {
            // The "no location" entry is reported to the caller as null
            if (currentSelect == noLocationPOI) callback?.onCall(null) else callback?.onCall(
                currentSelect
            )
            dismiss()
        }
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                dismiss()
            }
        })
    }

    private fun initRecyclerView() {
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter
        binding.list.setOnLoadMoreListener {
            searchSchoolByKeyword(keyword, nextStart)
        }
    }

    override fun onLoad() {
        super.onLoad()

        // The first request uses the initial start of 0 and an empty keyword. Unlike
        // searchSchoolByKeyword, a location error here issues no request.
        LocationUtil.getLocation(object : ICallback<LocationBean?> {
            override fun onResult(result: LocationBean?) {
                requestPoiApi(start, keyword, result)
            }

            override fun onError(error: Throwable?) {

            }
        })
    }

    /**
     * Both fields are stored before the location lookup, so any response started earlier is
     * discarded once it arrives. A location error still searches, just without coordinates.
     */
    fun searchSchoolByKeyword(keyword: String, start: Long) {
        this.keyword = keyword
        this.start = start
        LocationUtil.getLocation(object : ICallback<LocationBean?> {
            override fun onResult(result: LocationBean?) {
                requestPoiApi(start, keyword, result)
            }

            override fun onError(error: Throwable?) {
                requestPoiApi(start, keyword, null)
            }
        })
    }

    private fun requestPoiApi(start: Long, keyword: String, location: LocationBean?) {
        // When a location is known, the overload that takes lat and lng is used. Otherwise only
        // start and keyword are sent.
        val ob = if (location == null) {
            RetrofitX.getApi(FeedApi::class.java).searchPoi(start, keyword)
        } else {
            RetrofitX.getApi(FeedApi::class.java)
                .searchPoi(start, keyword, location.lat, location.lng)
        }
        requestApi(
            ob,
            object : XObserver<CommonPage<FeedPoi>>() {
                override fun onSuccess(data: CommonPage<FeedPoi>) {
                    // Responses for a keyword or offset other than the latest request are dropped.
                    if (keyword != this@FeedPoiSelectPanel.keyword || start != this@FeedPoiSelectPanel.start) return
                    // Only a first page clears the adapter and re-adds the no-location row. It is
                    // marked selected when currentSelect is noLocationPOI.
                    if (start == 0L) {
                        adapter.clearData(false)
                        adapter.addModel(
                            ItemSelectCell(
                                noLocationPOI,
                                currentSelect == noLocationPOI
                            ) {
                                // resetLastSelect finds the old cell through currentSelect, so it
                                // must run before currentSelect is reassigned on the next line.
                                if (currentSelect?.id != noLocationPOI.id) {
                                    resetLastSelect()
                                }
                                currentSelect = it as FeedPoi
                            }
                        )
                    }
                    bindData(data)
                    nextStart = data.nextOffset
                    binding.list.setLoadMoreComplete()
                    adapter.setHasMore(data.isHasNext)
                }
            }
        )
    }


    /**
     * Scans every model for an ItemSelectCell holding a FeedPoi whose id equals currentSelect's
     * id, and calls resetSelect on each match. The no-location row is also covered, since its t is
     * noLocationPOI.
     */
    internal fun resetLastSelect() {
        adapter.dataModels.forEach {
            if (it is ItemSelectCell<*>) {
                if (it.t is FeedPoi) {
                    if ((it.t as FeedPoi).id == currentSelect?.id) {
                        (it as ItemSelectCell<FeedPoi>).resetSelect()
                    }
                }
            }
        }
    }

    /**
     * Each POI becomes a cell that starts selected when its id matches currentSelect. Its click
     * handler follows the same reset-then-assign order as the no-location row. Cells are appended,
     * and a null list adds nothing.
     */
    internal fun bindData(data: CommonPage<FeedPoi>) {
        val dataList: MutableList<CementModel<*>> = ArrayList()
        if (data.list != null) {
            for (feedPoi in data.list!!) {
                val last = this
                dataList.add(ItemSelectCell(
                    feedPoi,
                    currentSelect?.id == feedPoi.id
                ) {
                    if (last.currentSelect?.id != feedPoi.id) {
                        resetLastSelect()
                    }
                    last.currentSelect = it
                })
            }
        }
        adapter.addDataList(dataList, data.isHasNext)
    }

}
