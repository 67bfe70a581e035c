/*
 * Adapts chat sessions to a RecyclerView, keeping item models in a SortedList whose order and
 * change events come from SessionSortedListCallback, with dataMap giving lookup by session id.
 * createItemModel builds models for Session and TopNoticeSession data, registers their view types
 * with viewHolderFactory and records them in dataMap. Other data yields no model unless a subclass
 * overrides it. Stable ids let binding save and restore per-item view state through
 * ViewHolderState.
 */
package com.factory.freeper.im.view

import android.util.LongSparseArray
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SortedList
import com.factory.framework.cement.CementViewHolder
import com.factory.freeper.im.cell.BaseSessionItemModel
import com.factory.freeper.im.cell.SessionItemModel
import com.factory.freeper.im.cell.SessionTopNoticeModel
import com.factory.freeper.im.domain.BaseSessionSortData
import com.factory.freeper.im.domain.Session
import com.factory.freeper.im.domain.SystemNotice
import com.factory.freeper.im.domain.SystemNoticeSession
import com.factory.freeper.im.domain.TopNoticeSession
import com.factory.freeper.im.util.SessionSortedListCallback
import com.factory.freeper.im.util.ViewHolderFactory
import com.factory.freeper.im.util.ViewHolderState

open class SessionListAdapter() : RecyclerView.Adapter<CementViewHolder>() {
    val viewHolderFactory = ViewHolderFactory()
    /**
     * Maps an item id to the holder last bound for it, so that holder's state can be saved before
     * another holder takes the item.
     */
    private val boundViewHolders = LongSparseArray<CementViewHolder>()
    private var viewHolderState = ViewHolderState()

    init {
        // Needed because holder state is keyed by item id, which getItemId takes from the model's
        // id().
        setHasStableIds(true)
    }

    /**
     * Only createItemModel adds entries and only remove() drops them. clear() empties dataList
     * alone, so later addData calls reuse the old models.
     */
    var dataMap: HashMap<String, BaseSessionItemModel> = HashMap<String, BaseSessionItemModel>()
    val dataList: SortedList<BaseSessionItemModel> = SortedList<BaseSessionItemModel>(
            BaseSessionItemModel::class.java,
            SessionSortedListCallback(this)
    )


    fun addData(sessionData: BaseSessionSortData) {
        var model = dataMap[sessionData.id]
        if (model != null) {
            // The position is looked up before sessionData changes, because SortedList searches
            // with the comparator and would miss a model whose sort key had already moved. A model
            // that was cleared from the list (index −1) is added again.
            val index = dataList.indexOf(model)
            model.sessionData = sessionData
            if (index < 0) {
                dataList.add(model)
            } else {
                dataList.updateItemAt(index, model)
            }
        } else {
            model = createItemModel(sessionData)
            model?.let {
                dataList.add(it)
            }
        }
    }

    fun addData(list: List<BaseSessionSortData>) {
        val sessionItemModelList = ArrayList<BaseSessionItemModel>()
        for (sessionData in list) {
            var model = dataMap[sessionData.id]
            if (model != null) {
                // Older data is skipped: with a stored lastMsgTime of 100, an update at 90 is
                // ignored and one at 100 is applied. The model is removed before it changes so the
                // list can still find it, then everything goes back in one addAll.
                if (sessionData.lastMsgTime >= model.sessionData.lastMsgTime) {
                    dataList.remove(model)
                    model.sessionData = sessionData
                    sessionItemModelList.add(model)
                }
            } else {
                model = createItemModel(sessionData)
                model?.let { sessionItemModelList.add(it) }
            }
        }
        dataList.addAll(sessionItemModelList)
    }

    fun addSystemModel(unreadCount: Long, notice: SystemNotice?) {
        // With no notice the time is 0, so the session sorts as if it had no messages.
        addData(SystemNoticeSession(notice).apply { this.unreadCount = unreadCount;this.lastMsgTime = notice?.createTimeMills ?: 0L })
    }

    fun updateTopNoticeSession(commentCount: Long, followCount: Long, collectionCount: Long) {
        // Does nothing until a top notice model exists. Only position 0 is refreshed, so the new
        // counts show only if that model sits first.
        topNoticeModel?.let {
            it.session?.apply {
                this.commentCount = commentCount
                this.followCount = followCount
                this.collectionCount = collectionCount
            }
            notifyItemChanged(0)
        }
    }

    fun remove(chatWith: String) {
        // Drops the model from both the map and the sorted list. Unknown ids are ignored.
        dataMap.remove(chatWith)?.run {
            dataList.remove(this)
        }
    }

    fun clear() {
        dataList.clear()
    }

    fun contains(id: String): Boolean {
        return dataMap.containsKey(id)
    }

    fun isHasModel(key: String): Boolean {
        return dataMap.containsKey(key)
    }

    fun getModel(position: Int): BaseSessionItemModel? {
        return dataList.get(position)
    }

    override fun getItemCount(): Int {
        return dataList.size()
    }

    override fun getItemViewType(position: Int): Int {
        // −1 marks a position with no model.
        return getModel(position)?.viewType ?: -1
    }


    override fun getItemId(position: Int): Long {
        return getModel(position)?.id() ?: -1L
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CementViewHolder {
        return viewHolderFactory.create(viewType, parent)
    }

    override fun onBindViewHolder(holder: CementViewHolder, position: Int) {
        onBindViewHolder(holder, position, emptyList())
    }

    override fun onBindViewHolder(holder: CementViewHolder, position: Int, payloads: List<Any>) {
        val model = getModel(position) ?: return

        // State is copied from the holder previously bound to this id, bound data is applied, then
        // the state is restored into the new holder.
        boundViewHolders[holder.itemId]?.let { viewHolderState.save(it) }
        holder.bind(model, payloads = payloads)
        viewHolderState.restore(holder)
        boundViewHolders.put(holder.itemId, holder)

    }

    override fun onViewRecycled(holder: CementViewHolder) {
        // State is saved before unbinding so it can be restored when the item is bound again.
        viewHolderState.save(holder)
        boundViewHolders.remove(holder.itemId)
        holder.unbind()
    }

    override fun onViewAttachedToWindow(holder: CementViewHolder) {
        (holder.model as? BaseSessionItemModel)?.attachedToWindow(holder as BaseSessionItemModel.BaseViewHolder)
    }

    override fun onViewDetachedFromWindow(holder: CementViewHolder) {
        (holder.model as? BaseSessionItemModel)?.detachedFromWindow(holder as BaseSessionItemModel.BaseViewHolder)
    }

    private var topNoticeModel: SessionTopNoticeModel? = null

    /**
     * Registering each model with viewHolderFactory lets onCreateViewHolder build a holder for its
     * view type.
     */
    open fun createItemModel(sessionData: BaseSessionSortData): BaseSessionItemModel? {
        return when (sessionData) {

            is Session -> {
                SessionItemModel(sessionData).apply {
                    viewHolderFactory.register(this)
                    this@SessionListAdapter.dataMap[sessionData.id] = this
                }
            }
            is TopNoticeSession -> {
                SessionTopNoticeModel(sessionData).apply {
                    viewHolderFactory.register(this)
                    this@SessionListAdapter.dataMap[sessionData.id] = this
                    topNoticeModel = this
                }
            }

            else -> {
                null
            }
        }

    }

    /**
     * True only while the sorted list holds no models, whatever dataMap still contains.
     */
    val isShowEmptyView: Boolean get() = dataList.size() == 0

}
