/*
 * Lets the user create a new mall address or edit an existing one, and delete it when editing. The
 * optional MallAddress passed to launch decides the mode: onCreate reads it, initView pre-fills
 * the form and shows the delete button, and addAddress picks the add or modify request. Each
 * successful add, modify or delete posts an AddressChangedEvent so subscribers such as the address
 * list reload, then closes the screen.
 */
package com.factory.freeper.mall

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.factory.framework.ext.beVisible
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.handler.XObserver
import com.factory.framework.utils.UIUtils
import com.factory.freeper.R
import com.factory.freeper.base.CustomBaseToolbarActivity
import com.factory.freeper.common.citypicker.CityBean
import com.factory.freeper.common.citypicker.CityPickerHelper
import com.factory.freeper.databinding.ActivityAddAddressBinding
import com.factory.freeper.mall.api.MallApi
import com.factory.freeper.mall.domain.MallAddress
import com.factory.freeper.mall.event.AddressChangedEvent
import org.greenrobot.eventbus.EventBus

class AddAddressActivity: CustomBaseToolbarActivity() {

    lateinit var binding: ActivityAddAddressBinding
    /**
     * Null means a new address is being created; non-null means this address is being edited, and
     * its addressId is sent with modify and delete requests.
     */
    private var editAddress : MallAddress? = null

    companion object {

        fun launch(activity: Activity?, address: MallAddress? = null) {
            // A null activity starts nothing.
            activity ?: return
            val intent = Intent(activity, AddAddressActivity::class.java)
            // With the default null address, getParcelableExtra in onCreate returns null and the
            // screen opens in create mode.
            intent.putExtra("address", address)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be read before initView, which decides from it whether to pre-fill the form.
        this.editAddress = intent.getParcelableExtra("address")
        binding = ActivityAddAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initEvent()
        initView()
    }

    private fun initEvent() {
        // Fields are checked in a fixed order (name, phone, street, region), and only the first
        // empty one gets an error before the click stops. Only zero-length text is rejected, so a
        // field holding just spaces passes.
        binding.addAddress.setSafeOnClickListener {
            val name = binding.name.text.toString()
            val phone = binding.phone.text.toString()
            val detailAddress = binding.detailAddress.text.toString()
            val administrative = binding.administrative.text.toString()
            if(name.isEmpty()) {
                binding.name.error = getString(R.string.address_submit_error_enter_receive_username)
                return@setSafeOnClickListener
            }

            if(phone.isEmpty()) {
                binding.phone.error = getString(R.string.address_submit_error_enter_contact_way)
                return@setSafeOnClickListener
            }

            if(detailAddress.isEmpty()) {
                binding.detailAddress.error = getString(R.string.address_submit_error_enter_street)
                return@setSafeOnClickListener
            }

            if(administrative.isEmpty()) {
                binding.administrative.error = getString(R.string.address_submit_error_select_province_city)
                return@setSafeOnClickListener
            }

            addAddress(name, phone, administrative, detailAddress)

        }

        binding.defaultAddress.setOnClickListener {
            // The selected state is the only store of the default flag; addAddress turns it into 1
            // or 0 when submitting.
            binding.defaultAddress.isSelected = !binding.defaultAddress.isSelected
        }

        binding.deleteAddress.setSafeOnClickListener {
            // initView shows this button only when editAddress is set.
            requestApi(RetrofitX.getApi(MallApi::class.java).deleteAddress(editAddress!!.addressId), object : XObserver<Any>() {
                override fun onSuccess(data: Any) {
                    EventBus.getDefault().post(AddressChangedEvent())
                    finish()
                }

            })
        }
        
        binding.administrative.setOnClickListener {
            UIUtils.hideInputMethod(this)
            // The picked names are joined with no separator, so province "A", city "B" and
            // district "C" give "ABC".
            CityPickerHelper.showCityPicker(this) { province, city, district ->
                binding.administrative.setText(province.name + getCityName(city) + district.name)
            }
        }
    }

    // The placeholder city "市辖区" is left out of the composed address
    fun getCityName(cityBean: CityBean) : String {
        if(cityBean.name == "市辖区") return ""
        return cityBean.name
    }

    private fun initView() {
        if(editAddress == null) {
            return
        }

        binding.deleteAddress.beVisible()

        binding.name.setText(editAddress!!.name)
        binding.phone.setText(editAddress!!.phone)
        binding.administrative.setText(editAddress!!.administrative)
        binding.detailAddress.setText(editAddress!!.detailAddress)
        // Only the value 1 marks the address as default; any other value leaves the toggle
        // unselected.
        binding.defaultAddress.isSelected = editAddress!!.setDefault == 1
    }

    private fun addAddress(name: String, phone: String, administrative: String, detailAddress: String) {
        // A selected toggle sends 1, otherwise 0.
        val setDefault = if (binding.defaultAddress.isSelected) 1 else 0
        if(editAddress == null) {
            requestApi(RetrofitX.getApi(MallApi::class.java).addAddress(name, phone, administrative, detailAddress, setDefault), object : XObserver<Any>() {
                override fun onSuccess(data: Any) {
                    EventBus.getDefault().post(AddressChangedEvent())
                    finish()
                }

            })

        } else {
            requestApi(RetrofitX.getApi(MallApi::class.java).modifyAddress(editAddress!!.addressId, name, phone, administrative, detailAddress, setDefault), object : XObserver<Any>() {
                override fun onSuccess(data: Any) {
                    EventBus.getDefault().post(AddressChangedEvent())
                    finish()
                }
            })
        }
    }
   
}
