/*
 * A two-column staggered grid of digital items for one classification. The classification id is
 * read from the arguments in `onCreate`. It is then sent with each `pageNum` that the base list
 * fragment passes to `observable`. `composingModel` turns every returned item into a
 * `DigitalMainCell`.
 */
package com.factory.freeper.digital.fragment

import android.os.Bundle
import com.factory.framework.R
import com.factory.framework.base.BaseRecycleFragment
import com.factory.framework.cement.CementModel
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.data.BaseResponse
import com.factory.framework.http.data.CommonPage
import com.factory.freeper.digital.api.DigitalApi
import com.factory.freeper.digital.cell.DigitalMainCell
import com.factory.freeper.digital.domain.DigitalListItem
import io.reactivex.rxjava3.core.Observable

class DigitalListFragment : BaseRecycleFragment<DigitalListItem>() {
    /**
     * The classification sent with every page request. It is set from the "id" argument in
     * `onCreate`, before any load uses it.
     */
    private var classificationId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        classificationId = arguments?.getString("id").toString()
    }

    override fun observable(pageNum: Long): Observable<BaseResponse<CommonPage<DigitalListItem>>> {
        return RetrofitX.getApi(DigitalApi::class.java).digitalList(pageNum, classificationId)
    }

    /**
     * A null batch yields an empty list. This list has no empty-state label of its own.
     */
    override fun composingModel(refresh: Boolean, items: List<DigitalListItem>?): List<CementModel<*>> {
        val result = mutableListOf<DigitalMainCell>()
        items?.forEach {
            val item = it as DigitalListItem
            result.add(DigitalMainCell(item))
        }
        return result
    }

    override fun getLayout(): Int {
        // The layout comes from the framework module's resources, not from this app's.
        return R.layout.framgment_recycleview_refresh_padding
    }

    /**
     * Staggered mode with two spans lets the cells sit in two columns whose heights may differ.
     */
    override fun isStaggeredLayout(): Boolean {
        return true
    }

    override fun getSpanCount(): Int {
        return 2
    }
}
