/*
 * Shows a bottom sheet of the current user's items for one goods id in a three-column grid, loaded
 * page by page from an offset, and lets the user pick one item. `launch` sets the listener, goods
 * id and name before `show`, so `initView` can read them. Each cell's callback unselects the
 * previous cell, stores the new one in `lastSelectCell` and calls `selectCell` to relabel the
 * submit button. The submit handler then branches on that label: close the sheet, hand the item to
 * `selectListener`, or cancel its sale. `initData(true)` restarts from offset 0 and replaces the
 * grid, while load-more calls append to it.
 */
package com.factory.freeper.digital.fragment

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.factory.framework.AppFrameWork
import com.factory.framework.cement.SimpleCementAdapter
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.framework.ext.beGone
import com.factory.framework.ext.beVisible
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.data.CommonPage
import com.factory.framework.http.handler.XObserver
import com.factory.framework.ui.BaseBottomSheetFragment
import com.factory.framework.utils.UIUtils
import com.factory.freeper.R
import com.factory.freeper.account.AccountManager
import com.factory.freeper.databinding.FragmentUserDigitalListBinding
import com.factory.freeper.digital.api.DigitalApi
import com.factory.freeper.digital.cell.DigitalSaleCell
import com.factory.freeper.digital.domain.DigitalData

class UserDigitalListFragment : BaseBottomSheetFragment<FragmentUserDigitalListBinding>() {

    companion object {
        fun launch(goodsId: String, name: String, selectListener: (DigitalData) -> Unit) {
            UserDigitalListFragment().apply {
                this.selectListener = selectListener
                this.goodsId = goodsId
                this.name = name
                // The current activity must be a FragmentActivity, or this cast throws before the
                // sheet is shown.
                show((AppFrameWork.getCurrentActivity() as FragmentActivity).supportFragmentManager, "")
            }
        }
    }

    /**
     * Start of the next page to request: 0 for the first page, then the server's `nextOffset`
     * after each successful load.
     */
    private var offset: Long = 0

    private var selectListener: ((DigitalData) -> Unit)? = null

    private var adapter = SimpleCementAdapter()

    private var goodsId: String = ""
    private var name: String = ""

    override fun getPeekHeight(): Int {
        // Integer arithmetic, so the result is truncated; for example, a 2100 px screen gives 2100
        // * 4 / 7 = 1200 px.
        return UIUtils.getRealScreenHeight() * 4 / 7
    }

    override fun initView() {
        binding.name.text = this.name
        binding.close.setSafeOnClickListener {
            dismiss()
        }
        // Passing false keeps the stored offset, so this requests the page after the last one
        // loaded.
        binding.recyclerView.setOnLoadMoreListener {
            initData(false)
        }
        // The button text follows the selected item's state and decides the action
        binding.submit.setSafeOnClickListener {
            if (binding.submit.text.toString() == getString(R.string.confirm)) {
                dismiss()
            } else if (binding.submit.text.toString() == getString(R.string.digital_detail_sell)) {
                dismiss()
                // The listener runs after the sheet is dismissed and receives the selected cell's
                // item.
                selectListener?.invoke(lastSelectCell!!.digital)
            } else if (binding.submit.text.toString() == getString(R.string.digital_detail_un_sell)) {
                // The cancel request names the selected item's sale, which the un-sell label implies.
                cancelSell()
            }

        }
        binding.recyclerView.layoutManager = GridLayoutManager(this.context, 3)
        binding.recyclerView.adapter = adapter
        initData(true)
    }

    private fun cancelSell() {
        showLoadingProgressDialog()
        requestApi(RetrofitX.getApi(DigitalApi::class.java).cancelSell(lastSelectCell!!.digital.commissionId), object : XObserver<Any>() {
            override fun onSuccess(data: Any) {
                dismissLoadingDialog()
                dismiss()
            }

            override fun onFailed(e: Throwable) {
                super.onFailed(e)
                dismissLoadingDialog()
            }

        })
    }


    private fun initData(refresh: Boolean) {
        if (refresh) {
            // Only a refresh rewinds the offset; a load-more keeps the value set by the previous
            // response.
            offset = 0
        }
        requestApi(RetrofitX.getApi(DigitalApi::class.java).userDigitalList(AccountManager.getUid(), goodsId, offset),
            object : XObserver<CommonPage<DigitalData>>() {
                override fun onSuccess(data: CommonPage<DigitalData>) {
                    // Stored before the cells are built, so the next load-more continues from
                    // where this page ended.
                    offset = data.nextOffset
                    val list = ArrayList<DigitalSaleCell>()
                    data.list?.forEach {
                        list.add(DigitalSaleCell(it) { cell, select ->
                            lastSelectCell?.unSelect()
                            // The previous cell is unselected first; when a cell is deselected,
                            // the selection becomes null and the button returns to the confirm
                            // label.
                            lastSelectCell = if (select) {
                                cell
                            } else {
                                null
                            }
                            selectCell()
                        })
                    }
                    if (refresh) {
                        // A refresh drops every existing cell, and with it any earlier selection
                        // shown in the grid.
                        adapter.replaceAllModels(list)
                    } else {
                        // Later pages are appended, and the adapter is also told whether more
                        // pages follow.
                        adapter.addDataList(list, data.isHasNext)
                    }
                    binding.recyclerView.setLoadMoreComplete()

                    adapter.setHasMore(data.isHasNext)
                    // Only an empty first page swaps the grid for the no-sale layout; an empty
                    // later page leaves the grid as it is.
                    if (refresh && (data.list.isNullOrEmpty())) {
                        binding.recyclerView.beGone()
                        binding.noSaleLayout.beVisible()
                    }
                }

                override fun onFailed(e: Throwable) {
                    super.onFailed(e)
                    // The load-more indicator is cleared so scrolling can trigger it again; the
                    // offset is unchanged, so the same page is requested.
                    binding.recyclerView.setLoadMoreComplete()
                }
            })
    }

    /**
     * Shared by the cell callbacks and the submit handler; null means nothing is selected.
     */
    internal var lastSelectCell: DigitalSaleCell? = null

    /**
     * Maps the selected item's status to the button label. A status other than "commission" or
     * "normal" leaves the current text unchanged.
     */
    internal fun selectCell() {
        lastSelectCell?.let { dataCell ->
            if (dataCell.digital?.status == "commission") {
                binding.submit.text = getString(R.string.digital_detail_un_sell)
            } else if (lastSelectCell?.digital?.status == "normal") {
                binding.submit.text = getString(R.string.digital_detail_sell)
            }
        } ?: let {
            binding.submit.text = getString(R.string.confirm)
        }

    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_user_digital_list
    }

}
