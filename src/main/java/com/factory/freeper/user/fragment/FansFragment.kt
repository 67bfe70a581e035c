/*
 * Lists the fans of a user, paged from UserApi.fansList, with each entry as a RelationItemCell
 * created with false. While the fragment is alive it listens on the default EventBus. UnFansEvent,
 * posted after a fan is removed, takes the matching row out. FollowEvent redraws the matching row
 * in place. Rows are matched by User.id, so the event's User only needs the right id.
 */
package com.factory.freeper.user.fragment

import android.os.Bundle
import android.text.TextUtils
import com.belnolin.base.R
import com.factory.framework.base.BaseRecycleFragment
import com.factory.framework.base.EmptyCell
import com.factory.framework.cement.CementModel
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.data.BaseResponse
import com.factory.framework.http.data.CommonPage
import com.factory.freeper.account.AccountManager
import com.factory.freeper.account.domain.User
import com.factory.freeper.user.api.UserApi
import com.factory.freeper.user.cell.RelationItemCell
import com.factory.freeper.user.event.FollowEvent
import com.factory.freeper.user.event.UnFansEvent
import io.reactivex.rxjava3.core.Observable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FansFragment : BaseRecycleFragment<User>() {

    override fun observable(pageNum : Long): Observable<BaseResponse<CommonPage<User>>> {
        // A missing or empty "userId" extra (InfoFragment's launch leaves it out) means the
        // signed-in user's own list.
        val userId = activity?.intent?.extras?.getString("userId").orEmpty()
        return if (TextUtils.isEmpty(userId)) {
            RetrofitX.getApi(UserApi::class.java).fansList(pageNum, AccountManager.getUid())
        } else {
            RetrofitX.getApi(UserApi::class.java).fansList(pageNum, userId)
        }
    }

    override fun composingModel(refresh: Boolean, items: List<User>?): List<CementModel<*>> {
        val list = ArrayList<CementModel<*>>()
        if (items != null && items.size > 0) {
            for (item in items as List<User>) {
                // FollowFragment builds the same cell with true; this list always passes false.
                list.add(RelationItemCell(item, false))
            }
        } else {
            list.add(EmptyCell(getString(R.string.list_not_data)))
        }
        return list
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered after super.onCreate and released in onDestroy, so events are only received
        // between the two. Without the unregister, the bus would keep referencing a destroyed
        // fragment.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    
    /**
     * Delivered on the main thread because the handler changes the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnFansEvent(event: UnFansEvent) {
        for (model in adapter.models) {
            // Compares ids, not object identity, so a User built elsewhere still finds its row.
            if (model is RelationItemCell && (model.user.id == event.user.id)) {
                adapter.removeModel(model)
            }
        }
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowEvent(event: FollowEvent) {
        for (model in adapter.models) {
            if (model is RelationItemCell && (model.user.id == event.user.id)) {
                adapter.notifyModelChanged(model)
            }
        }
    }
}
