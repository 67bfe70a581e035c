/*
 * Shows the detail screen for one digital item, whose id comes from the launching Intent, and
 * loads the item's detail and a price line chart from DigitalApi through RetrofitX. onCreate wires
 * the click handlers, starts the detail request, sets up the chart, marks the one-hour tab as
 * selected and requests the first series. The detail response is kept in detail, and the buy, sell
 * and mark actions do nothing until it has arrived. Each series response replaces currentLineList,
 * whose index is also the chart's x value, so the x-axis formatter can map a position back to a
 * time. Tapping a range tab changes range and reloads the series.
 */
package com.factory.freeper.digital

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.factory.framework.AppFrameWork
import com.factory.framework.ext.beVisibleIf
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.requestApi
import com.factory.framework.http.handler.XObserver
import com.factory.framework.ui.statusbar.ImmersionBarUtils
import com.factory.framework.utils.TimeUtils
import com.factory.freeper.R
import com.factory.freeper.base.CustomBaseToolbarActivity
import com.factory.freeper.base.CustomScrollToolBarHelper
import com.factory.freeper.databinding.ActivityDigitalDetailBinding
import com.factory.freeper.digital.api.DigitalApi
import com.factory.freeper.digital.domain.DigitalDetailData
import com.factory.freeper.digital.domain.KLine
import com.factory.freeper.digital.domain.KLineListData
import com.factory.freeper.digital.fragment.BuyDigitalFragment
import com.factory.freeper.digital.fragment.DigitalSellListFragment
import com.factory.freeper.digital.fragment.SaleIntroFragment
import com.factory.freeper.digital.fragment.UserDigitalListFragment
import com.factory.freeper.digital.fragment.UserDigitalSaleSureFragment
import com.factory.freeper.oss.OSSConfig
import com.factory.freeper.share.Share
import com.factory.imageloaderx.ext.load
import com.factory.mmutil.toast.Toaster
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.tencent.mmkv.MMKV

class DigitalDetailActivity : CustomBaseToolbarActivity() {

    companion object {
        /**
         * Starts the screen only when activity is non-null. point is added as an extra only when
         * given, so otherwise the screen reads 0 and hides the sale layout until the detail
         * response says otherwise.
         */
        fun launch(activity: Activity?, id: String, point: Long? = null) {
            activity?.run {
                val intent = Intent(activity, DigitalDetailActivity::class.java)
                intent.putExtra("id", id)
                point?.let {
                    intent.putExtra("point", it)
                }
                startActivity(intent)
            }
        }
    }

    /**
     * Item id read from the Intent in onCreate; every request on this screen sends it.
     */
    private lateinit var id: String
    /**
     * Range key sent with each kLine request; selectClickListener sets it, and isDayLine reads it
     * to choose the time label format.
     */
    private var range = "hour1" //five hour day week

