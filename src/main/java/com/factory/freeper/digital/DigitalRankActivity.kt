/*
 * Shows a goods ranking on top of BaseRecycleActivity in rank-list mode rather than paged mode.
 * isRankListPage returns true and observableRankList supplies the request, asking
 * DigitalApi.goodsRank for the "all" ranking, while the paged observable returns null.
 * composingModel turns the returned items into cells, giving the first three one shared row cell
 * and each later item its own item cell. onCreate blocks screenshots when TUICoreUtil disallows
 * them.
 */
package com.factory.freeper.digital

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import com.factory.framework.base.BaseRecycleActivity
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.data.BaseResponse
import com.factory.framework.http.data.CommonPage
import com.factory.framework.http.data.CommonRankList
import com.factory.freeper.R
import com.factory.freeper.digital.api.DigitalApi
import com.factory.freeper.main.cell.DigitalRowMainCell
import com.factory.freeper.main.cell.DigitalRowMainItemCell
import com.factory.freeper.main.domain.MainNFTGoodItem
import com.tencent.qcloud.tuicore.util.TUICoreUtil
import io.reactivex.rxjava3.core.Observable

class DigitalRankActivity : BaseRecycleActivity() {
    companion object {
        fun launch(activity: Activity?) {
            activity?.startActivity(
                Intent(
                    activity,
                    DigitalRankActivity::class.java
                )
            )
        }
    }


    override fun isRankListPage(): Boolean {
        return true
    }

    /**
     * The page number is ignored and no paged request is made.
     */
    override fun observable(pageNum: Long): Observable<BaseResponse<CommonPage<MainNFTGoodItem>>>? {
        return null
    }

    override fun observableRankList(): Observable<BaseResponse<CommonRankList<MainNFTGoodItem>>>? {
        val api = RetrofitX.getApi(DigitalApi::class.java)
        return api.goodsRank("all")
    }

    override fun composingModel(refresh: Boolean, items: List<*>?): List<Any> {
        // The first three items go into one row cell, the rest get a cell each
        val models = ArrayList<Any>()
        // With fewer than three items each item gets its own cell, since the loop starts at index 0.
        // With 5 items the result is one row cell plus item cells for indices 3 and 4.
        items?.let { nfDatas ->
            if (nfDatas.size >= 3) {
                // The whole list goes to the row cell, and the loop below starts at 3, so indices
                // 0 to 2 get no item cell of their own.
                val mainRowNFTCell = DigitalRowMainCell(nfDatas as List<MainNFTGoodItem>, false)
                models.add(mainRowNFTCell)
            }
            for (i in (if (nfDatas.size >= 3) 3 else 0) until nfDatas.size) {
                // Each item cell carries its list index, for example 3 for the fourth item.
                models.add(
                    DigitalRowMainItemCell(
                        i, nfDatas.get(i) as MainNFTGoodItem
                    )
                )
            }
        }
        return models
    }


    override fun getPageTitle(): String {
        return getString(R.string.home_title_three)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps this window out of screenshots and screen recordings when TUICoreUtil
        // disallows them.
        if (!TUICoreUtil.isAllowScreenshot()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }


}
