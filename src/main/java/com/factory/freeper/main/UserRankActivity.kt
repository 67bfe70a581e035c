package com.factory.freeper.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.factory.framework.base.BaseRecycleActivity
import com.factory.framework.cement.CementModel
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.data.BaseResponse
import com.factory.framework.http.data.CommonPage
import com.factory.framework.http.data.CommonRankList
import com.factory.framework.ui.statusbar.ImmersionBarUtils
import com.factory.framework.utils.RecycleViewToolBarHelper
import com.factory.freeper.R
import com.factory.freeper.main.cell.RankUserTop3Cell
import com.factory.freeper.main.cell.UserRankItemCell
import com.factory.freeper.main.domain.PointUser
import com.factory.freeper.user.api.UserApi
import io.reactivex.rxjava3.core.Observable

class UserRankActivity : BaseRecycleActivity() {
  companion object {
    fun launch(activity: Activity?) {
      activity?.let {
        val intent = Intent(it, UserRankActivity::class.java)
        it.startActivity(intent)
      }
    }
  }

  private lateinit var toolbarHelper: RecycleViewToolBarHelper

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    toolbarHelper = RecycleViewToolBarHelper(this)
    toolbarHelper.onCreate()
    // The status bar styling set here is released in onDestroy through ImmersionBarUtils.destroy.
    ImmersionBarUtils.statusBarGradient(this, isLightTheme())
  }

  override fun onDestroy() {
    super.onDestroy()
    ImmersionBarUtils.destroy(this)
  }

  override fun getLayout(): Int {
    return R.layout.activity_rank_userlist
  }

  override fun isRankListPage(): Boolean {
    return true
  }

  override fun getPageTitle(): String {
    return getString(R.string.home_title_one)
  }

  /**
   * No paged request is built for this page; the ranking comes whole from observableRankList.
   */
  override fun observable(pageNum: Long): Observable<BaseResponse<CommonPage<PointUser>>>? {
    return null
  }

  override fun observableRankList(): Observable<BaseResponse<CommonRankList<PointUser>>>? {
    return RetrofitX.getApi(UserApi::class.java).rankUserList()
  }

  override fun composingModel(
    refresh: Boolean,
    items: List<*>?
  ): List<CementModel<*>> {
    items as List<PointUser>?
    val list = ArrayList<CementModel<*>>()
    // The first three users share one top cell; every later user gets its own row.
    if ((items?.size ?: 0) >= 3) {
      // The size check fails for a null list, so items is non-null here.
      list.add(RankUserTop3Cell(items!!))
    }
    items?.let {
      // Starts at 3 because indices 0 to 2 go into the top cell. With fewer than three users there
      // is no top cell, so every user gets a row from index 0. Five users give one top cell plus rows for
      // indices 3 and 4.
      for (indexInList in (if (it.size >= 3) 3 else 0) until it.size) {
        // The row gets its absolute index in the list, not an offset from 3.
        val cell = UserRankItemCell(indexInList, it[indexInList])
        list.add(cell)
      }
    }
    return list
  }
}