    lateinit var binding: ActivityDigitalDetailBinding
    private lateinit var toolbarHelper: CustomScrollToolBarHelper
    private lateinit var mmkv: MMKV
    /**
     * Stays null until the detail request succeeds; goBuy, the sale click and markDigital return
     * early while it is null.
     */
    private var detail: DigitalDetailData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        id = intent.getStringExtra("id").toString()
        binding = ActivityDigitalDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBarUtils.statusBarGradient(this, this.isLightTheme)
        toolbarHelper = CustomScrollToolBarHelper(this)
        toolbarHelper.onCreate()
        initEvent()
        initData()
        // initChart runs before loadKLine, so the axis formatters already exist when setData draws
        // the first series.
        initChart()
        // Selecting oneHour and storing it in lastSelectView matches the default hour1 range, so
        // tapping that tab first does not reload the same series.
        binding.oneHour.isSelected = true
        lastSelectView = binding.oneHour
        loadKLine()
    }


    private fun initEvent() {
        // The point value passed at launch is only shown until the detail response arrives;
        // initData then overwrites the text and visibility with minCommissionSellPoints.
        val point = intent.getLongExtra("point", 0)
        binding.pointNum.text = "$point ${getString(R.string.shopping_tab_integral)}"
        binding.saleLayout.beVisibleIf(point > 0)
        binding.qa.setSafeOnClickListener {
        }
        binding.share.setSafeOnClickListener {
            Share.shareText()
        }
        binding.mark.setSafeOnClickListener {
            markDigital()
        }
        binding.sLayout.setSafeOnClickListener {
            SaleIntroFragment.launch("fake")
        }
        binding.bLayout.setSafeOnClickListener {
            SaleIntroFragment.launch("buy")
        }
        binding.saleLayout.setSafeOnClickListener {
            goBuy()
        }
        binding.want.setSafeOnClickListener {
            goBuy()
        }
        binding.sale.setSafeOnClickListener {
            val de = detail ?: return@setSafeOnClickListener
            // Sell flow: the user's item list opens the sale confirmation with whatever its
            // callback returns.
            UserDigitalListFragment.launch(de.goods.goodsId, de.goods.goodsName) {
                UserDigitalSaleSureFragment.launch(it)
            }
        }

        binding.fiveMinis.setOnClickListener(selectClickListener)
        binding.oneHour.setOnClickListener(selectClickListener)
        binding.dayK.setOnClickListener(selectClickListener)
        binding.weekK.setOnClickListener(selectClickListener)
    }

    private fun goBuy() {
        val de = detail ?: return
        // If the seller list calls back with null, the user goes to DelegateBuyActivity with the
        // full detail, launched from the current activity. Any other value opens
        // BuyDigitalFragment.
        DigitalSellListFragment.launch(de.goods.goodsId) {
            if (it == null) {
                 DelegateBuyActivity.launch(AppFrameWork.getCurrentActivity(),de)
            } else {
                BuyDigitalFragment.launch(it)
            }
        }
    }

    private var lastSelectView: View? = null
    /**
     * Keeps exactly one of the four range tabs selected. Tapping the current tab does nothing;
     * otherwise the old tab is deselected, the new one is selected, range is updated and the
     * series reloads. Example: tapping dayK while oneHour is selected sets range to day1, and the
     * labels switch to the day format.
     */
    private val selectClickListener = View.OnClickListener {
        if (lastSelectView == it) {
            return@OnClickListener
        }
        lastSelectView?.isSelected = false
        lastSelectView = it
        lastSelectView?.isSelected = true
        when (lastSelectView) {
            binding.fiveMinis -> range = "minute5"
            binding.oneHour -> range = "hour1"
            binding.dayK -> range = "day1"
            binding.weekK -> range = "week1"
        }
        loadKLine()
    }

    private fun initData() {
        mmkv = MMKV.defaultMMKV()
        val mService = RetrofitX.getApi(DigitalApi::class.java)
        mService.detail(id).requestApi(object : XObserver<DigitalDetailData>() {
            override fun onSuccess(data: DigitalDetailData) {
                detail = data
                binding.icon.setAspectRatio(data.goods.cover.aspectRatio)
                binding.icon.load(OSSConfig.getImageByGuid(data.goods.cover.guid))
                binding.name.text = data.goods.goodsName
                binding.mark.isSelected = data.mark
                binding.story.text = data.goods.story
                binding.pointNum.text = "${data.goods.minCommissionSellPoints} ${getString(R.string.shopping_tab_integral)}"
                binding.saleLayout.beVisibleIf(data.goods.minCommissionSellPoints > 0)
            }
        })
    }

    /**
     * Ranges of a day or longer (day1, week1) get a different time label format from minute5 and
     * hour1.
     */
    private fun isDayLine(): Boolean {
        return range == "day1" || range == "week1"
    }

    /**
     * Time-sorted copy of the latest series. The x-axis formatter reads it by index, so it must
     * stay in step with the entries passed to setData.
     */
    private var currentLineList: MutableList<KLine> = mutableListOf()

    private fun loadKLine() {
        val mService = RetrofitX.getApi(DigitalApi::class.java)
        mService.kLine(id, range).requestApi(object : XObserver<KLineListData>() {

            override fun onSuccess(data: KLineListData) {
                // Each point is plotted at its position in the time-sorted list, not at its
                // timestamp, so points are spaced evenly. Example: lines with times 30, 10 and 20
                // sort to 10, 20, 30 and become entries at x 0, 1 and 2.
                val entryList: ArrayList<Entry> = ArrayList()
                val kList = data.klineList
                // Clearing before refilling keeps the labels in step with the new entries;
                // otherwise x positions would show times from the previous range.
                currentLineList.clear()
                currentLineList.addAll(kList.sortedBy { it.time })
                currentLineList.forEachIndexed { index, kLine ->
                    entryList.add(Entry(index.toFloat(), kLine.points.toFloat()))
                }
                setData(entryList)
            }
        })
    }

    private fun initChart() {
        binding.mLineChart.setNoDataText(getString(com.belnolin.base.R.string.list_not_data))
        binding.mLineChart.legend.isEnabled = false
        binding.mLineChart.description.isEnabled = false
        binding.mLineChart.setExtraOffsets(0f, 0f, 0f, 0f)
        binding.mLineChart.setDrawGridBackground(false)
        binding.mLineChart.setScaleEnabled(false)
        binding.mLineChart.axisRight.isEnabled = false
        binding.mLineChart.xAxis.run {
            isEnabled = true
            position = XAxis.XAxisPosition.TOP
            setDrawAxisLine(true)
            axisLineColor = Color.parseColor("#08000000")
            axisLineWidth = 1f

            setDrawLabels(true)
            textColor = Color.parseColor("#999999")
            setAvoidFirstLastClipping(false)
            setDrawGridLines(true)
            gridLineWidth = 1f
            gridColor = Color.parseColor("#08000000")
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // The axis value is truncated to an index, and a position with no matching
                    // line gets an empty label.
                    val kLine = currentLineList.getOrNull(value.toInt()) ?: return ""
                    return TimeUtils.formatKLineTime(isDayLine(), kLine.time)
                }
            }
        }
        binding.mLineChart.axisLeft.run {
            setDrawAxisLine(false)
            setDrawGridLines(false)
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Left-axis labels truncate to whole points and append the points unit string.
                    return "${value.toInt()} ${getString(R.string.shopping_tab_integral)}"
                }
            }
        }
    }

    private fun setData(values: List<Entry>) {
        // Builds a single dataset and replaces the chart's whole data on every load; invalidate
        // then redraws it. The line is a filled, smoothed curve, with values, circles and
        // highlighting turned off.
        val set: LineDataSet = LineDataSet(values, "标签标签")
        set.lineWidth = 2f // 线宽
        set.valueTextSize = 10f
        set.color = Color.parseColor("#33BAFF")                    // 显示颜色
        set.circleRadius = 3f          // 圈大小
        set.mode = LineDataSet.Mode.HORIZONTAL_BEZIER  //设置曲线效果
        set.isHighlightEnabled = false
        set.setDrawFilled(true)
        set.fillDrawable = ContextCompat.getDrawable(this, R.drawable.bg_chart_filldata)
        set.setDrawValues(false)
        set.setDrawIcons(false)
        set.setDrawCircles(false)
        val dataSets: ArrayList<ILineDataSet> = ArrayList()
        dataSets.add(set)
        val data = LineData(dataSets)
        binding.mLineChart.data = data
        binding.mLineChart.invalidate()
    }

    private fun markDigital() {
        // Toggles the mark: calls unMark when the item is marked and mark otherwise. The local
        // flag and the button state change only in onSuccess, so a failed request leaves both
        // unchanged.
        val de = detail ?: return
        if (de.mark) {
            val mService = RetrofitX.getApi(DigitalApi::class.java)
            mService.unMark(id).requestApi(object : XObserver<Any>() {

                override fun onSuccess(data: Any) {
                    de.mark = false
                    binding.mark.isSelected = de.mark
                    Toaster.show(getString(R.string.digital_detail_un_collect))
                }
            })
            return
        }
        val mService = RetrofitX.getApi(DigitalApi::class.java)
        mService.mark(id).requestApi(object : XObserver<Any>() {
            override fun onSuccess(data: Any) {
                de.mark = true
                Toaster.show(getString(R.string.digital_detail_collect_success))
                binding.mark.isSelected = de.mark
            }
        })
    }

    /**
     * Releases the status bar setup applied in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        ImmersionBarUtils.destroy(this)
    }
}
