/*
 * Shows a paged list of the user's mall addresses and links to the screen for adding or editing
 * one. The base recycle activity loads pages through observable and turns each page into cells
 * through composingModel. When opened with selectMode, tapping an address returns it to the caller
 * as the activity result. An AddressChangedEvent from the edit screen triggers a full reload,
 * which is why the activity registers with EventBus in onCreate and unregisters in onDestroy.
 */
package com.factory.freeper.mall

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.factory.framework.AppFrameWork
import com.factory.framework.base.BaseRecycleActivity
import com.factory.framework.base.EmptyCell
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.HeaderFooterCementAdapter
import com.factory.framework.cement.eventhook.OnClickEventHook
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.data.BaseResponse
import com.factory.framework.http.data.CommonPage
import com.factory.freeper.R
import com.factory.freeper.mall.api.MallApi
import com.factory.freeper.mall.cell.AddressCell
import com.factory.freeper.mall.domain.MallAddress
import com.factory.freeper.mall.event.AddressChangedEvent
import com.tencent.qcloud.tuicore.util.TUICoreUtil
import io.reactivex.rxjava3.core.Observable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddressManagerActivity: BaseRecycleActivity() {

    /**
     * Set from the "selectMode" extra, false when absent; when false, tapping an item does
     * nothing.
     */
    private var selectMode = false
    private var empty : TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so the flag is set before any base-class setup runs.
        selectMode = intent.getBooleanExtra("selectMode", false)
        EventBus.getDefault().register(this)
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps the window out of screenshots when they are not allowed.
        if (!TUICoreUtil.isAllowScreenshot()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        findViewById<View>(R.id.addAddress).setOnClickListener {
            AddAddressActivity.launch(AppFrameWork.getCurrentActivity())
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_address_manager
    }
    
    override fun initEventHook(adapter: HeaderFooterCementAdapter<CementModel<*>>?) {
        // Binds to the whole item view, so a tap anywhere on an address returns it, but only in
        // select mode.
        adapter?.addEventHook(object : OnClickEventHook<AddressCell.ViewHolder>(AddressCell.ViewHolder::class.java){
            override fun onClick(view: View, viewHolder: AddressCell.ViewHolder, position: Int, rawModel: CementModel<*>) {
                if(selectMode) {
                    setResult((rawModel as AddressCell).address)
                }
            }

            override fun onBind(viewHolder: AddressCell.ViewHolder): View {
                return viewHolder.itemView
            }

        })

        // Binds only to the edit button and opens the edit screen with this row's address,
        // whatever the mode.
        adapter?.addEventHook(object : OnClickEventHook<AddressCell.ViewHolder>(AddressCell.ViewHolder::class.java) {
            override fun onClick(view: View, viewHolder: AddressCell.ViewHolder, position: Int, rawModel: CementModel<*>) {
                AddAddressActivity.launch(AppFrameWork.getCurrentActivity(), (rawModel as AddressCell).address)
            }

            override fun onBind(viewHolder: AddressCell.ViewHolder): View {
                return viewHolder.binding.edit
            }

        })
    }

    /**
     * Sends the address back under the same "address" key AddAddressActivity reads, with
     * RESULT_OK, then closes.
     */
    private fun setResult(address: MallAddress) {
        val intent = Intent()
        intent.putExtra("address", address)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun observable(pageNum: Long): Observable<BaseResponse<CommonPage<MallAddress>>> {
        return RetrofitX.getApi(MallApi::class.java).addressList(pageNum)
    }

    override fun composingModel(
        refresh: Boolean,
        items: MutableList<*>?
    ): MutableList<*>? {
        val listModel = mutableListOf<CementModel<*>>()
        // Null or empty items yield a single EmptyCell; otherwise each MallAddress becomes one
        // AddressCell, in order.
        if (items != null && items.isNotEmpty()) {
            for (address : MallAddress in items as MutableList<MallAddress>) {
                listModel.add(AddressCell(address))
            }
        } else {
            listModel.add(EmptyCell(getString(R.string.address_list_empty)))
        }
        return listModel
    }

    override fun getPageTitle(): String {
        return getString(R.string.address_list_title)
    }

    override fun getEmptyCell(): EmptyCell {
        return EmptyCell(getString(R.string.address_list_empty))
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, so no event can reach the activity during teardown.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddressChangedEvent(event: AddressChangedEvent) {
        // Passes true so the list reloads from the start and shows any added, changed or deleted
        // address.
        loadData(true)
    }
}
