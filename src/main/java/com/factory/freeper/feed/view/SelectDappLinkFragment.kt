/*
 * Shows a bottom sheet for searching dapp links page by page and passes the tapped link to a
 * callback set by the caller. Text changes are debounced into loadData. loadData fills a shared
 * TreeMap of query parameters, asks CustomViewModel for the "dappList" request and observes the
 * returned LiveData. parseDappList reads the JSON answer and, as a side effect, advances offset
 * and sets hasNext, which loadData then uses for the adapter's load-more state. initView must
 * create the map and the view model before the first loadData, because both are lateinit.
 */
package com.factory.freeper.feed.view

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnolin.base.utils.GsonUtils
import com.belnolin.base.viewmodel.CustomViewModel
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.HeaderFooterCementAdapter
import com.factory.framework.cement.SimpleCementAdapter
import com.factory.framework.cement.eventhook.OnClickEventHook
import com.factory.framework.ext.onTextChangeListener
import com.factory.framework.ui.BaseBottomSheetFragment
import com.factory.framework.utils.UIUtils
import com.factory.freeper.R
import com.factory.freeper.databinding.FragmentSelectDappLinkBinding
import com.factory.freeper.feed.cell.SelectLinkResultCell
import com.factory.freeper.feed.domain.DappLinkInfo
import com.factory.mmutil.task.MainThreadExecutor
import org.json.JSONObject
import java.util.TreeMap

class SelectDappLinkFragment : BaseBottomSheetFragment<FragmentSelectDappLinkBinding>() {
    override fun getLayoutResId(): Int {
        return R.layout.fragment_select_dapp_link
    }

    companion object {
        fun launch(activity: FragmentActivity, callback: (dappLinkInfo : DappLinkInfo) -> Unit) {
            val fragment = SelectDappLinkFragment()
            fragment.mCallback = callback
            fragment.show(activity.supportFragmentManager, "");
            fragment.mFragemntActivity = activity
        }
    }

    private lateinit var mFragemntActivity: FragmentActivity

    private lateinit var customViewModel: CustomViewModel
    /**
     * Query parameters reused across every request; each call overwrites page and pageSize and
     * either sets or removes content.
     */
    private lateinit var treeMap: TreeMap<String, String>
    private var mCallback: ((DappLinkInfo) -> Unit)? = null
    private var adapter: HeaderFooterCementAdapter<CementModel<*>> =
            SimpleCementAdapter() as HeaderFooterCementAdapter<CementModel<*>>

    private val postTag = "SelectDappLinkFragment"
    private var currentKey = ""
    /**
     * Page number sent as "page"; 0 on refresh, then set by parseDappList to the answered page
     * plus one.
     */
    private var offset = 0L
    /**
     * True while offset times the page size of 10 is below the total; set in parseDappList.
     */
    private var hasNext = false
    override fun getPeekHeight(): Int {
        val screenHeight = UIUtils.getRealScreenHeight()
        return screenHeight - UIUtils.dpToPx(144f)
    }

    override fun initView() {
        super.initView()

        binding.recyclerview.layoutManager = LinearLayoutManager(context)
        binding.recyclerview.adapter = adapter
        // Load-more asks for the next page of the current key without clearing the list.
        binding.recyclerview.setOnLoadMoreListener { loadData(currentKey, false) }
        initListener()
        // Created here rather than at construction because requireActivity needs the fragment to
        // be attached.
        customViewModel = CustomViewModel(requireActivity().application)
        treeMap = TreeMap()
        // Runs only after treeMap and customViewModel exist, since loadData uses both.
        loadData(currentKey, true)
    }

    fun loadData(key: String, refresh: Boolean) {
        if (refresh) {
            offset = 0
        }
        treeMap.put("pageSize", "10")
        // Example: after the answer for page 0, offset is 1, so the next load-more sends page=1.
        treeMap.put("page", "" + offset)
        if (!TextUtils.isEmpty(key)) {
            treeMap.put("content", key)
        } else {
            // the map is reused, so drop the filter of an earlier search
            treeMap.remove("content")
        }

        val requestLiveData = customViewModel.getRequest("dappList", treeMap)
        // Each call adds a new observer, removed when the sheet's view goes.
        requestLiveData.observe(viewLifecycleOwner, Observer { result ->
            // An answer for an earlier search key is dropped; the newest key's answer decides.
            if (key != currentKey) return@Observer
            result?.also {
                // Parsing also updates offset and hasNext before the adapter reads hasNext below.
                val list = parseDappList(it.json)
                // An empty page empties a new search's list and ends the load-more.
                if (list != null) {
                    val models = ArrayList<CementModel<*>>()
                    list.forEach {
                        models.add(SelectLinkResultCell(key, it))
                    }
                    if (refresh) {
                        adapter.replaceAllModels(models)
                    } else {
                        // Later pages are appended to the models already shown.
                        adapter.addDataList(models, hasNext)
                    }
                    adapter.setHasMore(hasNext)
                    binding.recyclerview.setLoadMoreComplete()
                }
            }
        })
    }

    fun parseDappList(json: String): List<DappLinkInfo> {
        try {
            val data = JSONObject(json).optJSONObject("data")
            // Example: an answer with page 2 and total 25 sets offset to 3, and 3 * 10 = 30 is not
            // below 25, so hasNext is false.
            offset = data.optLong("page") + 1
            // The 10 here matches the pageSize sent in loadData; changing one without the other
            // breaks the hasNext test.
            hasNext = offset * 10 < data.optInt("total")
            // The "list" field is read as a string and converted by GsonUtils using the
            // DappLinkInfo array type.
            return GsonUtils.jsonToListJudgeNotEmpty(data.optString("list"), Array<DappLinkInfo>::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // On a parse error an empty list is returned, and offset and hasNext keep whatever values
        // were set before the error.
        return ArrayList<DappLinkInfo>()
    }


    fun initListener() {
        binding.searchInput.onTextChangeListener { s ->
            currentKey = s
            // Each keystroke cancels the pending search and posts a new one 150 ms later, so only
            // a pause in typing triggers a search.
            MainThreadExecutor.cancelAllRunnables(postTag)
            MainThreadExecutor.postDelayed(postTag, { loadData(currentKey, true) }, 150)
        }
        binding.cancel.setOnClickListener {
            hide()
        }
        // This button only closes the sheet; no link reaches the callback through it.
        binding.sure.setOnClickListener {
            hide()
        }

        //handle onclick of the result items
        adapter.addEventHook(
                object :
                        OnClickEventHook<SelectLinkResultCell.ViewHolder>(
                                SelectLinkResultCell.ViewHolder::class.java
                        ) {
                    override fun onClick(
                            view: View,
                            viewHolder: SelectLinkResultCell.ViewHolder,
                            position: Int,
                            rawModel: CementModel<*>
                    ) {
                        // Every item in this adapter is a SelectLinkResultCell built in loadData,
                        // so the cast holds.
                        val dappLinkInfo = (rawModel as SelectLinkResultCell).dappLinkInfo
                        mCallback?.invoke(dappLinkInfo)
                        hide()
                    }

                    // The icon and the whole row both select the link.
                    override fun onBindMany(viewHolder: SelectLinkResultCell.ViewHolder): List<View> {
                        return listOf<View>(viewHolder.binding.icon, viewHolder.itemView)
                    }


                })
    }
}
