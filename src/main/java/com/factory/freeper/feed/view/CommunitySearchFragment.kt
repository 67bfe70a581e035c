/*
 * Shows a bottom sheet that searches communities and hands the chosen one to the callback given to
 * launch. Typing updates currentKey and schedules a delayed loadData, and scrolling to the end
 * pages on from the stored offset. A response is kept only while its key still matches currentKey.
 * It then replaces or extends the list. A refresh that finds nothing for a non-empty key offers a
 * single local entry built from the typed text.
 */
package com.factory.freeper.feed.view

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.HeaderFooterCementAdapter
import com.factory.framework.cement.SimpleCementAdapter
import com.factory.framework.cement.eventhook.OnClickEventHook
import com.factory.framework.ext.onTextChangeListener
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.data.CommonPage
import com.factory.framework.http.handler.XObserver
import com.factory.framework.ui.BaseBottomSheetFragment
import com.factory.framework.utils.UIUtils
import com.factory.freeper.R
import com.factory.freeper.databinding.FragmentCommunitySearchBinding
import com.factory.freeper.feed.api.FeedApi
import com.factory.freeper.feed.cell.CommunitySearchResultCell
import com.factory.freeper.feed.domain.Community
import com.factory.mmutil.task.MainThreadExecutor

class CommunitySearchFragment : BaseBottomSheetFragment<FragmentCommunitySearchBinding>() {

    override fun getPeekHeight(): Int = UIUtils.getRealScreenHeight() - UIUtils.dpToPx(144f)

    companion object {
        // The callback is stored on the new instance before show, so mCallback is set before any
        // result cell can be tapped.
        fun launch(activity: FragmentActivity, callback: (Community) -> Unit) {
            val fragment = CommunitySearchFragment()
            fragment.mCallback = callback
            fragment.show(activity.supportFragmentManager, "")
        }
    }

    private var mCallback: ((Community) -> Unit)? = null

    /**
     * This is the server offset for the next page. loadData resets it to 0 on refresh and sets it
     * to nextOffset after each accepted response.
     */
    private var offset = 0L
    private var hasNext = false

    private val postTag = "LabelSearchFragment"
    private var currentKey = ""

    private var adapter: HeaderFooterCementAdapter<CementModel<*>> = SimpleCementAdapter()

    override fun getLayoutResId() = R.layout.fragment_community_search

    override fun initView() {
        super.initView()
        // Debounce typing: only the last key entered within 150 ms triggers a search
        binding.searchInput.onTextChangeListener {
            // currentKey changes right away, before the delayed search runs, so a reply still in
            // flight for the previous text fails the key check in onSuccess.
            currentKey = it
            MainThreadExecutor.cancelAllRunnables(postTag)
            MainThreadExecutor.postDelayed(postTag, {
                loadData(currentKey, true)
            }, 150L)
        }

        binding.cancel.setOnClickListener {
            hide()
        }

        // Both buttons only hide the sheet. Neither one invokes mCallback.
        binding.sure.setOnClickListener {
            hide()
        }

        adapter.addEventHook(object : OnClickEventHook<CommunitySearchResultCell.ViewHolder>(
            CommunitySearchResultCell.ViewHolder::class.java
        ) {
            override fun onClick(
                view: View,
                viewHolder: CommunitySearchResultCell.ViewHolder,
                position: Int,
                rawModel: CementModel<*>
            ) {
                val model = rawModel as CommunitySearchResultCell
                val community = model.community
                // A local entry hides the sheet before the callback runs. A server result runs the
                // callback first and then hides the sheet.
                if (community.local) {
                    hide()
                    mCallback?.invoke(community)
                } else {
                    mCallback?.invoke(community)
                    hide()
                }
            }

            // Taps on either the create view or the whole row reach onClick.
            override fun onBindMany(viewHolder: CommunitySearchResultCell.ViewHolder): MutableList<View> {
                return mutableListOf(viewHolder.binding.create, viewHolder.itemView)
            }
        })

        val manager =
            LinearLayoutManager(context)

        binding.recyclerview.layoutManager = manager
        binding.recyclerview.adapter = adapter

        binding.recyclerview.setOnLoadMoreListener {
            loadData(currentKey, false)
        }
        // This first search runs with an empty key, so the local-entry branch cannot apply to it.
        loadData(currentKey, true)
    }

    /**
     * When refresh is false, the request reuses the offset left by the last accepted response,
     * which continues the current key's list.
     */
    private fun loadData(key: String, refresh: Boolean) {
        if (refresh) offset = 0L

        requestApi(
            RetrofitX.getApi(FeedApi::class.java).searchCommunity(key, offset),
            object : XObserver<CommonPage<Community>>() {
                override fun onSuccess(data: CommonPage<Community>) {
                    // An answer for an earlier key (e.g. the opening search) arriving late would replace the last key's results.
                    if (key != currentKey) return
                    offset = data.nextOffset
                    hasNext = data.isHasNext
                    val datas = arrayListOf<CementModel<*>>()

                    // No result for a non-empty key: offer a local entry built from the key
                    if (refresh && (data.list?.isEmpty() != false) && key.isNotEmpty()) {
                        // This cell gets an empty first argument, while the server rows below get
                        // the key. The Community is built with id "local" and local set to true,
                        // which onClick checks.
                        datas.add(
                            CommunitySearchResultCell(
                                "",
                                Community(
                                    "local",
                                    key,
                                    "",
                                    "",
                                    true
                                )
                            )
                        )
                    }
                    data.list?.forEach {
                        datas.add(CommunitySearchResultCell(key, it))
                    }

                    // A refresh swaps out every model, including an earlier local row. A load-more
                    // appends to the rows already shown.
                    if (refresh) {
                        adapter.replaceAllModels(datas)
                    } else {
                        adapter.addDataList(datas, data.isHasNext)
                    }
                    adapter.setHasMore(data.isHasNext)
                    binding.recyclerview.setLoadMoreComplete()
                }

                override fun onFailed(e: Throwable) {
                    super.onFailed(e)
                    // After a failure, the recycler view's load-more state is marked failed.
                    binding.recyclerview.setLoadMoreFailed()
                }
            })
    }
}
