/*
 * Checkout screen for buying one goods item in one size: it shows the item, lets the user change
 * the quantity, picks a shipping address and submits an order. The caller passes the goods and
 * size as intent extras, which onCreate reads before anything else. The address comes either from
 * the fetched list's default entry or from the address picker's result, and both paths go through
 * setAddress. The pay button stays disabled until setAddress runs, because paying dereferences
 * sendAddress. The quantity exists only as the text of binding.num, which every handler parses
 * back to an Int.
 */
package com.factory.freeper.mall

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.factory.framework.AppFrameWork
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.data.CommonPage
import com.factory.framework.http.handler.XObserver
import com.factory.freeper.R
import com.factory.freeper.base.CustomBaseToolbarActivity
import com.factory.freeper.databinding.ActivityMallSettleBinding
import com.factory.freeper.mall.api.MallApi
import com.factory.freeper.mall.domain.MallAddress
import com.factory.freeper.mall.domain.MallGoods
import com.factory.freeper.mall.domain.MallSize
import com.factory.imageloaderx.ext.load
import java.math.BigDecimal

class MallSettleActivity : CustomBaseToolbarActivity() {

    private lateinit var binding: ActivityMallSettleBinding
    private lateinit var launcherResult: ActivityResultLauncher<Intent>
    private lateinit var goods: MallGoods


    companion object {
        /**
         * A null activity is silently ignored; the extra keys must match the ones read in
         * onCreate.
         */
        fun launch(activity: Activity?, goods: MallGoods, mallSize: MallSize) {
            if (activity == null) return
            activity.startActivity(Intent(activity, MallSettleActivity::class.java).apply {
                putExtra("goods", goods)
                putExtra("size", mallSize)
            })
        }
    }

    private var sendAddress: MallAddress? = null
    private lateinit var mallSize: MallSize

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The non-null assertions throw if the activity is started without both extras.
        goods = intent.getParcelableExtra("goods")!!
        mallSize = intent.getParcelableExtra("size")!!

        binding = ActivityMallSettleBinding.inflate(layoutInflater)

        // Registration has to happen in onCreate, before the activity reaches STARTED, or the
        // Activity Result API throws.
        launcherResult = createActivityResultLauncher()

        setContentView(binding.root)

        initEvent()

        initView()

        initData()
    }

    private fun initView() {
        // Pay starts disabled, since its handler uses sendAddress!! and no address is known yet.
        binding.pay.isEnabled = false
        with(binding) {
            name.text = goods.name
            icon.load(goods.cover.middleImageUrl)
            price.text = "￥${mallSize.price}"
            size.text = mallSize.type
        }
        setTotalPrice()
    }

    private fun initEvent() {
        binding.defaultAddress.setSafeOnClickListener {
            val intent = Intent(this, AddressManagerActivity::class.java)
            intent.putExtra("selectMode", true)
            launcherResult.launch(intent)
        }

        binding.minus.setOnClickListener {
            // toInt throws if the quantity text is not a plain integer.
            val currentCount = binding.num.text.toString().toInt()
            // The quantity never drops below 1.
            if (currentCount == 1) {
                return@setOnClickListener
            }
            binding.num.text = (currentCount - 1).toString()

            setTotalPrice()
        }

        binding.plus.setOnClickListener {
            // There is no upper bound on the quantity.
            val currentCount = binding.num.text.toString().toInt()
            binding.num.text = (currentCount + 1).toString()
            setTotalPrice()
        }

        binding.pay.setSafeOnClickListener {
            val currentCount = binding.num.text.toString().toInt()
            // The price goes through its decimal text into BigDecimal, so a price of 0.1 times 3
            // gives exactly 0.3 before the result is converted to Float.
            val sumPrice: Float = BigDecimal(mallSize.price.toString()).multiply(BigDecimal(currentCount)).toFloat()
            requestApi(
                RetrofitX.getApi(MallApi::class.java).createOrder(
                    goods.goodsId,
                    mallSize.type,
                    sendAddress!!.addressId,
                    currentCount,
                    sumPrice,
                    0f,
                    sumPrice,
                    1
                ),
                object : XObserver<Any>() {
                    override fun onSuccess(data: Any) {
                        // On success the order list opens from whatever activity is in front, and
                        // this checkout closes.
                        OrderTabActivity.launch(AppFrameWork.getCurrentActivity())
                        finish()
                    }
                }
            )
        }

    }

    private fun initData() {
        requestApi(
            RetrofitX.getApi(MallApi::class.java).addressList(0L),
            object : XObserver<CommonPage<MallAddress>>() {
                override fun onSuccess(data: CommonPage<MallAddress>) {
                    // Every address flagged 1 is applied in turn, so the last one wins; a null or
                    // empty list leaves pay disabled.
                    data.list?.forEach {
                        if (it.setDefault == 1) {
                            setAddress(it)
                        }
                    }
                }
            }
        )
    }

    private fun setAddress(it: MallAddress) {
        binding.pay.isEnabled = true
        sendAddress = it
        binding.defaultAddress.text = it.addressStr
    }

    private fun setTotalPrice() {
        val currentCount = binding.num.text.toString().toInt()
        // The total is recomputed from the current text; for example, a price of 12.5 and a count
        // of 3 gives "￥37.5", which is shown in totalPrice and formatted into the pay label.
        val sumPrice: Float = BigDecimal(mallSize.price.toString()).multiply(BigDecimal(currentCount)).toFloat()
        val price = "￥" + sumPrice.toString()
        with(binding) {
            binding.totalPrice.text = price
            binding.pay.text = getString(R.string.shopping_settle_an_account_immediate_pay_two, price)
        }
    }

    private fun createActivityResultLauncher(): ActivityResultLauncher<Intent> {
        return registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                val intent: Intent? = result.data
                intent?.getParcelableExtra<MallAddress>("address")?.let {
                    setAddress(it)
                }
            }
        }
    }
}
