/*
 * Lists the users a person follows, paged from UserApi.followList, with each entry as a
 * RelationItemCell created with true. It mirrors FansFragment: registered on the default EventBus
 * from onCreate until onDestroy, it removes the row whose User.id matches an UnFollowEvent and
 * redraws the row matching a FollowEvent. A null or empty page shows one EmptyCell.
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
import com.factory.freeper.user.event.UnFollowEvent
import io.reactivex.rxjava3.core.Observable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FollowFragment : BaseRecycleFragment<User>() {
    

    override fun observable(pageNum : Long): Observable<BaseResponse<CommonPage<User>>> {
        // A missing or empty "userId" extra falls back to AccountManager.getUid().
        val userId = activity?.intent?.extras?.getString("userId").orEmpty()
        return if (TextUtils.isEmpty(userId)) {
            RetrofitX.getApi(UserApi::class.java).followList(pageNum, AccountManager.getUid())
        } else {
            RetrofitX.getApi(UserApi::class.java).followList(pageNum, userId)
        }
    }

    override fun composingModel(refresh: Boolean, items: List<User>?): List<CementModel<*>> {
        val list = ArrayList<CementModel<*>>()
        if (items != null && items.size > 0) {
            for (item in items as List<User>) {
                // The true flag is the only difference from the cells that FansFragment builds.
                list.add(RelationItemCell(item, true))
            }
        } else {
            list.add(EmptyCell(getString(R.string.list_not_data)))
        }
        return list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subscription lasts until onDestroy unregisters it, so only a live fragment reacts to
        // relation changes.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Main-thread delivery keeps adapter changes on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnfollowEvent(event : UnFollowEvent) {
        for (model in adapter.models) {
            // Matched by id, so the UnFollowEvent posted by RelationOptFragment removes the row
            // even though it carries its own User object.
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
