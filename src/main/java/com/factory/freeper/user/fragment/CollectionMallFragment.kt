/*
 * Shows one user's collected MallGoods as a paged two-column grid. The "userId" argument is read
 * in onCreate and passed with each page number to MallApi.collections. Each returned item becomes
 * a MallCell. A null or empty page yields a single EmptyCell with the shared "no data" text.
 */
package com.factory.freeper.user.fragment

import android.os.Bundle
import com.belnolin.base.R
import com.factory.framework.base.BaseRecycleFragment
import com.factory.framework.base.EmptyCell
import com.factory.framework.cement.CementModel
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.data.BaseResponse
import com.factory.framework.http.data.CommonPage
import com.factory.freeper.mall.api.MallApi
import com.factory.freeper.mall.cell.MallCell
import com.factory.freeper.mall.domain.MallGoods
import io.reactivex.rxjava3.core.Observable

class CollectionMallFragment : BaseRecycleFragment<MallGoods>() {
    
    private var userId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the id is in place if the base class requests the first
        // page during its own onCreate.
        userId = arguments?.getString("userId").toString()
        super.onCreate(savedInstanceState)
    }

    override fun observable(pageNum : Long): Observable<BaseResponse<CommonPage<MallGoods>>> {
        return RetrofitX.getApi(MallApi::class.java).collections(pageNum, userId)
    }
    
    override fun composingModel(refresh: Boolean, items: List<MallGoods>?) : List<CementModel<*>> {
        val list = ArrayList<CementModel<*>>()
        // Null and empty pages both produce exactly one EmptyCell.
        if (items != null && items.size > 0) {
            for (item in items as List<MallGoods>) {
                list.add(MallCell(item))
            }
        } else {
            list.add(EmptyCell(getString(R.string.list_not_data)))
        }
        return list
    }
    
    override fun getSpanCount(): Int {
        return 2
    }

    /**
     * Uses an evenly sized grid, not the staggered layout the digital collection uses, with the
     * two columns from getSpanCount.
     */
    override fun isGridLayout(): Boolean {
        return true
    }
}
