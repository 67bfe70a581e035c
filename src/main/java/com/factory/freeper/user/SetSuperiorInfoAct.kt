/*
 * Lets the user set their superior by typing an id or scanning a QR code, then submits that id to
 * the server. The scan button first checks the camera permission, either launching the scanner
 * directly or requesting the permission and launching it from the permission callback. The scan
 * result comes back through onActivityResult and fills the text field. The field's text watcher
 * turns the confirm button on and off. A successful submit updates the cached user info in MMKV,
 * posts an event and closes the screen.
 */
package com.factory.freeper.user

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.app.ActivityCompat
import com.alibaba.fastjson.JSONObject
import com.belnolin.base.entity.FreeperUserInfo
import com.belnolin.base.utils.DeviceUtil
import com.belnolin.base.utils.GsonUtils
import com.belnolin.base.utils.XToastUtils
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.handler.XObserver
import com.factory.framework.utils.UIUtils
import com.factory.freeper.R
import com.factory.freeper.base.CustomBaseToolbarActivity
import com.factory.freeper.databinding.ActSetSuperiorInfoBinding
import com.factory.freeper.user.api.UserApi
import com.factory.freeper.util.FreeperUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.xuexiang.rxutil2.rxjava.RxJavaUtils
import pub.devrel.easypermissions.EasyPermissions
import zxing.activity.CaptureActivity

/**
 * desc   : 设置上级信息
 */
class SetSuperiorInfoAct: CustomBaseToolbarActivity() {
    private lateinit var binding: ActSetSuperiorInfoBinding
    /**
     * Camera is the only permission needed; the same array is used for the check and for the
     * request.
     */
    private val PERMISSION = arrayOf(Manifest.permission.CAMERA)
    private val SCAN_QR_CODE = 200
    /**
     * Request code for the scanner activity, which onActivityResult matches before reading the
     * scan result.
     */
    private val SCAN_CODE = 100
    /**
     * Request code for the camera permission request, which onRequestPermissionsResult matches.
     */
    private val PRC_PHOTO_PICKER = 101

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActSetSuperiorInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initListener()
    }

    override fun getCustomStatusBarColor(): Int {
        return UIUtils.getColor(if(isLightTheme()) R.color.white else com.factory.freeperai.R.color.white_bg_dark)
    }

    fun initView(){
        // The field gets focus and the keyboard at once, so the user can type an id without
        // tapping the field.
        binding.mletContent.requestFocus()
        DeviceUtil.showSoftInput(binding.mletContent,this)
    }

    fun initListener(){

        binding.mletContent.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // The confirm button is enabled only while the field has text. A scanned value set
                // into the field also passes through here.
                if(TextUtils.isEmpty(text.toString())){
                    binding.tvConfirm.isEnabled = false
                }else{
                    binding.tvConfirm.isEnabled = true
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding.ivScan.setSafeOnClickListener {
            checkPermission()
        }
        binding.tvConfirm.setSafeOnClickListener {
            submit()
        }
    }

    private fun submit(){
        val id = binding.mletContent.text.toString()
        // The button state already blocks empty input, so this check is a second guard in case
        // submit is reached with an empty field.
        if(TextUtils.isEmpty(id)){
            XToastUtils.error("id error")
            return
        }
        requestApi(RetrofitX.getApi<UserApi>(UserApi::class.java).setSuperior(id),object :
            XObserver<Any>(){
            override fun onSuccess(data: Any) {
                XToastUtils.success(getString(R.string.set_superior_success))
                val mmkv = MMKV.defaultMMKV()
                // The cached user info is stored as a JSON string under "userInfo". It is parsed,
                // given the new superior and written back. A per-user flag keyed by imId then
                // records that the superior is set.
                val bean = JSONObject.parseObject(mmkv.decodeString("userInfo"), FreeperUserInfo::class.java)
                bean.setSuperior(id)
                val userInfo = GsonUtils.toJson(bean)
                mmkv.encode("userInfo",userInfo)
                mmkv.encode("isSetSuperior${bean.imId}",true)
                // An empty payload is posted, so listeners only learn that the superior was set,
                // before this screen closes.
                LiveEventBus.get<Any>("KEY_SET_SUPERIOR_SUCCESS").post("")
                finish()
            }

            override fun onFailed(e: Throwable) {
                super.onFailed(e)
            }
        })
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed scan returns without a message.
        if(resultCode != RESULT_OK){
            return
        }
        val bundle = data?.extras
        if(requestCode == SCAN_CODE){
            try {
                val scanResult = bundle?.getString("result")
                if(TextUtils.isEmpty(scanResult)){
                    XToastUtils.error("scan result is null")
                    return
                }else{
                    val result = scanResult.toString()
                    // A scan result is either a bare id or a JSON object. For example,
                    // {"imId":"a1"} fills the field with "a1", and a JSON object without imId
                    // fills it with an empty string.
                    if(!result.startsWith("{")){
                        binding.mletContent.setText(scanResult)

                    }else{
                        val json = org.json.JSONObject(scanResult)
                        val imId = json.optString("imId")
                        binding.mletContent.setText(imId)

                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
                XToastUtils.error(getString(R.string.set_superior_info_scan_error))
            }

        }
    }

    override fun onRequestPermissionsResult(permsRequestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(permsRequestCode, permissions, grantResults)
        if(permsRequestCode == PRC_PHOTO_PICKER){
            // an interrupted permission request delivers no results
            if(grantResults.isEmpty()){
                return
            }
            // When the permission is denied, an error toast is shown and the system settings
            // screen opens after a short delay, so the user can grant the permission there.
            if(grantResults[0] != PackageManager.PERMISSION_GRANTED){
                RxJavaUtils.delay(1){
                    FreeperUtil.openSystemSetActivity(this)
                }
                XToastUtils.error("scan permissions error")
            }else{
                val intent = Intent(this, CaptureActivity::class.java)
                val bundle = Bundle()
                intent.putExtras(bundle)
                this.startActivityForResult(intent, SCAN_CODE)
            }
        }
    }

    private fun checkPermission() {
        // If the camera is already allowed, the scanner opens at once. Otherwise the request's
        // answer arrives in onRequestPermissionsResult, which opens the same scanner.
        if (EasyPermissions.hasPermissions(this,
                *PERMISSION)){
            val intent = Intent(this, CaptureActivity::class.java)
            val bundle = Bundle()
            intent.putExtras(bundle)
            this.startActivityForResult(intent, SCAN_CODE)
        }else{
            ActivityCompat.requestPermissions(this, PERMISSION,PRC_PHOTO_PICKER)
        }
    }
}
