/*
 * Lets the user compose a feed post from text, up to nine pictures or videos, and an optional
 * topic label, location, community and external link, then publishes it. Media picked through the
 * selector launcher replaces the grid adapter's data. The publish button runs submit, which splits
 * files into ready ones and oversize images. Oversize images are compressed first, then every file
 * is uploaded through CustomViewModel, and a JSON body built from the returned URLs and the
 * selection fields is posted through FeedApi. Those selection fields and uploadFileParams are
 * shared state: the pickers write them and the upload reads them.
 */
package com.factory.freeper.feed

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.belnolin.base.entity.CustomResponseBean
import com.belnolin.base.utils.XToastUtils
import com.belnolin.base.viewmodel.CustomViewModel
import com.factory.framework.aop.Permissions
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.handler.XObserver
import com.factory.framework.ui.CommonDialog
import com.factory.framework.utils.GsonUtils
import com.factory.freeper.R
import com.factory.freeper.base.CustomBaseToolbarActivity
import com.factory.freeper.common.VideoPlayActivity
import com.factory.freeper.databinding.ActivityPublishFeedBinding
import com.factory.freeper.feed.api.FeedApi
import com.factory.freeper.feed.domain.Community
import com.factory.freeper.feed.domain.DappLinkInfo
import com.factory.freeper.feed.domain.Feed
import com.factory.freeper.feed.domain.FeedImage
import com.factory.freeper.feed.domain.FeedLabel
import com.factory.freeper.feed.domain.FeedPoi
import com.factory.freeper.feed.event.FeedRefreshEvent
import com.factory.freeper.feed.view.CommunitySearchFragment
import com.factory.freeper.feed.view.FeedPoiSelectPanel
import com.factory.freeper.feed.view.LabelSearchFragment
import com.factory.freeper.feed.view.SelectDappLinkFragment
import com.factory.freeper.gallery.FullyGridLayoutManager
import com.factory.freeper.gallery.GridImageAdapter
import com.factory.freeper.gallery.ImageSelectorHelper
import com.factory.freeper.imageview.ImageViewerHelper
import com.factory.mmutil.app.AppContext
import com.factory.mmutil.toast.Toaster
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DensityUtil
import com.luck.picture.lib.utils.MediaUtils
import com.orhanobut.logger.Logger
import com.tencent.liteav.trtcvoiceroom.ui.room.freeper.phoupwindow.ConfirmTipPhoupWindow
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog
import com.zs.easy.imgcompress.EasyImgCompress
import com.zs.easy.imgcompress.bean.ErrorBean
import com.zs.easy.imgcompress.listener.OnCompressMultiplePicsListener
import com.zs.easy.imgcompress.util.GBMBKBUtil
import java.io.File
import java.util.TreeMap
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject

/**
 * 动态发布
 */
class FeedPublishActivity : CustomBaseToolbarActivity() {

    companion object {
        /**
         * Puts the community in as a Parcelable under "community" and the flag under
         * "publishNotice", the same keys onCreate reads back; the start call only runs when
         * activity is non-null.
         */
        fun launch(activity: Activity?, community: Community? = null, publishNotice: Boolean = false) {
            val intent = Intent(activity, FeedPublishActivity::class.java)
            intent.putExtra("community", community)
            intent.putExtra("publishNotice", publishNotice)
            activity?.startActivity(intent)
        }
    }

    lateinit var binding: ActivityPublishFeedBinding
    /**
     * Holds a single topic; submit wraps it into a one-element labels list, or an empty list when
     * unset.
     */
    var selectLabel: FeedLabel? = null //当前选中的话题项
    private var selectPoi: FeedPoi? = null //当前选中的位置
    /**
     * The community passed in by launch; initData copies it into selectCommunity, which the
     * pickers may later replace.
     */
    private var community: Community? = null        //当前社区
    var selectCommunity: Community? = null  //当前选中的社区
    var selectDappLink: DappLinkInfo? = null//当前选中的外链

    /**
     * When true, the community picker is blocked and the published body carries isNotice 1 instead
     * of 0.
     */
    private var publishNotice: Boolean = false                      //是否为发布公告

