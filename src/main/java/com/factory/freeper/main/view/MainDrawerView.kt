/*
 * Builds a drawer panel with a search bar and a list of recommended magazines. On construction,
 * except in the layout editor preview, it connects the list to a CementAdapter and requests the
 * recommendations through MallApi. When the request succeeds, it fills the list with one cell per
 * magazine. Tapping the search bar or a magazine posts DrawerCloseEvent on the default EventBus,
 * so the drawer's host can close it.
 */
package com.factory.freeper.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.factory.framework.cement.CementAdapter
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.framework.http.HttpUtil
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.data.CommonList
import com.factory.framework.http.handler.XObserver
import com.factory.freeper.databinding.LayoutDrawerMainBinding
import com.factory.freeper.main.cell.MagazineItemCell
import com.factory.freeper.main.domain.Magazine
import com.factory.freeper.main.event.DrawerCloseEvent
import com.factory.freeper.mall.api.MallApi
import com.factory.framework.AppFrameWork
import com.factory.freeper.common.CommonSearchActivity

import org.greenrobot.eventbus.EventBus

class MainDrawerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val adapter = CementAdapter()
    private val layoutManger = LinearLayoutManager(context)

    /**
     * Inflating with attachToParent set to true makes the layout's views children of this
     * LinearLayout.
     */
    private val binding =
        LayoutDrawerMainBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Preview rendering skips the list setup and the network request.
        if (!isInEditMode) {
            initView()
            initData()
        }
    }

    private fun initView() {
        binding.recyclerView.layoutManager = layoutManger
        binding.recyclerView.adapter = adapter
        binding.searchBar.setSafeOnClickListener {
            // Opens search in the magazine scope from the current foreground activity, then asks
            // the host to close the drawer.
            CommonSearchActivity.launch(AppFrameWork.getCurrentActivity(), "magazine")
            EventBus.getDefault().post(DrawerCloseEvent())
        }
    }

    private fun initData() {
        HttpUtil.requestApi(
            RetrofitX.getApi(MallApi::class.java).recommendMagazine(),
            object : XObserver<CommonList<Magazine>>(false) {
                override fun onSuccess(data: CommonList<Magazine>) {
                    val cells = mutableListOf<MagazineItemCell>()
                    // A null list yields no cells, so the adapter receives an empty list.
                    data.list?.forEach {
                        cells.add(MagazineItemCell(it) {
                            EventBus.getDefault().post(DrawerCloseEvent())
                        })
                    }
                    adapter.replaceAllModels(cells)
                }
            })
    }
}
