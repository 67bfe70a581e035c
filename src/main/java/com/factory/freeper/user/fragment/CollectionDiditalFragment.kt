/*
 * Shows one user's collected NFTGoods as a paged two-column staggered list. The user id comes from
 * the "userId" fragment argument and is handed to DigitalApi.collections together with the page
 * number that BaseRecycleFragment passes in. composingModel turns each page into
 * DigitalCollectionCell rows. A null or empty page becomes a single EmptyCell with the shared "no
 * data" text.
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
import com.factory.freeper.digital.api.DigitalApi
import com.factory.freeper.digital.cell.DigitalCollectionCell
import com.factory.freeper.digital.domain.NFTGoods
import io.reactivex.rxjava3.core.Observable

class CollectionDiditalFragment : BaseRecycleFragment<NFTGoods>() {

    private var userId = ""
    
    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the id is already set if the base class asks for a
        // page during its own onCreate.
        userId = arguments?.getString("userId").toString()
        super.onCreate(savedInstanceState)
    }

    /**
     * The base class calls this once per page to load; the id is sent on every request.
     */
    override fun observable(pageNum : Long): Observable<BaseResponse<CommonPage<NFTGoods>>> {
        return RetrofitX.getApi(DigitalApi::class.java).collections(pageNum, userId)
    }

    override fun composingModel(refresh: Boolean, items: List<NFTGoods>?): List<CementModel<*>> {
        val list = ArrayList<CementModel<*>>()
        // A null list and an empty list are treated alike: the adapter gets one EmptyCell rather
        // than nothing.
        if (items != null && items.size > 0) {
            for (item in items as List<NFTGoods>) {
                list.add(DigitalCollectionCell(item))
            }
        } else {
            list.add(EmptyCell(getString(R.string.list_not_data)))
        }
        return list
    }

    /**
     * Together with isStaggeredLayout, this lays cells out in two columns whose rows may differ in
     * height.
     */
    override fun getSpanCount(): Int {
        return 2
    }

    override fun isStaggeredLayout(): Boolean {
        return true
    }

    override fun getLayout(): Int {
        // Uses the framework module's refresh layout with padding instead of the base default.
        return com.factory.framework.R.layout.framgment_recycleview_refresh_padding
    }
}