    /**
     * Used only for uploadFiles in uploadImage.
     */
    private lateinit var customViewModel: CustomViewModel           //网络请求 上传图片专用
    private lateinit var miniLoadingDialog: MiniLoadingDialog       //加载对话框
    /**
     * Sorted map sent with every upload; its "module" key is "nft" by default and "video" when the
     * current selection holds an uncompressed mp4.
     */
    private lateinit var uploadFileParams: TreeMap<String, String>  //上传文件参数
    lateinit var mAdapter: GridImageAdapter
    private val mData: MutableList<LocalMedia> = ArrayList()        //数据源
    private var launcherResult: ActivityResultLauncher<Intent>? = null
    /**
     * Receives the result of CreateCommunityActivity when the user picks a search entry flagged
     * local.
     */
    var createCommunityLauncher: ActivityResultLauncher<Intent>? = null

    private var localVideoPath: String? = null //本地视频路径
    /**
     * Byte threshold compared with File.length(): images below it upload as they are, others go to
     * compression, which also uses it as its maxSize.
     */
    private val MAX_IMAGE_SIZE = 3145727
    /**
     * Request code for checkPermession, matched again in onRequestPermissionsResult to ignore
     * other requests.
     */
    private val PRC_PHOTO_PICKER = 0x65
    /**
     * 20 * 10 * 1024 * 1024 = 209,715,200 bytes; an mp4 longer than this blocks submit.
     */
    private val MAX_VIDEO_LENGTH = 20 * 10 * 1024 * 1024//视频最大200M

    /**
     * The order matters: extras are read before initData copies community into selectCommunity,
     * the binding exists before initData writes communityName, and initRecycleView assigns the
     * lateinit mAdapter before initEvent attaches its listener, otherwise an
     * UninitializedPropertyAccessException would be thrown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        publishNotice = intent.getBooleanExtra("publishNotice", false)
        community = intent.getParcelableExtra("community")
        binding = ActivityPublishFeedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(getString(R.string.community_publish_title))

        initData()
        initRecycleView()
        initEvent()
        checkPermession()
    }

    /**
     * Both launchers are registered here, during onCreate, because registerForActivityResult must
     * be called before the activity reaches STARTED.
     */
    fun initData() {
        launcherResult = createActivityResultLauncher()
        createCommunityLauncher = createCommunityCreateLauncher()
        if (community != null) {
            selectCommunity = community
            binding.communityName.text = community?.name
        }

        customViewModel = CustomViewModel(application)
        miniLoadingDialog = MiniLoadingDialog(this, "progress:0")
        uploadFileParams = TreeMap()
        uploadFileParams["module"] = "nft"
    }

