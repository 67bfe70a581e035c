/*
 * Shows the detail screen for one mall goods item. onCreate reads the goods id from the intent,
 * sets up the status bar and scroll toolbar, registers click handlers, then requests the detail.
 * On success the result is kept in detailGoods and drawn by showGoodsLayout. Every click handler
 * reads detailGoods when tapped, so taps before the response arrives see null: the brand and mark
 * handlers then do nothing, while the intro and size launchers are passed the value as is. Marking
 * toggles a server-side flag and, only on success, mirrors it on the goods object and the mark
 * button.
 */
package com.factory.freeper.mall

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.factory.framework.base.BaseToolbarActivity
import com.factory.framework.ext.getDp
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.handler.XObserver
import com.factory.framework.ui.FixAspectRatioImageView
import com.factory.framework.ui.statusbar.ImmersionBarUtils
import com.factory.framework.utils.ScrollToolBarHelper
import com.factory.freeper.R
import com.factory.freeper.databinding.ActivityMallDetailBinding
import com.factory.freeper.mall.api.MallApi
import com.factory.freeper.mall.domain.MallGoods
import com.factory.freeper.mall.fragment.MallIntroFragment
import com.factory.freeper.mall.fragment.MallSizeChooseFragment
import com.factory.freeper.mall.util.MallBannerViewFactory
import com.factory.freeper.share.Share
import com.factory.freeper.web.impl.MarketImpl
import com.factory.imageloaderx.ext.load
import com.tencent.mmkv.MMKV

class MallDetailActivity : BaseToolbarActivity() {

    lateinit var binding:ActivityMallDetailBinding
    private var toolbarHelper:ScrollToolBarHelper?=null
    private lateinit var goodsId:String
    private lateinit var mmkv:MMKV
    /**
     * Null until goodsDetail succeeds; read by the click handlers and by markGoods.
     */
    private var detailGoods:MallGoods ?= null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "id" key matches the one written by launch in the companion object.
        goodsId = intent.getStringExtra("id").toString()
        binding = ActivityMallDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBarUtils.statusBarGradient(this,isLightTheme())
        toolbarHelper = ScrollToolBarHelper(this).apply { onCreate() }
        // initEvent runs before initData, which is fine because handlers look up detailGoods and
        // mmkv only when clicked, not when registered.
        initEvent()
        initData()
    }

    private fun initEvent(){
        binding.bord.setOnClickListener {
            detailGoods?.bord?.let {
                MallBordActivity.launch(this,it)
            }
        }

        binding.mark.setOnClickListener {
            detailGoods?.let {
                markGoods(it)
            }
        }
        binding.share.setOnClickListener {
            Share.shareText()
        }
        binding.secureLayout.setOnClickListener {
            MallIntroFragment.launch(getString(R.string.digital_detail_guarantee),detailGoods?.guaranteeService)
        }
        binding.selledLayout.setOnClickListener {
            MallIntroFragment.launch(getString(R.string.digital_detail_after_sale),detailGoods?.afterSalesService)
        }
        binding.sizeLayout.setOnClickListener {
            MallSizeChooseFragment.launch(detailGoods)
        }
        binding.want.setOnClickListener {
            MallSizeChooseFragment.launch(detailGoods)
        }
        binding.qa.setSafeOnClickListener {
            // mmkv is assigned in initData, which onCreate calls before any click can happen. When
            // the stored "imId" differs from this fixed id, MarketImpl looks up user info for that
            // id; when they match, the tap does nothing.
            if (this.mmkv.decodeString("imId") != "u2DGwRShcEzuj"){
                val impl = MarketImpl(this)
                impl.getUserInfoByImid("u2DGwRShcEzuj")
            }
        }
    }

    private fun markGoods(goods: MallGoods){
        // The current mark flag picks the call: unmarked goods get api.mark and marked goods get
        // api.unmark. The flag and button change only in onSuccess, so a failed request leaves
        // both as they were.
        if (!goods.mark){
            val api = RetrofitX.getApi(MallApi::class.java)
            val o = api.mark(goods.goodsId)
            requestApi(o, object : XObserver<Any>() {
                override fun onSuccess(data: Any) {
                    goods.mark = true
                    binding.mark.isSelected = true
                }
            })
        }else{
            val api = RetrofitX.getApi(MallApi::class.java)
            val o = api.unmark(goods.goodsId)
            requestApi(o, object : XObserver<Any>() {
                override fun onSuccess(data: Any) {
                    goods.mark = false
                    binding.mark.isSelected = false
                }
            })
        }
    }
    private fun initData(){
        // Created here rather than at declaration, but still inside onCreate, before the qa
        // handler can first read it.
        mmkv = MMKV.defaultMMKV()
        val api = RetrofitX.getApi(MallApi::class.java)
        val o = api.goodsDetail(goodsId)
        requestApi(o, object : XObserver<MallGoods>() {
            override fun onSuccess(data: MallGoods) {
                detailGoods = data
                showGoodsLayout(data)
            }
        })


    }
    private fun showGoodsLayout(goods:MallGoods){
        // The counter starts on the first image, so five images show "1/5".
        binding.picIndex.text = "1/"+goods.images?.size
        binding.bord.text = goods.bord.name
        binding.mark.isSelected = goods.mark
        binding.name.text = goods.name
        // goods.size is a collection here, so its element count fills the template, for example 3
        // sizes gives "3".
        binding.sizeSelectText.text = getString(R.string.shopping_detail_select_text,goods.size.size.toString())
        // U+FFE5 is the fullwidth yen/yuan sign, placed before the price.
        binding.price.text = "\uffe5"+goods.price
        binding.no.text = goods.no

        binding.secureText.text = goods.guaranteeTitle
        binding.selledText.text = goods.afterSalesTitle

        binding.bannerView.setViewFactory(MallBannerViewFactory(goods))
        binding.bannerView.setOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // position is zero-based, so the second of five pages shows "2/5".
                binding.picIndex.text = "${position+1}/"+goods.images?.size
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        // The banner gets data only when images is non-null, but start is called either way.
        goods.images?.let {
            binding.bannerView.setDataList(it)
        }
        binding.bannerView.start()

        // One full-width image, with its height set by the aspect ratio from the response.
        goods.sizeCompareImage?.let {
            val view = FixAspectRatioImageView(this)
            view.load(it.imageUrl)
            view.setAspectRatio(it.aspectRatio)
            view.scaleType = ImageView.ScaleType.CENTER_CROP
            val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
            binding.sizeMatchLayout.addView(view,lp)
        }

        // Each model image is appended below the last with a 10dp top gap, in list order.
        goods.modelShowImages?.forEach {
            val view = FixAspectRatioImageView(this)
            view.load(it.imageUrl)
            view.setAspectRatio(it.aspectRatio)
            view.scaleType = ImageView.ScaleType.CENTER_CROP
            val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
            lp.topMargin = getDp(10)
            binding.modelLayout.addView(view,lp)
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the immersion bar state set up in onCreate.
        ImmersionBarUtils.destroy(this)
    }
    companion object{
        /**
         * A null activity starts nothing; the id travels under "id", the key onCreate reads back.
         */
        fun launch(activity:Activity?,goodsId:String){
            activity?.let {
                val intent = Intent(activity,MallDetailActivity::class.java)
                intent.putExtra("id",goodsId)
                it.startActivity(intent)
            }

        }
    }
}
