/*
 * Shows a bottom sheet where the user types a label name, searches labels page by page and hands
 * the picked label to a callback set by the caller. Each text change stores the key and
 * reschedules a debounced search. loadData both starts new searches and appends pages for
 * load-more, and it shares offset and currentKey with the text listener. When a new, non-empty
 * search finds nothing, a local entry lets the user create the label: picking it first calls
 * addLabel and passes on the server's label, while a found label is passed on as it is.
 */
package com.factory.freeper.feed.view

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.HeaderFooterCementAdapter
import com.factory.framework.cement.SimpleCementAdapter
import com.factory.framework.cement.eventhook.OnClickEventHook
import com.factory.framework.ext.beVisibleIf
import com.factory.framework.ext.onTextChangeListener
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.data.CommonPage
import com.factory.framework.http.handler.XObserver
import com.factory.framework.ui.BaseBottomSheetFragment
import com.factory.framework.utils.UIUtils
import com.factory.freeper.R
import com.factory.freeper.databinding.FragmentLabelSearchBinding
import com.factory.freeper.feed.api.FeedApi
import com.factory.freeper.feed.cell.LabelSearchResultCell
import com.factory.freeper.feed.domain.FeedLabel
import com.factory.mmutil.task.MainThreadExecutor

class LabelSearchFragment : BaseBottomSheetFragment<FragmentLabelSearchBinding>() {

    companion object {
        /**
         * Sets mCallback before show, so the callback is in place by the time the sheet's view is
         * built and clicked.
         */
        fun launch(activity: FragmentActivity, callback: (FeedLabel) -> Unit) {
            val fragment = LabelSearchFragment()
            fragment.mCallback = callback
            fragment.show(activity.supportFragmentManager, "");
        }
    }

    /**
     * Tag under which debounced searches are posted, so each new keystroke can cancel every
     * pending one.
     */
    private val postTag = "LabelSearchFragment"
    /**
     * Latest text of the search input; loadData answers are checked against it, and load-more
     * reuses it.
     */
    private var currentKey = ""
    private var adapter: HeaderFooterCementAdapter<CementModel<*>> =
        SimpleCementAdapter() as HeaderFooterCementAdapter<CementModel<*>>
    /**
     * Paging cursor sent to searchLabel; reset to 0 on refresh and set from each answer's
     * nextOffset.
     */
    private var offset = 0L
    private var hasNext = false
    internal var mCallback: ((FeedLabel) -> Unit)? = null
    /**
     * Leaves 144 dp above the sheet, e.g. on a 2400 px screen at 3x density the peek height is
     * 2400 - 432 = 1968 px.
     */
    override fun getPeekHeight(): Int {
        val screenHeight = UIUtils.getRealScreenHeight()
        return screenHeight - UIUtils.dpToPx(144f)
    }

    override fun initView() {
        super.initView()
        binding.searchInput.onTextChangeListener { s ->
            currentKey = s
            binding.searchClose.beVisibleIf(s.isNotEmpty())
            // Cancelling before posting makes this a 150 ms debounce: typing "ab" quickly runs
            // only one search, for "ab".
            MainThreadExecutor.cancelAllRunnables(postTag)
            // The lambda reads currentKey when it runs, not s, so it searches whatever text is
            // current at that moment.
            MainThreadExecutor.postDelayed(postTag, { loadData(currentKey, true) }, 150)
        }
        binding.cancel.setOnClickListener {
            hide()
        }

        //handle onclick of the result items
        adapter.addEventHook(
            object :
                OnClickEventHook<LabelSearchResultCell.ViewHolder>(LabelSearchResultCell.ViewHolder::class.java) {
                override fun onClick(
                    view: View,
                    viewHolder: LabelSearchResultCell.ViewHolder,
                    position: Int,
                    rawModel: CementModel<*>
                ) {
                    // Its local flag marks the create-your-own entry that loadData adds when a
                    // search finds nothing.
                    val label = (rawModel as LabelSearchResultCell).label

                    // A local label exists only on this screen, so it is created on the server
                    // first, and the returned label, not the local one, goes to the callback.
                    if (label.local){
                        showLoadingProgressDialog()
                        requestApi(RetrofitX.getApi(FeedApi::class.java).addLabel(label.name),
                            object : XObserver<FeedLabel>(){
                                override fun onSuccess(data: FeedLabel) {
                                    dismissLoadingDialog()
                                    mCallback?.invoke(data)
                                    hide()
                                }

                                // On failure the sheet stays open with the loading dialog gone, so
                                // the user can tap the entry again.
                                override fun onFailed(e: Throwable) {
                                    super.onFailed(e)
                                    dismissLoadingDialog()

                                }

                            })
                    }else {
                        mCallback?.invoke(label)
                        hide()
                    }
                }

                // Both the create view and the whole row trigger onClick.
                override fun onBindMany(viewHolder: LabelSearchResultCell.ViewHolder): List<View> {
                    return listOf<View>(viewHolder.binding.create, viewHolder.itemView)
                }


            })

        binding.recyclerview.layoutManager = LinearLayoutManager(context)
        binding.recyclerview.adapter = adapter
        // Load-more continues the current key from the stored offset without clearing the list.
        binding.recyclerview.setOnLoadMoreListener { loadData(currentKey, false) }

        // The first search runs with the empty key, so the sheet opens with a search already under
        // way before any typing.
        loadData(currentKey, true)
    }

    private fun loadData(key: String, refresh: Boolean) {
        if (refresh) {
            offset = 0
        }
        requestApi(
            RetrofitX.getApi(FeedApi::class.java).searchLabel(key, offset),
            object : XObserver<CommonPage<FeedLabel>>() {
                override fun onSuccess(data: CommonPage<FeedLabel>) {
                    // An answer for an earlier key (e.g. the opening search) arriving late would replace the last key's results.
                    if (key != currentKey) return
                    offset = data.nextOffset
                    hasNext = data.isHasNext
                    val list = ArrayList<CementModel<*>>()
                    // Example: a refresh for "cats" with no matches gives a single local cell
                    // named "cats"; an empty key or a later page never adds it.
                    if (refresh && (data.list.isNullOrEmpty() && key.isNotEmpty())){
                        //表示本地没有 显示自己创建的选项
                        val label = FeedLabel("local", key, true)
                        list.add(LabelSearchResultCell("", label))
                    }


                    data.list?.forEach {
                        list.add(LabelSearchResultCell(key, it))
                    }
                    if (refresh) {
                        adapter.replaceAllModels(list)
                    } else {
                        adapter.addDataList(list, data.isHasNext)
                    }
                    // Tells the list whether to offer another load-more and ends its loading
                    // state.
                    adapter.setHasMore(data.isHasNext)
                    binding.recyclerview.setLoadMoreComplete()
                }

                override fun onFailed(e: Throwable) {
                    super.onFailed(e)
                    // Only the list's load-more state is marked failed; offset is unchanged, so a
                    // retry asks for the same page.
                    binding.recyclerview.setLoadMoreFailed()
                }
            }
        )
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_label_search
    }
}
