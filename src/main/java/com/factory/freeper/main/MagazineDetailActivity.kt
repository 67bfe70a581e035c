/*
 * Shows one magazine as a list of image cells with no paging. launch passes the id as an extra,
 * and onCreate stores it before the base class setup runs. initData then requests the magazine
 * detail and replaces the adapter's contents with one cell per content entry. The screen title is
 * set from the response.
 */
package com.factory.freeper.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.factory.framework.R
import com.factory.framework.base.BaseListActivity
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.handler.XObserver
import com.factory.freeper.main.cell.MagazineImageCell
import com.factory.freeper.main.domain.Magazine
import com.factory.freeper.mall.api.MallApi

class MagazineDetailActivity : BaseListActivity() {

    private lateinit var id: String

    override fun getLayout(): Int {
        return R.layout.activity_recycleview
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the id is ready for any setup the base class starts. A
        // missing extra turns into the text "null" through toString.
        id = intent.getStringExtra("id").toString()
        super.onCreate(savedInstanceState)
        // The whole magazine comes back in one response, so further loading is switched off and
        // onLoadMore stays empty.
        adapter.setHasMore(false)
    }

    override fun onLoadMore() {

    }

    override fun initData() {
        val api = RetrofitX.getApi(MallApi::class.java)
        requestApi(api.magazineDetail(id), object : XObserver<Magazine>() {
            override fun onSuccess(data: Magazine) {
                setTitle(data.title)
                val list: MutableList<MagazineImageCell> = mutableListOf()
                // If contents is null, the list stays empty and the adapter is cleared.
                data.contents?.forEach {
                    list.add(MagazineImageCell(it))
                }
                // Replaces instead of appending, so a repeated initData does not duplicate the
                // cells.
                adapter.replaceAllModels(list)
            }
        })
    }

    companion object {
        fun launch(activity: Activity?, userId: String?) {
            // A null id skips the launch without any message.
            userId ?: return
            val intent = Intent(activity, MagazineDetailActivity::class.java)
            intent.putExtra("id", userId)
            activity?.startActivity(intent)
        }
    }
}
