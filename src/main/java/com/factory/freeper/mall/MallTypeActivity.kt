/*
 * Shows one goods category as a two-column grid, where the user either sorts (hot, newest, price
 * up or down) or filters by a price range and size picked in MallTypeSelectFragment. The sort
 * buttons turn filter mode off and the filter callback turns it on, and each then calls
 * loadData(true). observable picks the request from selectMode and the stored sort or filter
 * values. composingModel wraps each result in a MallCell and shows or hides the empty label only
 * for the first page. Screenshots are blocked when TUICoreUtil disallows them.
 */
package com.factory.freeper.mall

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.factory.framework.base.BaseRecycleActivity
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.data.BaseResponse
import com.factory.framework.http.data.CommonPage
import com.factory.freeper.R
import com.factory.freeper.databinding.ActivityMallTypeBinding
import com.factory.freeper.mall.api.MallApi
import com.factory.freeper.mall.cell.MallCell
import com.factory.freeper.mall.domain.MallGoods
import com.factory.freeper.mall.fragment.MallTypeSelectFragment
import com.tencent.qcloud.tuicore.util.TUICoreUtil
import io.reactivex.rxjava3.core.Observable

class MallTypeActivity : BaseRecycleActivity() {

    private lateinit var goodsTypeId: String
    private lateinit var goodsTypeName: String

    private var sortType = "hot"

    private var selectMode = false
    private var minPrice: Float? = null
    private var maxPrice: Float? = null
    private var selectSize: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The extras are read before super.onCreate so the category id and name are already set if
        // the base setup calls getPageTitle or observable.
        goodsTypeId = intent.getStringExtra("id").toString()
        goodsTypeName = intent.getStringExtra("name").toString()
        super.onCreate(savedInstanceState)
        if (!TUICoreUtil.isAllowScreenshot()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // This runs after super.onCreate because findViewById only finds contentLayout once the
        // base class has set the layout.
        binding = ActivityMallTypeBinding.bind(findViewById(R.id.contentLayout))
        initSelectView()

        empty = findViewById(R.id.tvEmpty)

    }

    private lateinit var binding:ActivityMallTypeBinding

    /**
     * Holds the highlighted sort label, so changeSelect can clear it when another label is picked.
     */
    private var lastSelectView: TextView? = null

    private fun initSelectView() {
        binding.hot.setSafeOnClickListener {
            sortType = "hot"
            selectMode = false
            loadData(true)
            changeSelect(binding.hot)
        }

        binding.newest.setSafeOnClickListener {
            sortType = "new"
            selectMode = false
            loadData(true)
            changeSelect(binding.newest)
        }

        binding.price.setSafeOnClickListener {
            // Each tap flips the icon: the first tap gives price_up, the next gives price_down,
            // and so on.
            binding.priceIcon.isSelected = !binding.priceIcon.isSelected
            sortType = if (binding.priceIcon.isSelected) "price_up" else "price_down"
            changeSelect(binding.price)
            selectMode = false
            loadData(true)
        }

        binding.select.setSafeOnClickListener {
            // The filter values are kept after a sort button clears selectMode, so they apply
            // again only after a new pick.
            MallTypeSelectFragment.launch { min: Float?, max: Float?, size: String? ->
                selectMode = true
                minPrice = min
                maxPrice = max
                selectSize = size
                loadData(true)
            }
        }

        // This matches the default sortType of "hot", so the first load and the highlighted label
        // agree.
        changeSelect(binding.hot)

    }

    private fun changeSelect(view: TextView) {
        lastSelectView?.isSelected = false
        lastSelectView?.setTypeface(null, Typeface.NORMAL)
        lastSelectView = view
        lastSelectView?.isSelected = true
        lastSelectView?.setTypeface(null, Typeface.BOLD)
    }

    private lateinit var empty: TextView

    override fun observable(pageNum: Long): Observable<BaseResponse<CommonPage<MallGoods>>> {
        // In filter mode sortType is ignored, and in sort mode the price and size values are
        // ignored, and both requests use the same category id and page number.
        return if (selectMode) {
            RetrofitX.getApi(MallApi::class.java).searchTypeBySizeAndPriceGoods(goodsTypeId, minPrice, maxPrice, selectSize, pageNum)
        } else {
            RetrofitX.getApi(MallApi::class.java).typeGoodsList(goodsTypeId, sortType, pageNum)
        }

    }

    override fun composingModel(refresh: Boolean, items: MutableList<*>?): MutableList<*> {
        val list = ArrayList<MallCell>()
        if (items != null && items.size > 0) {
            // The empty label changes only when offset is 0, so a later page with no items leaves
            // the list as it was.
            if (offset == 0L) {
                if (empty.visibility == View.VISIBLE) {
                    empty.visibility = View.GONE
                }
            }
            // The items are cast to MallGoods without a check, so this adapter expects the list
            // that observable's response holds.
            for (goods in items as List<MallGoods>) {
                list.add(MallCell(goods))
            }
        } else {
            if (offset == 0L) {
                empty.visibility = View.VISIBLE
            }
        }

        return list
    }

    override fun getPageTitle() = goodsTypeName

    override fun getLayout() = R.layout.activity_mall_type

    override fun isGridLayout() = true

    override fun getSpanCount() = 2

    companion object {

        @JvmStatic
        fun launch(activity: Activity?, id: String, name: String) {
            // A null activity does nothing.
            if (activity == null) return
            activity.startActivity(Intent(activity, MallTypeActivity::class.java).apply {
                putExtra("id", id)
                putExtra("name", name)
            })
        }
    }
}
