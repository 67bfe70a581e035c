/*
 * Lets the user name a community, pick one cover image and create it on the server, returning the
 * result to the calling screen. Tapping the icon opens a single-image picker through
 * launcherResult, whose callback stores the chosen LocalMedia and shows it. Tapping create checks
 * the name and cover, then either uploads the image directly or compresses it first when it is too
 * large. The upload's returned url goes to saveCommunity, which calls addCommunity and finishes
 * with RESULT_OK and the created Community as the "data" extra. A progress indicator is shown on
 * create and closed on success and in each failure callback.
 */
package com.factory.freeper.feed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.belnolin.base.entity.CustomResponseBean
import com.belnolin.base.utils.XToastUtils
import com.belnolin.base.viewmodel.CustomViewModel
import com.blankj.utilcode.util.ToastUtils
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.handler.XObserver
import com.factory.freeper.base.CustomBaseToolbarActivity
import com.factory.freeper.databinding.ActivityCreateCommunityBinding
import com.factory.freeper.feed.api.FeedApi
import com.factory.freeper.feed.domain.Community
import com.factory.freeper.gallery.ImageSelectorHelper
import com.factory.imageloaderx.ext.load
import com.factory.mmutil.toast.Toaster
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.orhanobut.logger.Logger
import com.zs.easy.imgcompress.EasyImgCompress
import com.zs.easy.imgcompress.bean.ErrorBean
import com.zs.easy.imgcompress.listener.OnCompressMultiplePicsListener
import com.zs.easy.imgcompress.util.GBMBKBUtil
import java.io.File
import java.util.TreeMap
import org.json.JSONArray

class CreateCommunityActivity : CustomBaseToolbarActivity() {

    private lateinit var binding: ActivityCreateCommunityBinding

    /**
     * Set only by the picker callback; stays null until an image is chosen, and create refuses to
     * proceed while it is null.
     */
    private var localMedia: LocalMedia? = null

    /**
     * Must be registered during onCreate, because registerForActivityResult throws if called once
     * the activity has reached STARTED.
     */
    private lateinit var launcherResult: ActivityResultLauncher<Intent>

    /**
     * 3 * 1024 * 1024 - 1 = 3145727 bytes; used both as the direct-upload threshold and as the
     * compression target size.
     */
    private val MAX_IMAGE_SIZE = (3 * 1024 * 1024 - 1)

    private lateinit var customViewModel: CustomViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateCommunityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registered before initEvent so the icon click listener always has a launcher to start.
        launcherResult = createActivityResultLauncher()

        initEvent()

        // Optional prefill from the caller; a missing extra leaves the name field empty.
        val name = intent.getStringExtra("name")
        binding.nameInput.setText(name)

