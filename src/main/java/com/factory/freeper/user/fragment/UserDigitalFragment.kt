/*
 * Shows one user's DigitalData as a paged two-column staggered list loaded from
 * DigitalApi.userDigitalList. It does not use an EmptyCell. Instead it toggles a tvEmpty TextView
 * in its own layout when offset is 0L. Example: a first load with 0 items leaves the list empty
 * and shows tvEmpty; a later refresh with 3 items at offset 0L hides it and adds 3 DigitalCells.
 * An empty page at a non-zero offset changes nothing.
 */
package com.factory.freeper.user.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.factory.framework.base.BaseRecycleFragment
import com.factory.framework.cement.CementModel
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.data.BaseResponse
import com.factory.framework.http.data.CommonPage
import com.factory.freeper.R
import com.factory.freeper.digital.api.DigitalApi
import com.factory.freeper.digital.cell.DigitalCell
import com.factory.freeper.digital.domain.DigitalData
import io.reactivex.rxjava3.core.Observable

class UserDigitalFragment : BaseRecycleFragment<DigitalData>() {

    private var userId = ""

    override fun observable(pageNum : Long): Observable<BaseResponse<CommonPage<DigitalData>>> {
        // Passes null as the middle argument on every request; only the id and page vary.
        return RetrofitX.getApi(DigitalApi::class.java).userDigitalList(userId, null, pageNum)
    }

    private lateinit var empty : TextView
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "id" argument, unlike "userId" in the collection fragments, is read after
        // super.onCreate.
        userId = arguments?.getString("id").toString()
        empty = findViewById<TextView>(R.id.tvEmpty)!!
    }

    override fun composingModel(refresh: Boolean, items: List<DigitalData>?): List<CementModel<*>> {
        val list = ArrayList<CementModel<*>>()
        if (items != null && items.size > 0) {
            // Hides the placeholder only on the first page, and only when it is showing.
            if (offset == 0L && empty.visibility == View.VISIBLE) {
                empty.visibility = View.GONE
            }
            for (item in items as List<DigitalData>) {
                list.add(DigitalCell(item))
            }
        } else {
            // An empty later page leaves tvEmpty hidden, so earlier rows stay without a
            // placeholder under them; the returned list is empty either way.
            if (offset == 0L ) {
                empty.visibility = View.VISIBLE
            }
        }
        return list
    }

    /**
     * Supplies this fragment's own layout, which holds tvEmpty; the view lookup in onCreate relies
     * on it.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_user_digital
    }
    
    override fun isStaggeredLayout(): Boolean {
        return true
    }
    
    override fun getSpanCount(): Int {
        return 2
    }
}
