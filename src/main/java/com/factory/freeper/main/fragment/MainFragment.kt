/*
 * Builds the home tab's list: at start it shows cells rebuilt from MMKV, then asks the index API
 * and replaces the whole list with cells built for each section type. initViews wires the
 * recycler, title bar and pull-to-refresh, then schedules a one-second timer that calls onLoad. A
 * counter makes the first onLoad call return at once, so requests go out only from the second call
 * on. Each successful response writes the mall list and the first three ranks back to MMKV under
 * the keys getLocalCacheData reads, so the next start has something to show before the network
 * answers.
 */
package com.factory.freeper.main.fragment

import android.app.Activity
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.factory.framework.base.BaseTabOptionFragment
import com.factory.framework.cement.CementAdapter
import com.factory.framework.cement.CementModel
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.handler.XObserver
import com.factory.framework.utils.GsonUtils
import com.factory.framework.utils.StatusBarUtil
import com.factory.freeper.R
import com.factory.freeper.databinding.FramgmentMainBinding
import com.factory.freeper.digital.domain.DigitalListItem
import com.factory.freeper.main.MainActivity
import com.factory.freeper.main.cell.DigitalMallMainCell
import com.factory.freeper.main.cell.DigitalRowMainCell
import com.factory.freeper.main.cell.DigitalRowMainItemCell
import com.factory.freeper.main.cell.IntimeMainCell
import com.factory.freeper.main.cell.MainHotCommunityItemCell
import com.factory.freeper.main.domain.MainCommunityList
import com.factory.freeper.main.domain.MainIndexData
import com.factory.freeper.main.domain.MainNFTGoodItem
import com.factory.freeper.main.domain.MainNFTMallList
import com.factory.freeper.main.domain.MainRankNFTGoodList
import com.factory.freeper.main.domain.RankUserDataList
import com.factory.freeper.user.api.UserApi
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class MainFragment : BaseTabOptionFragment(){
    private lateinit var binding : FramgmentMainBinding
    /**
     * Holds the one-shot timer from initViews; onDestroy disposes it if it has not already
     * finished.
     */
    private lateinit var disposable : Disposable
    private lateinit var minloadDialog : MiniLoadingDialog
    /**
     * Counts onLoad calls. The value before the increment decides the branch: 0 skips the call and
     * becomes 1, then 1 and above send a request.
     */
    private var queryDataCount = 0;
    private val adapter = CementAdapter()

    /**
     * Default MMKV instance. onSuccess writes the keys localNftMallData and localGoodsRankData,
     * and getLocalCacheData reads them back.
     */
    var mmkv: MMKV = MMKV.defaultMMKV()

    override fun getLayout(): Int {
        return R.layout.framgment_main
    }

    override fun initViews(contentView: View?) {
        binding = FramgmentMainBinding.bind(contentView!!)
        StatusBarUtil.setContentViewMargin(activity as Activity, binding.titleBar, 0)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // The spinner stops at an offset of 400 px without scaling.
        binding.swipeRefreshLayout.setProgressViewEndTarget(false, 400)
        // The spinner shows at once and is cleared only in onSuccess, onError or onFailed.
        binding.swipeRefreshLayout.isRefreshing = true;
        // Cache is loaded before any request, so cached cells appear first and the first
        // successful response replaces them.
        getLocalCacheData()
        initEvent()
        initLiveData()

        binding.swipeRefreshLayout.setOnRefreshListener() {
            // 重新渲染列表....
            onLoad()
        }
        // Emits once after one second; observeOn delivers the callback on the main thread, where
        // onLoad touches views.
        var observable= Observable.timer(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        disposable = observable.subscribe(){
            onLoad()
        }
        minloadDialog = WidgetUtils.getMiniLoadingDialog(requireContext(), "load...")
    }

    private fun initEvent() {
        binding.titleBar.setOnTitleBarListener(object: OnTitleBarListener{
            // Requires the host activity to be MainActivity; any other host makes this cast throw.
            override fun onLeftClick(titleBar: TitleBar?) {
                (activity as MainActivity).onDrawerClick()
            }

            override fun onRightClick(titleBar: TitleBar?) {
                // Posts an empty string, so only the key identifies the event.
                LiveEventBus.get("EVENT_KEY_SHOW_MENU_POPUP", String::class.java).post("")
            }
        })
    }

    override fun onLoad() {
        if(queryDataCount++ == 0){
            return
        }
        // Every section type below is read from the same response; types not matched by any branch
        // add no cell.
        requestApi(RetrofitX.getApi(UserApi::class.java).index(), object: XObserver<MainIndexData>(){
            override fun onSuccess(data: MainIndexData) {
                val models = mutableListOf<CementModel<*>>();
                data.models.forEach(){
                    if(it.type == "userRank"){
                        // it.obj has no fixed type, so it is serialized and parsed again to get a
                        // typed RankUserDataList; the other branches do the same.
                        val userRankData = GsonUtils.fromJson(GsonUtils.toJson(it.obj), RankUserDataList::class.java)
                        models += IntimeMainCell(userRankData)
                    }else if(it.type == "goodsRank"){
                        val rankGoodsData = GsonUtils.fromJson(GsonUtils.toJson(it.obj), MainRankNFTGoodList::class.java)
                        // The row cell gets the full ranks list. Ranks from position 3 on also get
                        // their own cells, so 5 ranks give one row cell plus item cells 3 and 4.
                        // Fewer than three ranks each get their own cell.
                        if(rankGoodsData.ranks.size >= 3){
                            models += DigitalRowMainCell(rankGoodsData.ranks)
                        }
                        for(i in (if (rankGoodsData.ranks.size >= 3) 3 else 0) until rankGoodsData.ranks.size){
                            models += DigitalRowMainItemCell(i, rankGoodsData.ranks[i])
                        }

                        // Only the first three ranks are cached. With 5 ranks the cache holds 3,
                        // so on the next start the restored row cell shows three ranks and no item
                        // cells.
                        var dataArray = JSONArray()
                        for (i in 0 until rankGoodsData.ranks.size){
                            if(i < 3){
                                // Each element is a JSON string, not an object, so the stored
                                // array is an array of strings. getLocalCacheData parses each one
                                // again.
                                dataArray.add(GsonUtils.toJson(rankGoodsData.ranks[i]))
                            }
                        }
                        mmkv.encode("localGoodsRankData", dataArray.toString())
                    }else if(it.type == "nftMall"){
                        val mallData = GsonUtils.fromJson(GsonUtils.toJson(it.obj), MainNFTMallList::class.java)
                        models += DigitalMallMainCell(mallData)

                        var dataArray = JSONArray()
                        // The whole mall list is cached, unlike the rank cache, which holds three
                        // items.
                        for (i in 0 until mallData.list.size){
                            dataArray.add(GsonUtils.toJson(mallData.list[i]))
                        }
                        mmkv.encode("localNftMallData", dataArray.toString())
                    }else if(it.type == "community") {
                        val communityData = GsonUtils.fromJson(GsonUtils.toJson(it.obj), MainCommunityList::class.java)
                        // The result is true only for a non-null, non-empty list; a null list
                        // gives null, which is not false.
                        if(communityData.list?.isNullOrEmpty() == false){
                            models += MainHotCommunityItemCell(communityData.list)
                        }
                    }
                }
                // A response always replaces the whole list, including cached cells on screen.
                adapter.replaceAllModels(models)
                binding.swipeRefreshLayout.isRefreshing = false
            }

            override fun onError(e: Throwable) {
                binding.swipeRefreshLayout.isRefreshing = false
                Log.e("worker", "出现异常")
            }

            override fun onFailed(e: Throwable) {
                // The base handling runs first, then the spinner is cleared, as in onError.
                super.onFailed(e)
                binding.swipeRefreshLayout.isRefreshing = false
            }
        })
    }

    /**
     * Cached cells are added mall first, then the rank row. With both present they sit at
     * positions 0 and 1.
     */
    private fun getLocalCacheData() {
        val localModels = mutableListOf<CementModel<*>>();
        val nftMallDataStr = mmkv.decodeString("localNftMallData")
        if(!nftMallDataStr.isNullOrEmpty()){
            // Each element is a string holding one item's JSON, as written in onSuccess, so
            // item.toString() yields that JSON for Gson.
            val nftMallDataArray = JSON.parseArray(nftMallDataStr)
            val nftMallData = mutableListOf<DigitalListItem>()
            for (item in nftMallDataArray){
                val itemDigital = GsonUtils.fromJson(item.toString(), DigitalListItem::class.java)
                nftMallData.add(itemDigital)
            }
            var nftMallDataObj = MainNFTMallList(nftMallData)
            localModels += DigitalMallMainCell(nftMallDataObj)
        }

        val localGoodsRankDataStr = mmkv.decodeString("localGoodsRankData")
        if(!localGoodsRankDataStr.isNullOrEmpty()){
            val localGoodsRankDataArray = JSON.parseArray(localGoodsRankDataStr)
            val localGoodsRankData = mutableListOf<MainNFTGoodItem>()
            for (item in localGoodsRankDataArray){
                val itemDigital = GsonUtils.fromJson(item.toString(), MainNFTGoodItem::class.java)
                localGoodsRankData.add(itemDigital)
            }
            // The cache holds at most three ranks, so the row cell is restored only when exactly
            // three were saved.
            if (localGoodsRankData.size >= 3) {
                localModels += DigitalRowMainCell(localGoodsRankData)
            }
        }

        // Cached cells are shown only when at least one exists; the first response replaces them.
        if(localModels.size > 0){
            adapter.replaceAllModels(localModels)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check skips disposing when the timer has already disposed itself.
        if(!disposable.isDisposed){
            disposable.dispose()
        }
        // Closes the dialog created at the end of initViews.
        minloadDialog.dismiss()
    }

    private fun initLiveData() {
    }
}
