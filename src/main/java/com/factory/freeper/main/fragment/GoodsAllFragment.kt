/*
 * Shows a goods screen whose category tabs arrive from the server after the view is built.
 * initViews binds the layout, wires the search bar and "more" button, then calls loadCategories.
 * onLoadTabs returns no tabs, so the pager starts empty. When the category list arrives, each
 * category becomes a tab that carries its id under "id". CategoryGoodsFragment reads that id in
 * onCreate and uses it in every page request, turning each page into MallCell grid items or an
 * empty-state cell.
 */
package com.factory.freeper.main.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.belnolin.base.R as BaseR
import com.factory.framework.base.BaseRecycleFragment
import com.factory.framework.base.BaseScrollTabGroupFragment
import com.factory.framework.base.EmptyCell
import com.factory.framework.base.tabinfo.FragmentTabInfo
import com.factory.framework.base.tabinfo.TextDotTabInfo
import com.factory.framework.cement.CementModel
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.data.BaseResponse
import com.factory.framework.http.data.CommonList
import com.factory.framework.http.data.CommonPage
import com.factory.framework.http.handler.XObserver
import com.factory.freeper.R
import com.factory.freeper.common.CommonSearchActivity
import com.factory.freeper.databinding.FramgmentGoodsBinding
import com.factory.freeper.mall.MallCategoryActivity
import com.factory.freeper.mall.api.MallApi
import com.factory.freeper.mall.cell.MallCell
import com.factory.freeper.mall.domain.GoodsCategory
import com.factory.freeper.mall.domain.MallGoods
import io.reactivex.rxjava3.core.Observable

/**
 * @Description 商品: one tab per goods category (/v1/mall/goods/outGoodsCategory), each a two-column
 * goods list; the search bar opens the mall search and "more" the full category page.
 */
class GoodsAllFragment : BaseScrollTabGroupFragment() {

    /**
     * Assigned in initViews, so it must not be read before the view is created.
     */
    lateinit var binding: FramgmentGoodsBinding

    override fun getLayout(): Int = R.layout.framgment_goods

    override fun initViews(contentView: View?) {
        // contentView is required; a null view throws here.
        binding = FramgmentGoodsBinding.bind(contentView!!)
        binding.searchBar.setSafeOnClickListener {
            CommonSearchActivity.launch(activity, CommonSearchActivity.TYPE_MALL)
        }
        binding.more.setSafeOnClickListener {
            // Skipped when the fragment is not attached to an activity.
            activity?.let { it.startActivity(Intent(it, MallCategoryActivity::class.java)) }
        }
        loadCategories()
    }

    /**
     * Adds one tab per category once the list arrives (the tab set starts empty).
     */
    private fun loadCategories() {
        requestApi(RetrofitX.getApi(MallApi::class.java).outGoodsCategory(), object :
            XObserver<CommonList<GoodsCategory>>() {
            override fun onSuccess(data: CommonList<GoodsCategory>) {
                val tabs = ArrayList<FragmentTabInfo>()
                // A null list adds no tabs, and addAsyncTabs is still called with an empty list.
                data.list?.forEach {
                    val bundle = Bundle()
                    // The key "id" must match the one CategoryGoodsFragment reads in onCreate.
                    bundle.putString("id", it.goodsCategoryId)
                    tabs.add(TextDotTabInfo(it.name, CategoryGoodsFragment::class.java, bundle, false))
                }
                addAsyncTabs(tabs)
            }
        })
    }

    /**
     * The tabs come from the server; loadCategories adds them.
     */
    override fun onLoadTabs(): MutableList<FragmentTabInfo> = mutableListOf()

    /**
     * Goods of the category in the "id" argument (/v1/mall/goods/categoryGoodsList), two columns.
     */
    class CategoryGoodsFragment : BaseRecycleFragment<MallGoods>() {

        private var categoryId = ""

        override fun onCreate(savedInstanceState: Bundle?) {
            // Set before super.onCreate runs. A missing argument yields the text "null", because
            // toString is called on the nullable result.
            categoryId = arguments?.getString("id").toString()
            super.onCreate(savedInstanceState)
        }

        override fun observable(pageNum: Long): Observable<BaseResponse<CommonPage<MallGoods>>> {
            // The category id stays fixed; only pageNum changes from one page to the next.
            return RetrofitX.getApi(MallApi::class.java).categoryGoodsList(categoryId, pageNum)
        }

        // A non-empty page gives one MallCell per goods item, e.g. 3 goods give 3 cells. An empty
        // first page (refresh) gives one EmptyCell. An empty later page gives an empty list.
        override fun composingModel(refresh: Boolean, items: List<MallGoods>?): List<CementModel<*>> {
            val list = ArrayList<CementModel<*>>()
            if (!items.isNullOrEmpty()) {
                items.forEach { item -> (item as? MallGoods)?.let { list.add(MallCell(it)) } }
            } else if (refresh) {
                list.add(EmptyCell(getString(BaseR.string.list_not_data)))
            }
            return list
        }

        // Works together with isGridLayout to lay the cells out in two columns.
        override fun getSpanCount(): Int = 2

        override fun isGridLayout(): Boolean = true
    }
}
