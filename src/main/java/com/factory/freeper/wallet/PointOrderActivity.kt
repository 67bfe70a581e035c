/*
 * Lists the user's point orders on a refreshable recycler screen with a gray background, built on
 * BaseRecycleActivity. It returns true from isCommonListPage and supplies its data through
 * observableCommonList, which calls pointOrderList, while the paged observable returns null. Each
 * PointOrder is wrapped in a PointOrderCell, and the empty state shows the no-data text.
 * Screenshots are blocked with FLAG_SECURE unless TUICoreUtil allows them.
 */
package com.factory.freeper.wallet

import android.os.Bundle
import android.view.WindowManager
import com.factory.framework.base.BaseRecycleActivity
import com.factory.framework.base.EmptyCell
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.data.BaseResponse
import com.factory.framework.http.data.CommonList
import com.factory.framework.http.data.CommonPage
import com.factory.freeper.R
import com.factory.freeper.user.api.UserApi
import com.factory.freeper.wallet.cell.PointOrderCell
import com.factory.freeper.wallet.domain.PointOrder
import com.tencent.qcloud.tuicore.util.TUICoreUtil
import io.reactivex.rxjava3.core.Observable

class PointOrderActivity : BaseRecycleActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and screen recording, and it also blanks this window in
        // the recent-apps view.
        if (!TUICoreUtil.isAllowScreenshot()) {
            this.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    override fun getLayout(): Int {
        return com.factory.framework.R.layout.activity_recycleview_refresh_gray
    }

    override fun observable(pageNum: Long): Observable<BaseResponse<CommonPage<PointOrder>>>? {
        return null
    }

    override fun isCommonListPage(): Boolean {
        return true
    }

    override fun observableCommonList(): Observable<BaseResponse<CommonList<PointOrder>>>? {
        return RetrofitX.getApi(UserApi::class.java).pointOrderList()
    }

    /**
     * The refresh flag is ignored here. A null items list gives an empty list, and any element
     * that is not a PointOrder throws on the cast.
     */
    override fun composingModel(refresh: Boolean, items: MutableList<*>?): List<*> {
        val result = mutableListOf<Any>()
        items?.forEach {
            result.add(PointOrderCell(it as PointOrder))
        }
        return result
    }

    override fun getEmptyCell(): EmptyCell {
        return EmptyCell(getString(com.belnolin.base.R.string.list_not_data))
    }

    override fun getPageTitle(): String? {
        return getString(R.string.shopping_my_order)
    }
}