    /**
     * From API 33 the split READ_MEDIA_IMAGES and READ_MEDIA_VIDEO permissions are requested, and
     * READ_EXTERNAL_STORAGE is requested on older releases.
     */
    fun checkPermession() {
        val ss1 = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
        if (Build.VERSION.SDK_INT >= 33) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
                ),
                PRC_PHOTO_PICKER
            )
        } else {
            ActivityCompat.requestPermissions(this, ss1, PRC_PHOTO_PICKER)
        }
    }

    override fun onRequestPermissionsResult(
        permsRequestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(permsRequestCode, permissions, grantResults)
        // Only results for PRC_PHOTO_PICKER are handled; the popup is the only reaction, and
        // nothing is disabled when permission is denied.
        if (permsRequestCode == PRC_PHOTO_PICKER) {
            try {
                // The first grant result is checked, READ_EXTERNAL_STORAGE below API 33 and CAMERA
                // from 33 on, and so is every media permission. If the request is interrupted,
                // grantResults arrives empty, the index throws, and the catch shows the same tip.
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED
                    || permissions.indices.any {
                        // The scan skips CAMERA. Below API 33 CAMERA is the second entry, so
                        // granting storage but denying the camera shows no tip. From 33 on CAMERA
                        // is first, so a camera denial alone trips the grantResults[0] test.
                        permissions[it] != Manifest.permission.CAMERA
                                && grantResults[it] != PackageManager.PERMISSION_GRANTED
                    }
                ) {
                    ConfirmTipPhoupWindow(
                        this, "您未开启获取图片/视频的权限，将无法发布动态"
                    ).showPopupWindow()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ConfirmTipPhoupWindow(
                    this, "您未开启获取图片/视频的权限，将无法发布动态."
                ).showPopupWindow()
            }
        }
    }


    private fun initRecycleView() {
        // Three columns, vertical, not reversed.
        val manager = FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        binding.recycler.layoutManager = manager
        var itemAnimator = binding.recycler.itemAnimator
        if (itemAnimator != null) {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
        }
        binding.recycler.addItemDecoration(
            GridSpacingItemDecoration(
                4,
                DensityUtil.dip2px(this, 8f),
                false
            )
        )
        mAdapter = GridImageAdapter(this, mData)
        // Caps the grid at nine items; analyticalSelectResults also compares the new selection
        // size against this cap.
        mAdapter.setSelectMax(9)
        binding.recycler.adapter = mAdapter
    }

    /** 检查位置添加权限  */
    @Permissions(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    private fun checkLocationGo() {
        // The lambda parameter shadows the field, hence this.selectPoi; a null choice clears the
        // field and shows empty text.
        FeedPoiSelectPanel.launch(selectPoi) { selectPoi ->
            this.selectPoi = selectPoi
            binding.locationName.text = selectPoi?.name ?: ""
        }
    }

    private fun initEvent() {

        binding.addLocationLayout.setSafeOnClickListener {
            checkLocationGo()
        }

        binding.addLabelLayout.setSafeOnClickListener {
            // Each pick overwrites the previous label, so at most one label is ever sent.
            LabelSearchFragment.launch(this) {
                binding.labelName.text = it.name
                selectLabel = it
            }
        }

        binding.addLinkLayout.setSafeOnClickListener {
            SelectDappLinkFragment.launch(this) {
                binding.linkName.text = it.title
                selectDappLink = it
            }
        }

        binding.addCommunityLayout.setSafeOnClickListener {
            // In notice mode the community passed at launch stays fixed, and only a toast is
            // shown.
            if (publishNotice) {
                Toaster.show(getString(R.string.community_publish_release_error_edit_community))
            } else {
                CommunitySearchFragment.launch(this) {
                    // A local entry is not an existing community: its typed name is handed to
                    // CreateCommunityActivity, and the created one arrives through
                    // createCommunityCreateLauncher.
                    if (it.local) {
                        val intent = Intent(this, CreateCommunityActivity::class.java)
                        intent.putExtra("name", it.name)
                        createCommunityLauncher?.launch(intent)
                    } else {
                        selectCommunity = it
                        binding.communityName.text = it.name
                    }
                }
            }
        }

        mAdapter.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun openPicture() {
                openBlum()
            }

            override fun onItemClick(v: View?, position: Int) {
                val datas = mAdapter.data
                // With several items every tap opens the image viewer; only a lone item is checked
                // for video, and a video is played with its stored width and height.
                if (datas.size > 1) {
                    previewImage(datas, v, position)
                } else {
                    val media: LocalMedia = datas[0]
                    val mimeType: String = media.mimeType
                    if (PictureMimeType.isHasVideo(mimeType)) {
                        VideoPlayActivity.launch(
                            this@FeedPublishActivity,
                            media.realPath,
                            media.width,
                            media.height
                        )
                    } else {
                        previewImage(datas, v, position)
                    }
                }
            }

        })

        binding.publish.setSafeOnClickListener {
            submit()
        }
    }

    /**
     * Classifies every adapter item. An mp4 goes straight to the upload list. An image is checked
     * through availablePath when compressed and realPath otherwise, and goes to the upload list
     * when below MAX_IMAGE_SIZE or to compressList when not. Example: a compressed small image and
     * a large raw image yield one ready file and one path to compress, so compressAndUpload runs
     * and successFiles here is discarded.
     */
    fun submit() {
        val labels: MutableList<FeedLabel> = ArrayList()
        if (selectLabel != null) {
            labels.add(selectLabel!!)
        }

        val images = mAdapter.data
        val compressList = ArrayList<String>()
        val successFiles = ArrayList<File>()
        var isVideo = false

        for (media in images) {
            // Video is recognised only by realPath ending in "mp4"; other video extensions take
            // the image branch.
            val isVideoPath = media.realPath.endsWith("mp4")
            if (isVideoPath) {
                // Any mp4 above the limit sets isVideo, and later mp4 entries cannot clear it.
                isVideo = isVideo || File(media.realPath).length() > MAX_VIDEO_LENGTH
                successFiles.add(File(media.realPath))
            } else {
                var file = File(media.availablePath)
                if (!media.isCompressed) {
                    file = File(media.realPath)
                }

                if (file.length() < MAX_IMAGE_SIZE) {
                    if (!media.isCompressed) {
                        successFiles.add(File(media.realPath))
                    } else {
                        successFiles.add(File(media.availablePath))
                    }
                } else {
                    if (!media.isCompressed) {
                        compressList.add(media.realPath)
                    } else {
                        compressList.add(media.availablePath)
                    }
                }
            }
        }

        // A too-long video aborts before showProgress, so nothing is uploaded and no progress has
        // to be closed.
        if (isVideo) {
            XToastUtils.warning(getString(R.string.video_size_too_big_tip))
            return
        }

        showProgress()

        if (compressList.size > 0) {
            // A copy of the adapter data is passed, so the callback rebuilds its list from the
            // items as they were at submit time even if the grid changes during compression.
            compressAndUpload(labels, compressList, ArrayList(images))
        } else {
            uploadImage(successFiles, labels)
        }

    }

    //压缩文件并发布
    fun compressAndUpload(
        labels: List<FeedLabel>,
        compressList: ArrayList<String>,
        arraylist: ArrayList<LocalMedia>
    ) {
        // Compresses each path to at most 1200 pixels on the long side and at most MAX_IMAGE_SIZE
        // bytes, then publishes on success.
        EasyImgCompress.withMultiPics(this, compressList)
            .maxPx(1200)
            .maxSize(MAX_IMAGE_SIZE)
            .enableLog(true)
            .setOnCompressMultiplePicsListener(object : OnCompressMultiplePicsListener {
                override fun onStart() {
                    Logger.i("onStart")
                }

                //压缩成功回调
                override fun onSuccess(successFiles: List<File>) {
                    // The upload list here holds the mp4 entries and the images below
                    // MAX_IMAGE_SIZE from arraylist, in their original order, followed by every
                    // file the compressor returned.
                    val successFiles1 = ArrayList<File>()
                    for (media in arraylist) {
                        if (!TextUtils.isEmpty(media.realPath)
                            && media.realPath.endsWith("mp4")
                        ) {
                            successFiles1.add(File(media.realPath))
                        } else {
                            // Same path choice as submit, so the same files that were below the
                            // limit there are re-added here.
                            val file = if (media.isCompressed) File(media.availablePath) else File(media.realPath)
                            // Oversize originals are left out here because their compressed
                            // versions arrive in successFiles and are appended after this loop.
                            if (file.length() < MAX_IMAGE_SIZE) {
                                successFiles1.add(file)
                            }
                        }
                    }
                    for (sf in successFiles) {
                        successFiles1.add(sf)
                    }
                    uploadImage(successFiles1, labels);
                }

                //输出压缩失败的文件
                override fun onHasError(
                    successFiles: List<File>,
                    errorImages: List<ErrorBean>
                ) {
                    // Any compression error stops the whole publish, even when some files
                    // compressed; only logs and an error toast follow.
                    closeProgress()

                    for (i in successFiles.indices) {
                        Logger.i(
                            "onHasError: successFile  size = " + GBMBKBUtil.getSize(
                                successFiles[i].length()
                            ) + "path = " + successFiles[i].absolutePath
                        )
                    }

                    for (i in errorImages.indices) {
                        Logger.d("onHasError: errorImg url = " + errorImages[i].errorImgUrl);
                        Logger.d("onHasError: errorImg msg = " + errorImages[i].errorMsg);
                    }
                    XToastUtils.error("压缩文件出现异常")
                }
            }).start()
    }

    //上传文件后发布动态
    fun uploadImage(successFiles: List<File>, labels: List<FeedLabel>) {
        // LiveData 文件上传
        val liveData: MutableLiveData<CustomResponseBean> = customViewModel.uploadFiles(
            successFiles,
            uploadFileParams
        )
        // The observer is tied to this activity's lifecycle and fires while it is at least
        // STARTED; a null or failed bean only closes the progress.
        liveData.observe(this@FeedPublishActivity, Observer { bean ->
            if (bean != null && bean.isStatus) {
                val jsonObject: JSONObject = JSONObject()
                jsonObject.put("desc", binding.contentInput.text.toString())
                jsonObject.put("isNotice", if (publishNotice) 1 else 0)

                val feedImages = ArrayList<FeedImage>()
                val successObject = bean.successObject
                // successObject is parsed as a JSON array of objects, and only each "url" field is
                // read.
                val jsonArray = JSONArray(successObject)
                for (i in 0 until jsonArray.length()) {
                    val obj = jsonArray.getJSONObject(i)
                    val image_url = obj.optString("url")
                    var url = image_url
                    // A trailing dot is dropped before the extension is taken. Example: "a/b.jpg."
                    // becomes "a/b.jpg" with type "jpg"; a URL without any dot yields lastIndexOf
                    // -1, so the whole URL becomes the type.
                    if (url.endsWith(".")) {
                        url = url.substring(0, url.length - 1)
                    }

                    val type = url.substring(url.lastIndexOf(".") + 1, url.length)
                    // The three numeric fields are sent as 0.
                    feedImages.add(FeedImage(type, url, 0L, 0L, 0L))
                }
                jsonObject.put("images", GsonUtils.toJsonArray(feedImages))

                if (selectPoi != null) {
                    val json = GsonUtils.toJson(selectPoi)
                    // Serialising with Gson and re-parsing into JSONObject nests the location as
                    // an object instead of a quoted string.
                    jsonObject.put("poi", JSONObject(json!!))
                }

                if (selectCommunity != null) {
                    val json = GsonUtils.toJson(selectCommunity)
                    jsonObject.put("community", JSONObject(json!!))
                }

                if (labels.isNotEmpty()) {
                    jsonObject.put("labels", GsonUtils.toJsonArray(labels))
                }

                //外链
                if (selectDappLink != null) {
                    val links: MutableList<String> = ArrayList()
                    // The link goes out as a single comma-joined string, for example title "T",
                    // url "U" and icon "I" give "T,U,I", inside a one-element forwards array.
                    links.add(selectDappLink!!.title + "," + selectDappLink!!.url + "," + selectDappLink!!.icon)
                    val jsonLink = GsonUtils.toJson(links)
                    jsonObject.put("forwards", JSONArray(jsonLink!!))
                }

                val api = RetrofitX.getApi(FeedApi::class.java)
                val observable = api.publishFeed(
                    jsonObject.toString()
                        .toRequestBody("application/json".toMediaType())
                )

                // On success the user is told, progress closes, feed lists are asked to refresh
                // through EventBus, and the screen finishes; on failure only the progress closes
                // after the default handling.
                requestApi(observable, object : XObserver<Feed>() {
                    override fun onSuccess(data: Feed) {
                        Toaster.show(getString(R.string.community_publish_release_success))
                        closeProgress()
                        EventBus.getDefault().post(FeedRefreshEvent(true))
                        finish()
                    }

                    override fun onFailed(e: Throwable) {
                        super.onFailed(e)
                        closeProgress()
                    }
                })
            } else {
                closeProgress()
            }
        })
    }

    /**
     * 图片预览
     * @param datas
     * @param v
     * @param position
     */
    private fun previewImage(datas: List<LocalMedia>, v: View?, position: Int) {
        // The tapped view is added once per item, so the shared-element list matches the image
        // list in length, or stays empty when v is null; media.path serves as both thumbnail and
        // full image.
        val sharedElementList = ArrayList<View>()
        val list = ArrayList<ImageViewerHelper.ImageInfo>()
        for (media in datas) {
            if (v != null) {
                sharedElementList.add(v)
            }
            list.add(ImageViewerHelper.ImageInfo(media.path, media.path))
        }
        ImageViewerHelper.showImages(this@FeedPublishActivity, sharedElementList, list, position)
    }

    /**
     * 打开相册选择图片
     */
    private fun openBlum() {
        // Passing the current data lets the selector open with the existing picks, since its
        // result replaces the whole list.
        val datas = mAdapter.data
        ImageSelectorHelper.getMode(this, datas).forResult(launcherResult)
    }

    /**
     * 处理选择后的结果
     *
     * @param result
     */
    private fun analyticalSelectResults(result: ArrayList<LocalMedia>) {
        // Resets the module for each new selection, so removing a video and re-picking images
        // uploads under "nft" again.
        uploadFileParams["module"] = "nft"
        for (media in result) {
            // Missing sizes are read from the file, because a tapped lone video is played with
            // these width and height values.
            if (media.width == 0 || media.height == 0) {
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    val imageExtraInfo = MediaUtils.getImageSize(
                        AppContext.getContext(),
                        media.path
                    )
                    media.width = imageExtraInfo.width
                    media.height = imageExtraInfo.height
                } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                    val videoExtraInfo = MediaUtils.getVideoSize(
                        AppContext.getContext(),
                        media.path
                    )
                    media.width = videoExtraInfo.width
                    media.height = videoExtraInfo.height
                }
            }

            if (!media.isCompressed
                && media.realPath.endsWith("mp4")
            ) {
                // When the current selection holds an uncompressed mp4, the module is "video".
                // Each new selection starts again from "nft".
                uploadFileParams["module"] = "video"//标记为上传视频
            }
        }
        // The adapter is changed on the main thread with removal notified before the clear and
        // insertion after the add, keeping RecyclerView's view of positions consistent.
        runOnUiThread {
            // When the new result reaches selectMax, one extra position is removed. Example: 4 old
            // items and 9 new ones remove positions 0 to 4 and then insert 9.
            val isAdEmpty = result.size == mAdapter.selectMax
            val oldSize: Int = if (isAdEmpty) mAdapter.data.size + 1 else mAdapter.data.size
            mAdapter.notifyItemRangeRemoved(0, oldSize)
            mAdapter.data.clear()

            mAdapter.data.addAll(result)
            mAdapter.notifyItemRangeInserted(0, result.size)
        }

    }

    /**
     * 获取图片/视频数据
     * @return
     */
    private fun createActivityResultLauncher(): ActivityResultLauncher<Intent> {
        // RESULT_OK hands the parsed selection to analyticalSelectResults, a cancel is only
        // logged, and other codes are ignored.
        val launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            when (result.resultCode) {
                RESULT_OK -> {
                    val selectList = PictureSelector.obtainSelectorList(result.data)
                    analyticalSelectResults(selectList)
                }
                Activity.RESULT_CANCELED -> {
                    Log.i("jdoe", "onActivityResult PictureSelector Cancel")
                }
            }
        }
        return launcher
    }

    override fun onBackPressed() {
        // Leaves without asking only when no community, label or location is set, the text is
        // empty and no media is picked; any other state needs confirmation.
        if (selectCommunity == null && selectLabel == null && selectPoi == null) {
            if (binding.contentInput.getText().toString().length <= 0 && mAdapter.data.isEmpty()) {
                super.onBackPressed()
                return
            }
        }
        // Only a positive button is set, and it finishes the activity; dismissing the dialog keeps
        // the draft.
        CommonDialog(this)
            .setTitle(getString(R.string.community_publish_release_cancel_tip))
            .setPositiveButton(
                getString(R.string.confirm)
            ) { dialog: DialogInterface?, which: Int -> finish() }
            .show()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the loading dialog created in initData.
        miniLoadingDialog.recycle()
    }


    private fun createCommunityCreateLauncher(): ActivityResultLauncher<Intent> {
        val launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            when (result.resultCode) {
                RESULT_OK -> {
                    val intent = result.data
                    // The new community is read as a Parcelable under "data"; a missing extra
                    // clears both the shown name and selectCommunity.
                    val selection = intent?.getParcelableExtra<Community>("data")
                    binding.communityName.text = selection?.name
                    selectCommunity = selection
                }
            }
        }
        return launcher
    }

}
