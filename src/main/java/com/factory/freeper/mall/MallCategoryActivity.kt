/*
 * Two-pane category browser: a list of top-level categories on the left, and on the right a strip
 * of group titles above a three-column grid of the selected category's groups. initData fetches
 * all categories once, indexes them by id in dataMap and marks the first one selected.
 * showTypeList then rebuilds the title strip and the grid from dataMap whenever a category is
 * chosen. Selection state lives in lastSelectCategoryCell for the left list and in
 * lastSelectTitleView for the title strip, and each click moves it from the old view to the new
 * one.
 */
package com.factory.freeper.mall

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.factory.framework.cement.CementAdapter
import com.factory.framework.cement.CementModel
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.data.CommonList
import com.factory.framework.http.handler.XObserver
import com.factory.freeper.base.CustomBaseToolbarActivity
import com.factory.freeper.databinding.ActivityMallCategoryBinding
import com.factory.freeper.databinding.ItemMallTypeTitleBinding
import com.factory.freeper.mall.api.MallApi
import com.factory.freeper.mall.cell.CategoryCell
import com.factory.freeper.mall.cell.MallTypeCell
import com.factory.freeper.mall.cell.MallTypeTitleCell
import com.factory.freeper.mall.domain.GoodsCategory

/**
 * @Description 商品分类
 */
class MallCategoryActivity : CustomBaseToolbarActivity() {

    private val categoryAdapter = CementAdapter()
    private val typeAdapter = CementAdapter()
    /**
     * Categories keyed by goodsCategoryId and filled in initData. showTypeList looks ids up here,
     * and a repeated id keeps the later category.
     */
    private val dataMap = mutableMapOf<String,GoodsCategory>()
    private lateinit var binding:ActivityMallCategoryBinding
    private var lastSelectTitleView:View?=null

    /**
     * The selected category cell; a click unselects it before selecting the clicked one.
     */
    var lastSelectCategoryCell: CategoryCell? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMallCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
    }

    private fun initView() {
        binding.categoryRecycleView.layoutManager = LinearLayoutManager(this)
        binding.categoryRecycleView.adapter = categoryAdapter
        val gridLayoutManager = GridLayoutManager(this, 3)
        // Span sizes come from typeAdapter, so the width of each title and type cell in the
        // three-column grid is set by its models.
        gridLayoutManager.spanSizeLookup = typeAdapter.spanSizeLookup
        binding.typeRecycleView.layoutManager = gridLayoutManager
        binding.typeRecycleView.adapter = typeAdapter
    }

    private fun initData() {
        requestApi(RetrofitX.getApi(MallApi::class.java).insideGoodsCategory(), object :
            XObserver<CommonList<GoodsCategory>>() {
            override fun onSuccess(data: CommonList<GoodsCategory>) {
                val list = mutableListOf<CementModel<*>>()
                // The first category is marked localSelect before the adapter gets the cells, and
                // it becomes lastSelectCategoryCell so the first click on another category
                // unselects it.
                data.list?.forEachIndexed { index, category ->
                    dataMap[category.goodsCategoryId] = category
                    val cell = CategoryCell(category) { id,cell->
                        lastSelectCategoryCell?.unselect()
                        lastSelectCategoryCell = cell
                        lastSelectCategoryCell?.select()
                        showTypeList(id)
                    }
                    list.add(cell)
                    if(index == 0){
                        category.localSelect = true
                        lastSelectCategoryCell = cell
                    }
                }
                categoryAdapter.replaceAllModels(list)

                // An empty or missing list leaves the grid and the title strip untouched.
                if(data.list?.isNotEmpty() == true) {
                    showTypeList(data.list!![0].goodsCategoryId)
                }
            }
        })
    }

    fun showTypeList(goodsCategoryId: String) {
        // An id that is not in dataMap leaves the current titles and grid as they are.
        val categoryData = dataMap[goodsCategoryId] ?: return
        //初始化标题
        binding.typeTitleLayout.removeAllViews()
        categoryData.list?.forEachIndexed  { index, goodsGroup -> 
            val titleBinding = ItemMallTypeTitleBinding.inflate(layoutInflater)
            // The first title starts selected each time the strip is rebuilt.
            if(index == 0){
                lastSelectTitleView = titleBinding.name
                titleBinding.name.isSelected = true
            }
            titleBinding.name.text = goodsGroup.name
            // Moves the selection to the tapped title, then scrolls the grid to that group's title
            // cell.
            titleBinding.name.setOnClickListener {
                lastSelectTitleView?.isSelected = false
                lastSelectTitleView = it
                lastSelectTitleView?.isSelected = true
                // Each group takes one title cell plus one cell per item, so a group starts at the
                // sum of (size + 1) over the groups before it. For example, with groups of 3 and 5
                // items, the second title is at position 4. A group without a list takes its title
                // cell alone, as the list below builds it.
                var count = 0
                for(group in categoryData.list!!){
                    // Groups are matched by name, not by position, against the tapped title's
                    // text.
                    if(group.name == titleBinding.name.text){
                        binding.typeRecycleView.smoothScrollToPosition(count)
                        continue
                    }
                    count+= (group.list?.size ?: 0) + 1
                }
            }
            binding.typeTitleLayout.addView(titleBinding.root)
        }

        //初始化类型
        val list = mutableListOf<CementModel<*>>()
        // The grid lists each group as its title cell followed by one cell per item, which is the
        // layout the scroll offset above relies on.
        categoryData.list?.forEach {
            list.add(MallTypeTitleCell(it))
            it.list?.forEach {
                list.add(MallTypeCell(it))
            }
        }
        // Replaces all grid cells at once, so no items from the previous category remain.
        typeAdapter.replaceAllModels(list)
    }

}
