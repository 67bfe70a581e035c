/*
 * Shows a swipe-to-refresh, load-more list whose data and cells come from hooks that subclasses
 * override. initViews connects pull-to-refresh to loadData(true) and builds the adapter, a layout
 * manager chosen by the hooks, and a load-more listener that calls loadData(false). loadData takes
 * one of three paths: one unpaged CommonList request, the fixed items from fixData, or a paged
 * observable request that tracks offset and hasNext. Every result passes through composingModel
 * into the adapter. Then onLoadSuccess or onLoadMoreFailed ends the spinner and load-more state.
 */
package com.factory.framework.base

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.factory.framework.R
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.HeaderFooterCementAdapter
import com.factory.framework.cement.RecycleViewDivider
import com.factory.framework.cement.SimpleCementAdapter
import com.factory.framework.cement.eventhook.OnClickEventHook
import com.factory.framework.http.data.BaseResponse
import com.factory.framework.http.data.CommonList
import com.factory.framework.http.data.CommonPage
import com.factory.framework.http.handler.XObserver
import com.factory.framework.ui.LoadMoreRecyclerView
import com.factory.framework.utils.UIUtils
import io.reactivex.rxjava3.core.Observable

/**
 * [composingModel] 解析响应结果，处理成列表 Cement Model
 * [observable] 请求网络 请求框架直接返回 Observable 对象
 *
 */
abstract class BaseRecycleFragment<T> : BaseTabOptionFragment() {

    /**
     * Found by id in initViews, so it stays null if the layout has no such view.
     */
    protected var swipeRefreshLayout: SwipeRefreshLayout? = null
    /**
     * Later code dereferences this with !!, so the layout must contain the recyclerview id.
     */
    protected var recyclerView: LoadMoreRecyclerView? = null
    /**
     * Stays null for the staggered layout, because only the grid and linear branches assign it.
     */
    protected var layoutManager: LinearLayoutManager? = null
    /**
     * Assigned in initRecycleView, so reading it before initViews has run throws.
     */
    lateinit var adapter: HeaderFooterCementAdapter<CementModel<*>>
        protected set

    /**
     * Offset sent to observable() for the next load-more request. A refresh requests 0, and this is
     * replaced by the server's nextOffset after each successful page.
     */
    protected var offset: Long = 0L
    /**
     * Copied from the last page's isHasNext, and forced to false by the common-list path.
     */
    protected var hasNext: Boolean = false

    override fun getLayout(): Int = R.layout.framgment_recycleview_refresh

