/*
 * Shows the goods of one board as a two-column paged grid with a sort bar for hot, newest and
 * price. The board arrives as a Parcelable extra put there by launch, and onCreate reads it,
 * builds the toolbar and click events, and marks the hot tab bold. The base class pages data by
 * calling observable with a page number, passes the total to processTotal and turns each page into
 * cells through composingModel. Each sort tab sets sortType, which observable sends with the
 * request, and then reloads from the first page with loadData(true).
 */
package com.factory.freeper.mall

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.factory.framework.base.BaseRecycleActivity
import com.factory.framework.cement.CementModel
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.data.BaseResponse
import com.factory.framework.http.data.CommonPage
import com.factory.framework.ui.statusbar.ImmersionBarUtils
import com.factory.framework.ui.toolbar.ToolbarHelper
import com.factory.framework.utils.ProfileToolBarHelper
import com.factory.freeper.R
import com.factory.freeper.databinding.ActivityMallBordBinding
import com.factory.freeper.mall.api.MallApi
import com.factory.freeper.mall.cell.MallCell
import com.factory.freeper.mall.domain.MallBord
import com.factory.freeper.mall.domain.MallGoods
import com.tencent.qcloud.tuicore.util.TUICoreUtil
import io.reactivex.rxjava3.core.Observable

/**
 * @Description 商品版块
 */
class MallBordActivity : BaseRecycleActivity() {

    companion object{

        /**
         * Does nothing when activity is null; otherwise starts the page with the board under the
         * "bord" key that onCreate reads.
         */
        fun launch(activity: Activity?, bord: MallBord ){
            if(activity == null){
                return
            }
            val intent = Intent(activity, MallBordActivity::class.java).also {
                it.putExtra("bord", bord)
            }
            activity.startActivity(intent)
        }
    }

    /**
     * Sort key sent with every page request. It starts as "hot" to match the tab marked in
     * onCreate, and the tabs switch it between "hot", "new", "price_up" and "price_down".
     */
    private var sortType = "hot"
    private lateinit var mallBord:MallBord
    private var mToolbar: Toolbar? = null
    private var toolbarHelper: ToolbarHelper? = null
    /**
     * The tab shown bold and selected; changeSelect resets it before marking the next one.
     */
    private var lastSelectView: TextView? = null

    private lateinit var binding: ActivityMallBordBinding
    private var profileToolbarHelper: ProfileToolBarHelper? = null

    override fun getLayout(): Int =
        R.layout.activity_mall_bord

    override fun getPageTitle(): String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so mallBord is set before any base-class work; a start
        // without the "bord" extra throws here.
        mallBord = intent.getParcelableExtra("bord")!!
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and screen recording of this window when screenshots are
        // not allowed.
        if (!TUICoreUtil.isAllowScreenshot()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBarUtils.statusBarGradient(this, isLightTheme())
        binding = ActivityMallBordBinding.bind(findViewById(R.id.rootView))
        initToolbar()
        initEvent()
        changeSelect(binding.hot)
    }

    private fun initEvent() {
        binding.title.text = mallBord.name
        binding.hot.setSafeOnClickListener {
            sortType = "hot"
            loadData(true)
            changeSelect(binding.hot)
        }
        binding.newest.setSafeOnClickListener {
            sortType = "new"
            loadData(true)
            changeSelect(binding.newest)
        }

        binding.price.setSafeOnClickListener {
            // Each click flips the icon's selected state, so the first click sorts by "price_up",
            // the next by "price_down", and so on.
            binding.priceIcon.isSelected = !binding.priceIcon.isSelected
            sortType = if(binding.priceIcon.isSelected){
                "price_up"
            }else {
                "price_down"
            }
            changeSelect(binding.price)
            loadData(true)
        }
    }

    override fun isGridLayout(): Boolean = true

    override fun getSpanCount(): Int = 2

    override fun processTotal(total: Long) {
        super.processTotal(total)
        // For example, a total of 12 shows as 共12款商品.
        binding.count.text = "共${total}款商品"
    }

    override fun observable(pageNum: Long): Observable<BaseResponse<CommonPage<MallGoods>>> {
        // Requests one page of the board's goods in the current sortType order; a tab click
        // changes sortType before reloading.
        return RetrofitX.getApi(MallApi::class.java).bordGoods(mallBord.bordId, sortType,pageNum)
    }

    override fun composingModel(
        refresh: Boolean,
        items: List<*>?
    ): MutableList<CementModel<*>> {
        return mutableListOf<CementModel<*>>().apply {
            // A null list yields no cells, and any item that is not a MallGoods throws at the
            // cast.
            items?.forEach {
                add(MallCell(it as MallGoods))
            }
        }
    }


    /**
     * Clears bold and selection on the last tab, then marks view; a null view only clears the old
     * one.
     */
    private fun changeSelect(view: TextView?) {
        lastSelectView?.let {
            it.isSelected = false
            // Style 0 is Typeface.NORMAL, which undoes the bold.
            it.setTypeface(null, 0)
        }
        lastSelectView = view
        lastSelectView?.let {
            it.isSelected = true
            it.setTypeface(null, Typeface.BOLD)
        }
    }

    /**
     * 初始化toolbar
     */
    private fun initToolbar() {
        profileToolbarHelper = ProfileToolBarHelper(this)
        profileToolbarHelper?.onCreate(true)
        toolbarHelper = ToolbarHelper.buildFromActivity(this){ onBackButtonClicked() }
        mToolbar = toolbarHelper?.toolbar
        val toobarTitle = findViewById<TextView>(R.id.toolbar_title)
        toobarTitle.text = mallBord.name
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the status bar setup made by statusBarGradient in onCreate.
        ImmersionBarUtils.destroy(this)
    }

}
