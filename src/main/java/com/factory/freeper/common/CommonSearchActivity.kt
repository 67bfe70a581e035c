/*
 * Runs as-you-type search over one of three catalogs, chosen by the "type" extra, and shows a
 * hot-keyword tag cell while the input is empty. The TextWatcher set up in onCreate drives
 * everything: non-empty text calls search(), which sends the request for the current type and
 * replaces every list model with result cells or one empty-result cell. Cleared text empties the
 * adapter and re-adds the tag cell through initData. loadHotKeys fills that cell's tags once at
 * startup and redraws it in place. Paging is off, so each search shows only the first response.
 */
package com.factory.freeper.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.factory.framework.base.BaseListActivity
import com.factory.framework.base.EmptyCell
import com.factory.framework.cement.CementAdapter
import com.factory.framework.cement.CementModel
import com.factory.framework.ext.beGone
import com.factory.framework.ext.beVisible
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.data.CommonList
import com.factory.framework.http.handler.XObserver
import com.factory.framework.utils.UIUtils
import com.factory.freeper.R
import com.factory.freeper.common.cell.HotSearchCell
import com.factory.freeper.databinding.ActivityCommonSearchBinding
import com.factory.freeper.digital.api.DigitalApi
import com.factory.freeper.digital.cell.DigitalMainCell
import com.factory.freeper.digital.domain.DigitalListItem
import com.factory.freeper.main.cell.MagazineItemCell
import com.factory.freeper.main.domain.Magazine
import com.factory.freeper.mall.api.MallApi
import com.factory.freeper.mall.cell.MallCell
import com.factory.freeper.mall.domain.MallGoods

class CommonSearchActivity : BaseListActivity() {
    private lateinit var binding: ActivityCommonSearchBinding

    /**
     * Writing the tag into the input fires afterTextChanged, so a tag tap runs a search the same
     * way typing does.
     */
    private val hotSearchCell = HotSearchCell(listOf()) {
        binding.searchInput.setText(it)
        UIUtils.hideInputMethod(binding.searchInput)
    }

    private var type: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extra is missing, toString() on null yields "null", which matches no type
        // constant, so search() sends nothing.
        type = intent.getStringExtra("type").toString()
        // No paging here, matching the empty onLoadMore.
        adapter.setHasMore(false)
        // Binds to views already set up by super.onCreate from getLayout() rather than inflating a
        // new tree.
        binding = ActivityCommonSearchBinding.bind(findViewById(R.id.contentView))
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val input = s.toString()
                if (input.isEmpty()) {
                    // Empty input brings back the hot search tags
                    binding.searchClose.beGone()
                    // Without clearing first, the old results would stay above or below the
                    // re-added tag cell.
                    adapter.clearData()
                    initData()
                } else {
                    binding.searchClose.beVisible()
                    // Every edit sends a request, so replies can arrive out of order; the key
                    // check in each onSuccess keeps only the one matching the current text.
                    search(input)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // Clearing goes through the watcher's empty branch, which hides this button and restores
        // the tags.
        binding.searchClose.setSafeOnClickListener {
            binding.searchInput.setText("")
        }
        loadHotKeys()
    }

    private fun loadHotKeys() {
        requestApi(
            RetrofitX.getApi(MallApi::class.java).hotWords(),
            object : XObserver<CommonList<String>>() {
                override fun onSuccess(data: CommonList<String>) {
                    // A null or empty reply leaves the cell with the empty list it was built with.
                    if (data.list.isNullOrEmpty()) return
                    hotSearchCell.searchTags = data.list!!
                    (adapter as CementAdapter).notifyModelChanged(hotSearchCell)
                }
            }
        )
    }

    /**
     * Each branch follows the same steps: request, stale-key check, then replaceAllModels, so
     * results never append to an earlier search.
     */
    private fun search(key: String) {
        when (type) {
            TYPE_MALL -> {
                requestApi(
                    RetrofitX.getApi(MallApi::class.java).searchGoods(key, 0),
                    object : XObserver<CommonList<MallGoods>>() {
                        override fun onSuccess(data: CommonList<MallGoods>) {
                            // Responses for text that is no longer in the input are dropped.
                            if (key != binding.searchInput.text.toString()) return
                            val models = mutableListOf<CementModel<*>>()
                            // A null or empty list becomes a single EmptyCell holding the
                            // no-result message.
                            if (data.list.isNullOrEmpty()) {
                                models.add(EmptyCell(getString(R.string.shopping_search_not_result)))
                            } else {
                                data.list?.forEach {
                                    models.add(MallCell(it))
                                }
                            }
                            (adapter as CementAdapter).replaceAllModels(models)
                        }
                    }
                )
            }
            // Same flow as the mall branch, with digital items shown as DigitalMainCell.
            TYPE_DIGITAL -> {
                requestApi(
                    RetrofitX.getApi(DigitalApi::class.java).searchDigital(key),
                    object : XObserver<CommonList<DigitalListItem>>() {
                        override fun onSuccess(data: CommonList<DigitalListItem>) {
                            if (key != binding.searchInput.text.toString()) return
                            val models = mutableListOf<CementModel<*>>()
                            if (data.list.isNullOrEmpty()) {
                                models.add(EmptyCell(getString(R.string.shopping_search_not_result)))
                            } else {
                                data.list?.forEach {
                                    models.add(DigitalMainCell(it))
                                }
                            }
                            (adapter as CementAdapter).replaceAllModels(models)
                        }
                    }
                )
            }
            // Same flow again, with magazines shown as MagazineItemCell.
            TYPE_MAGAZINE -> {
                requestApi(
                    RetrofitX.getApi(MallApi::class.java).searchMagazine(key),
                    object : XObserver<CommonList<Magazine>>() {
                        override fun onSuccess(data: CommonList<Magazine>) {
                            if (key != binding.searchInput.text.toString()) return
                            val models = mutableListOf<CementModel<*>>()
                            if (data.list.isNullOrEmpty()) {
                                models.add(EmptyCell(getString(R.string.shopping_search_not_result)))
                            } else {
                                data.list?.forEach {
                                    models.add(MagazineItemCell(it))
                                }
                            }
                            (adapter as CementAdapter).replaceAllModels(models)
                        }
                    }
                )
            }
        }
    }

    override fun onLoadMore() {

    }

    /**
     * Digital results use the staggered layout; every other type, including an unknown one, uses a
     * plain grid of getSpanCount() columns.
     */
    override fun isGridLayout(): Boolean {
        return type != TYPE_DIGITAL
    }

    override fun isStaggeredLayout(): Boolean {
        return type == TYPE_DIGITAL
    }

    /**
     * Also called from the empty-input branch, after clearData, to put the tag cell back.
     */
    override fun initData() {
        adapter.addModel(hotSearchCell)
    }

    override fun getLayout(): Int {
        return R.layout.activity_common_search
    }

    override fun getSpanCount(): Int {
        return 2
    }

    companion object {
        const val TYPE_MALL = "mall"
        const val TYPE_DIGITAL = "digital"
        const val TYPE_MAGAZINE = "magazine"
        /**
         * Does nothing when activity is null; type should be one of the three constants above, or
         * searches do nothing.
         */
        fun launch(activity: Activity?, type: String) {
            activity?.let {
                val intent = Intent(it, CommonSearchActivity::class.java)
                intent.putExtra("type", type)
                it.startActivity(intent)
            }
        }
    }

}