    override fun initViews(contentView: View) {
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout) as SwipeRefreshLayout?
        swipeRefreshLayout?.setOnRefreshListener { loadData(true) }
        recyclerView = findViewById(R.id.recyclerview) as LoadMoreRecyclerView?
        initRecycleView()
    }

    fun initRecycleView() {
        // Divider thickness; only the linear branch below uses it.
        val divider = UIUtils.getPixels(1f)
        // The adapter must exist before initEventHook and the layout branches, which read it.
        adapter = SimpleCementAdapter()
        initEventHook(adapter)
        // Staggered is checked first, so it wins when both layout hooks return true.
        if (isStaggeredLayout()) {
            recyclerView!!.layoutManager = StaggeredGridLayoutManager(getSpanCount(), StaggeredGridLayoutManager.VERTICAL)
        } else if (isGridLayout()) {
            layoutManager = GridLayoutManager(context, getSpanCount())
            (layoutManager as GridLayoutManager).spanSizeLookup = adapter.spanSizeLookup
            recyclerView!!.layoutManager = layoutManager
        } else {
            // The divider is added only in the linear layout, and only while a context is
            // attached.
            if (needDivider() && context != null) {
                recyclerView!!.addItemDecoration(RecycleViewDivider(
                    requireContext(), 0, divider, resources.getColor(R.color.application_divider_line)
                ))
            }
            layoutManager = LinearLayoutManager(context)
            recyclerView!!.layoutManager = layoutManager
        }
        recyclerView!!.adapter = adapter
        // Passes false, so the request uses the stored offset instead of 0.
        recyclerView!!.setOnLoadMoreListener { loadData(false) }
    }

    /**
     * 首次加载会调用
     */
    override fun onLoad() {
        loadData(true)
    }

    /**
     * @param refresh 刷新数据还是加载更多
     */
    open fun loadData(refresh: Boolean) {
        // The common-list path ignores refresh and always reloads the whole list.
        if (isCommonListPage()) {
            loadCommonListData()
            return
        }
        val fix = fixData()
        // A non-empty fixData skips the network entirely.
        if (fix == null || fix.isEmpty()) {
            if (refresh) {
                // A refresh always asks for the first page; offset changes only on success.
                swipeRefreshLayout?.isRefreshing = true
            }
            // For example, after a page returns nextOffset 20, load-more calls observable(20)
            // while a refresh calls observable(0).
            requestApi(observable(if (refresh) 0 else offset), object : XObserver<CommonPage<T>>() {
                override fun onSuccess(data: CommonPage<T>) {
                    offset = data.nextOffset
                    hasNext = data.isHasNext
                    processTotal(data.total)
                    val models = composingModel(refresh, data.list)
                    if (refresh) {
                        // A refresh that yields no models shows a single EmptyCell, unless
                        // showEmptyCell returns false.
                        adapter.updateDataList(if (models.isEmpty() && showEmptyCell()) listOf(EmptyCell()) else models, data.isHasNext)
                    } else {
                        // Load-more appends to the list instead of replacing it.
                        adapter.addDataList(models, data.isHasNext)
                    }
                    onLoadSuccess()
                }

                override fun onFailed(e: Throwable) {
                    super.onFailed(e)
                    // A failed refresh also ends here, which stops the spinner as well as marking
                    // load-more failed.
                    onLoadMoreFailed()
                }
            })
        } else {
            val models = composingModel(refresh, fix)
            // Fixed data always replaces the list and reports no next page; no EmptyCell is added
            // when it yields no models.
            adapter.updateDataList(models, false)
            onLoadSuccess()
        }
    }

    /**
     * 处理总数
     */
    open fun processTotal(total: Long) {

    }

    private fun loadCommonListData() {
        // This path has no paging, so offset is reset before and after the request.
        offset = 0
        swipeRefreshLayout?.isRefreshing = true
        requestApi(observableCommonList(), object : XObserver<CommonList<T>>() {
            override fun onSuccess(data: CommonList<T>) {
                offset = 0
                hasNext = false
                // The total is the list size, or 0 when the list is null.
                processTotal(data.list?.size?.toLong() ?: 0)
                val models = composingModel(true, data.list)
                adapter.updateDataList(models, false)
                onLoadSuccess()
            }

            override fun onFailed(e: Throwable) {
                super.onFailed(e)
                onLoadMoreFailed()
            }
        })
    }

    /**
     * 覆写 点击响应 比如点击 Header 或者 Footer 加载更多
     */
    protected open fun initEventHook(adapter: HeaderFooterCementAdapter<CementModel<*>>) {
        adapter.addEventHook(object : OnClickEventHook<HeaderFooterCementAdapter.LoadMoreModel.ViewHolder>(
            HeaderFooterCementAdapter.LoadMoreModel.ViewHolder::class.java) {
            override fun onClick(view: View, viewHolder: HeaderFooterCementAdapter.LoadMoreModel.ViewHolder, position: Int, rawModel: CementModel<*>) {
                // Ignores taps while a load is already running, so one tap cannot start duplicate
                // requests.
                if (!recyclerView!!.isLoading) {
                    recyclerView!!.setLoadMoreStart()
                    loadData(false)
                }
            }

            override fun onBind(viewHolder: HeaderFooterCementAdapter.LoadMoreModel.ViewHolder): View {
                return viewHolder.itemView
            }
        })
    }

    /**
     * 请求数据成功 如果是分页可以覆写
     */
    open fun onLoadSuccess() {
        // An override that skips these calls leaves the spinner and the load-more footer in the
        // loading state.
        recyclerView!!.setLoadMoreComplete()
        swipeRefreshLayout?.isRefreshing = false
    }

    /**
     * 请求数据失败 如果是分页可以覆写
     */
    open fun onLoadMoreFailed() {
        recyclerView!!.setLoadMoreFailed()
        swipeRefreshLayout?.isRefreshing = false
    }

    /**
     * 业务实现 解析数据 判断 refresh 是刷新还是加载更多 items 为数据
     *
     * @param refresh Whether to refresh
     * @param items 集合列表
     * @return 列表 Model
     */
    abstract fun composingModel(refresh: Boolean, items: List<T>?): List<CementModel<*>>

    /**
     * pageNum receives the offset: 0 on refresh, otherwise the last nextOffset.
     */
    abstract fun observable(pageNum: Long): Observable<BaseResponse<CommonPage<T>>>?

    protected open fun getSpanCount(): Int {
        return 1
    }

    protected open fun isGridLayout(): Boolean {
        return false
    }

    protected open fun isStaggeredLayout(): Boolean {
        return false
    }

    protected open fun needDivider(): Boolean {
        return false
    }

    /**
     * 是否是通用列表分页（区别于 CommonPage 而独立的一个分页）
     */
    open fun isCommonListPage(): Boolean {
        // When true, loadData skips fixData and observable and calls observableCommonList instead.
        return false
    }

    /**
     * 通用列表请求接口，内部返回会特殊处理
     */
    open fun observableCommonList(): Observable<BaseResponse<CommonList<T>>>? {
        return null
    }

    /**
     * Whether to display empty data default true
     */
    open fun showEmptyCell(): Boolean {
        return true
    }

    /**
     * 固定数据，非空时直接展示，不请求接口
     */
    open fun fixData(): List<T>? {
        // Checked on every non-common-list loadData call, so it is re-evaluated on each refresh.
        return null
    }
}