        // Created after the listeners are set, but it is only read inside the create click, so it
        // is initialized by then.
        customViewModel = CustomViewModel(application)
    }

    private fun initEvent() {
        binding.icon.setSafeOnClickListener {
            ImageSelectorHelper.getSingleMode(this)
                .forResult(launcherResult)
        }

        binding.create.setSafeOnClickListener {
            val name = binding.nameInput.text.toString()
            if (name.isEmpty()) {
                Toaster.show("请填写社区名称~")
                return@setSafeOnClickListener
            }

            if (localMedia == null) {
                Toaster.show("请给社区设置封面~")
                return@setSafeOnClickListener
            }
            val intro = binding.introInput.text.toString()
            showProgress()
            val fileList: ArrayList<File> = ArrayList()

            val compressList: ArrayList<String> = ArrayList()

            // The path is realPath when the picker did not compress the image and availablePath
            // otherwise; the same choice is repeated below so the size check and the upload use
            // the same file.
            var file = File(localMedia!!.availablePath)
            if (!localMedia!!.isCompressed) file = File(localMedia!!.realPath)

            Logger.i("文件长度:${file.length()}")
            // A 2,000,000-byte file goes straight to fileList, while a 5,000,000-byte file, or one
            // of exactly 3145727 bytes, goes to compressList.
            if (file.length() < MAX_IMAGE_SIZE) {
                if (!localMedia!!.isCompressed) {
                    fileList.add(File(localMedia!!.realPath))
                } else {
                    fileList.add(File(localMedia!!.availablePath))
                }
            } else {
                if (!localMedia!!.isCompressed) {
                    compressList.add(localMedia!!.realPath)
                } else {
                    compressList.add(localMedia!!.availablePath)
                }
            }

            // Only one image is ever selected, so exactly one of the two lists holds one entry.
            if (compressList.size > 0) {
                compressAndUpload(compressList, name, intro)
            } else {
                uploadImage(fileList, name, intro)
            }
        }
    }

    /**
     * Scales the images to at most 1200 px and aims for MAX_IMAGE_SIZE bytes; on success the
     * compressed files continue into uploadImage.
     */
    fun compressAndUpload(compressList: ArrayList<String>, name: String, intro: String) {
        EasyImgCompress.withMultiPics(this, compressList)
            .maxPx(1200)
            .maxSize(MAX_IMAGE_SIZE)
            .enableLog(true)
            .setOnCompressMultiplePicsListener(object : OnCompressMultiplePicsListener {
                override fun onStart() {
                    Logger.i("onStart")
                }

                override fun onSuccess(successFiles: List<File>) {
                    uploadImage(successFiles, name, intro)
                }

                // On partial failure, nothing is uploaded, not even the files that did compress;
                // the files and errors are only logged.
                override fun onHasError(successFiles: List<File>, errorImages: List<ErrorBean>) {
                    closeProgress()
                    //成功的图片文件
                    for (successFile in successFiles) {
                        Logger.i(
                            "onHasError: successFile  size = ${
                                GBMBKBUtil.getSize(successFile.length())
                            }" +
                                    "path = ${successFile.absolutePath}"
                        )
                    }
                    //失败的图片url
                    for (errorImg in errorImages) {
                        Logger.d("onHasError: errorImg url = ${errorImg.errorImgUrl}")
                        Logger.d("onHasError: errorImg msg = ${errorImg.errorMsg}")
                    }
                    XToastUtils.error("压缩文件出现异常")
                }
            })
            .start()
    }

    fun uploadImage(successFiles: List<File>, name: String, intro: String) {
        // The form parameters sent with the upload are just module=nft.
        val map: MutableMap<String, String> = TreeMap<String, String>()
        map.put("module", "nft")
        val data = customViewModel.uploadFiles(successFiles, map)
        // Observed with this activity as lifecycle owner; a null response or a false status closes
        // the progress and shows an error instead of saving.
        data.observe(this, { responseBean: CustomResponseBean? ->
            if (responseBean != null && responseBean.isStatus) {
                val jsonArray = JSONArray(responseBean.successObject)
                var url = ""
                // Only the last element's url survives the loop, with one trailing dot trimmed,
                // e.g. "a.jpg." becomes "a.jpg"; an empty array leaves url as "" and saveCommunity
                // is still called.
                for (index in 0 until jsonArray.length()) {
                    url = jsonArray.getJSONObject(index).optString("url")
                    if (url.endsWith(".")) {
                        url = url.substring(0, url.length - 1)
                    }
                }

                saveCommunity(name, url, intro)
            } else {
                closeProgress()
                ToastUtils.showLong("upload image error")
            }
        })
    }

    fun saveCommunity(name: String, url: String, intro: String) {
        val api = RetrofitX.getApi(FeedApi::class.java)
        requestApi(api.addCommunity(name, url, intro), object : XObserver<Community>() {

                override fun onSuccess(data: Community) {
                    closeProgress()

                    val intent = Intent()
                    // The cast requires Community to implement Parcelable, otherwise it throws
                    // ClassCastException.
                    intent.putExtra("data", data as Parcelable)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }

                override fun onFailed(e: Throwable) {
                    // Keeps the base observer's failure handling, then closes the progress; the
                    // activity stays open so the user can retry.
                    super.onFailed(e)
                    closeProgress()
                }

            })
    }

    private fun createActivityResultLauncher(): ActivityResultLauncher<Intent> {
        return registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    val localMedias = PictureSelector.obtainSelectorList(result.data)
                    // Takes the first entry, which is the only one in single-selection mode;
                    // choosing again replaces the earlier cover.
                    val localMedia = localMedias[0]
                    val path = localMedia.availablePath
                    this.localMedia = localMedia
                    binding.icon.load(path)
                }

                // Cancelling keeps any previously chosen cover unchanged.
                Activity.RESULT_CANCELED -> {
                    Log.i("jdoe", "onActivityResult PictureSelector Cancel")
                }
            }
        }
    }
}
