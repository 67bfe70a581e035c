/*
 * Builds the PictureSelector gallery setups used to pick images in the app. getSingleMode and
 * getMode each create a selection model for an activity, attach the shared look from
 * getSelectorStyle, the Glide image engine and ImageFileCompressEngine, then set selection counts
 * and grid animations. Neither method opens the picker: each returns the configured model for the
 * caller to start. getSelectorStyle resolves every color through the private getContext, which is
 * the application-wide AppContext rather than the activity. The multi-select mode also installs
 * MeOnVideoThumbnailEventListener, which renders a video frame with Glide and writes it as a JPEG
 * under the app cache path, and both modes route selection-limit warnings to
 * MeOnSelectLimitTipsListener.
 */
package com.factory.freeper.gallery

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.animation.AnimationUtils

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.factory.framework.config.AppDir
import com.factory.freeper.base.CustomBaseToolbarActivity
import com.factory.mmutil.app.AppContext
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.config.SelectorConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.animators.AnimationType
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnSelectLimitTipsListener
import com.luck.picture.lib.interfaces.OnVideoThumbnailEventListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.PictureFileUtils
import com.luck.picture.lib.utils.ToastUtils

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

object ImageSelectorHelper {


    /**
     * 单选
     */
    fun getSingleMode(activity: CustomBaseToolbarActivity, isCrop: Boolean = true): PictureSelectionModel {
        // A new style is built on every call, and this same instance is handed both to
        // setSelectorUIStyle and to ImageFileCropEngine. The crop engine is attached only when
        // isCrop is true (the default); with false, picked images go straight to compression.
        val selectorStyle = getSelectorStyle()
        // Single mode keeps images only: SINGLE selection, at most 1 image and 0 videos, GIFs
        // hidden by isGif(false), and GIF and WebP exempt from cropping. With
        // isDirectReturnSingle(true) the pick is returned without a separate confirm step.
        return PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(selectorStyle)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setVideoPlayerEngine(null)
            .setCropEngine(if (isCrop) ImageFileCropEngine(selectorStyle) else null)
            .setCompressEngine(ImageFileCompressEngine())
            .setCameraInterceptListener(null)
            .setRecordAudioInterceptListener(null)
            .setSelectLimitTipsListener(MeOnSelectLimitTipsListener())
            .setEditMediaInterceptListener(null)
            .setPermissionDescriptionListener(null)
            .setPreviewInterceptListener(null)
            .setPermissionDeniedListener(null)
            .setAddBitmapWatermarkListener(null)
            .setVideoThumbnailListener(null)


            .isAutoVideoPlay(false)
            .isLoopAutoVideoPlay(false)
            .isUseSystemVideoPlayer(false)
            .isPageSyncAlbumCount(true)
            .setCustomLoadingListener(null)
            .setInjectLayoutResourceListener(null)


            .setSelectionMode(SelectModeConfig.SINGLE)
            .setLanguage(-1)
            .setQuerySortOrder("")
            .setOutputCameraDir(null)
            .setOutputAudioDir(null)
            .setQuerySandboxDir(null)
            .isDisplayTimeAxis(true)
            .isOnlyObtainSandboxDir(false)
            .isPageStrategy(true)
            .isOriginalControl(false)
            .isDisplayCamera(true)
            .isOpenClickSound(false)
            .setSkipCropMimeType(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP())
            .isFastSlidingSelect(true)
            .isWithSelectVideoImage(false)
            .isPreviewFullScreenMode(true)
            .isVideoPauseResumePlay(true)
            .isPreviewZoomEffect(true)
            .isPreviewImage(true)
            .isPreviewVideo(true)
            .isPreviewAudio(false)
            .setGridItemSelectAnimListener { holder, select ->
                val set = AnimatorSet()
                // Both axes run in one AnimatorSet so the cell scales evenly. Selecting grows it
                // from 1.0 to 1.12, i.e. a 100 px cell reaches 112 px; deselecting runs the
                // reverse, from 1.12 back to 1.0.
                set.playTogether(
                    ObjectAnimator.ofFloat(
                        holder,
                        "scaleX",
                        if (select) 1.0f else 1.12f,
                        if (select) 1.12f else 1.0f
                    ),
                    ObjectAnimator.ofFloat(
                        holder,
                        "scaleY",
                        if (select) 1.0f else 1.12f,
                        if (select) 1.12f else 1.0f
                    )
                )
                // Both scale animators share this 350 ms duration, so they start and finish
                // together.
                set.setDuration(350)
                set.start()
            }
            .setSelectAnimListener { imgSelectedView ->
                val anim = AnimationUtils.loadAnimation(AppContext.getContext(), com.factory.freeper.R.anim.ps_anim_modal_in)
                imgSelectedView.startAnimation(anim)
                // The lambda's last expression is its result: the library gets back the duration
                // in milliseconds of the animation just started.
                anim.duration
            }
            .isMaxSelectEnabledMask(true)
            .isDirectReturnSingle(true)
            .setMaxSelectNum(1)
            .setMaxVideoSelectNum(0)
            .setRecyclerAnimationMode(AnimationType.SLIDE_IN_BOTTOM_ANIMATION)
            .isGif(false)
    }

    /**
     * 多选
     */
    fun getMode(activity: CustomBaseToolbarActivity, selectedList: List<LocalMedia>): PictureSelectionModel {
        // Unlike getSingleMode, no crop engine is set here, so chosen images are only compressed
        // and never cropped.
        val selectorStyle = getSelectorStyle()


        // Multi-select mode allows up to 9 images and 1 video. setSelectedData preloads
        // selectedList so items the caller already holds show as checked when the gallery opens.
        // Video thumbnails are written into AppDir.getCachePath().
        return PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(selectorStyle)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setVideoPlayerEngine(null)
            .setCompressEngine(ImageFileCompressEngine())
            .setCameraInterceptListener(null)
            .setRecordAudioInterceptListener(null)
            .setSelectLimitTipsListener(MeOnSelectLimitTipsListener())
            .setEditMediaInterceptListener(null)
            .setPermissionDescriptionListener(null)
            .setPreviewInterceptListener(null)
            .setPermissionDeniedListener(null)
            .setAddBitmapWatermarkListener(null)
            .setVideoThumbnailListener(MeOnVideoThumbnailEventListener(AppDir.getCachePath()))
            .isAutoVideoPlay(false)
            .isLoopAutoVideoPlay(false)
            .isUseSystemVideoPlayer(false)
            .isPageSyncAlbumCount(true)
            .setCustomLoadingListener(null)
            .setInjectLayoutResourceListener(null)
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setLanguage(-1)
            .setQuerySortOrder("")
            .setOutputCameraDir(null)
            .setOutputAudioDir(null)
            .setQuerySandboxDir(null)
            .isDisplayTimeAxis(true)
            .isOnlyObtainSandboxDir(false)
            .isPageStrategy(true)
            .isOriginalControl(false)
            .isDisplayCamera(true)
            .isOpenClickSound(false)
            .setSkipCropMimeType(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP())
            .isFastSlidingSelect(true)
            .isWithSelectVideoImage(false)
            .isPreviewFullScreenMode(true)
            .isVideoPauseResumePlay(true)
            .isPreviewZoomEffect(true)
            .isPreviewImage(true)
            .isPreviewVideo(true)
            .isPreviewAudio(false)
            .setGridItemSelectAnimListener { holder, select ->
                val set = AnimatorSet()
                // Same scale pulse as in getSingleMode; a change to one copy leaves the other mode
                // unchanged unless it is mirrored there.
                set.playTogether(
                    ObjectAnimator.ofFloat(
                        holder,
                        "scaleX",
                        if (select) 1.0f else 1.12f,
                        if (select) 1.12f else 1.0f
                    ),
                    ObjectAnimator.ofFloat(
                        holder,
                        "scaleY",
                        if (select) 1.0f else 1.12f,
                        if (select) 1.12f else 1.0f
                    )
                )
                set.setDuration(350)
                set.start()
            }
            .setSelectAnimListener { imgSelectedView ->
                val anim = AnimationUtils.loadAnimation(AppContext.getContext(), com.factory.freeper.R.anim.ps_anim_modal_in)
                imgSelectedView.startAnimation(anim)
                anim.duration
            }
            .isMaxSelectEnabledMask(true)
            .isDirectReturnSingle(true)
            .setMaxSelectNum(9)
            .setMaxVideoSelectNum(1)
            .setRecyclerAnimationMode(AnimationType.SLIDE_IN_BOTTOM_ANIMATION)
            .isGif(false)
            .setSelectedData(selectedList)
    }


    /**
     * Builds three sub-styles (title bar, bottom bar and main list) and attaches them to one
     * PictureSelectorStyle. Each call allocates new objects, so callers can modify the result
     * without affecting other pickers. All resource colors are resolved against the application
     * context returned by getContext.
     */
    fun getSelectorStyle(): PictureSelectorStyle {
        val selectorStyle = PictureSelectorStyle()
        //标题栏
        val titleBarStyle = TitleBarStyle()
        titleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(getContext(), com.factory.freeperai.R.color.app_bg))
        titleBarStyle.setTitleDrawableRightResource(com.factory.freeper.R.mipmap.ic_orange_arrow_down)
        titleBarStyle.setTitleLeftBackResource(com.luck.picture.lib.R.drawable.ps_ic_black_back)
        titleBarStyle.setTitleTextColor(ContextCompat.getColor(getContext(), com.factory.freeper.R.color.primary_text_color))
        titleBarStyle.setTitleCancelTextColor(ContextCompat.getColor(getContext(), com.factory.freeper.R.color.primary_text_color))
        titleBarStyle.isDisplayTitleBarLine = true

        //底部导航栏
        val bottomNavBarStyle = BottomNavBarStyle()
        // Unlike the other colors here, the bottom bar background is a fixed parsed hex value
        // rather than a color resource.
        bottomNavBarStyle.setBottomNarBarBackgroundColor(Color.parseColor("#EEEEEE"))
        bottomNavBarStyle.bottomPreviewSelectTextColor = ContextCompat.getColor(getContext(), com.factory.framework.R.color.link_color)
        bottomNavBarStyle.bottomPreviewNormalTextColor = ContextCompat.getColor(getContext(), com.factory.freeper.R.color.primary_text_color)
        bottomNavBarStyle.bottomPreviewSelectTextColor = ContextCompat.getColor(getContext(), com.factory.framework.R.color.link_color)
        bottomNavBarStyle.isCompleteCountTips = false
        bottomNavBarStyle.setBottomEditorTextColor(ContextCompat.getColor(getContext(), com.factory.framework.R.color.link_color))
        bottomNavBarStyle.setBottomOriginalTextColor(ContextCompat.getColor(getContext(), com.factory.framework.R.color.link_color))

        //主栏
        val selectMainStyle = SelectMainStyle()
        selectMainStyle.setStatusBarColor(ContextCompat.getColor(getContext(), com.factory.freeperai.R.color.app_bg))
        selectMainStyle.isDarkStatusBarBlack = true
        selectMainStyle.selectNormalTextColor = ContextCompat.getColor(getContext(), com.factory.freeper.R.color.primary_text_color)
        selectMainStyle.selectTextColor = ContextCompat.getColor(getContext(), com.factory.framework.R.color.link_color)
        selectMainStyle.setPreviewSelectBackground(com.factory.freeper.R.drawable.ps_demo_white_preview_selector)
        selectMainStyle.setSelectBackground(com.factory.freeper.R.drawable.ps_checkbox_selector)
        selectMainStyle.setSelectText(com.factory.freeper.R.string.ps_done_front_num)
        selectMainStyle.setMainListBackgroundColor(ContextCompat.getColor(getContext(), com.factory.freeperai.R.color.app_bg))

        // The sub-styles only take effect once they are attached here; a sub-style that is built
        // but not assigned to selectorStyle is ignored.
        selectorStyle.titleBarStyle = titleBarStyle
        selectorStyle.bottomBarStyle = bottomNavBarStyle
        selectorStyle.selectMainStyle = selectMainStyle
        return selectorStyle
    }

    /**
     * The thumbnail directory is fixed when the listener is constructed. Each thumbnail file is
     * named from the current time in milliseconds.
     */
    private class MeOnVideoThumbnailEventListener(private val targetPath: String) : OnVideoThumbnailEventListener {
        override fun onVideoThumbnail(context: Context, videoPath: String, call: OnKeyValueResultCallbackListener) {
            // CustomTarget() with no size loads at the original size, and sizeMultiplier(0.6f)
            // scales that down. For example, a 1920×1080 frame decodes at about 1152×648.
            Glide.with(context)
                .asBitmap()
                .sizeMultiplier(0.6f)
                .load(videoPath)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        val stream = ByteArrayOutputStream()
                        // The bitmap is first encoded as a JPEG at quality 60 into memory. Those
                        // bytes are then copied to the file below.
                        resource.compress(Bitmap.CompressFormat.JPEG, 60, stream)
                        var fos: FileOutputStream? = null
                        var path: String? = null
                        try {
                            // If targetPath does not exist or cannot be written, FileOutputStream
                            // throws IOException. In that case path stays null, and that null is
                            // what the callback receives.
                            val file = File(targetPath, "thumbnails_" + System.currentTimeMillis() + ".jpg")
                            fos = FileOutputStream(file)
                            fos.write(stream.toByteArray())
                            fos.flush()
                            path = file.absolutePath
                        } catch (e: IOException) {
                            e.printStackTrace()
                        } finally {
                            // Both streams are closed in finally, so they are released whether the
                            // write succeeded or failed.
                            PictureFileUtils.close(fos)
                            PictureFileUtils.close(stream)
                        }
                        // This sits after the try block so the caller is answered on both success
                        // and failure, receiving the file path or null.
                        call.onCallback(videoPath, path)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        // If Glide clears the target before a bitmap arrives, the callback still
                        // fires for videoPath, with an empty value in place of a path.
                        call.onCallback(videoPath, "")
                    }
                })
        }
    }

    /**
     * 压缩单张或者多张
     */
    class ImageFileCompressEngine : CompressFileEngine {
        /**
         * Luban compresses every Uri in source asynchronously after launch(). ignoreBy(100) leaves
         * files of 100 KB or less uncompressed. Results are reported per source through call as
         * key-value pairs.
         */
        override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener) {
            Luban.with(context)
                .load(source)

                .ignoreBy(100)
                .setRenameListener { filePath ->
                    val indexOf = filePath.lastIndexOf(".")
                    // The extension is taken from the last dot in the path. For example,
                    // "/a/IMG_1.png" gives ".png", producing "CMP_" plus a generated name plus
                    // ".png". A path with no dot falls back to ".jpg".
                    val postfix = if (indexOf != -1) filePath.substring(indexOf) else ".jpg"
                    DateUtils.getCreateFileName("CMP_") + postfix
                }
                .filter { path -> (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)) || !PictureMimeType.isUrlHasGif(path) }
                .setCompressListener(object : OnNewCompressListener {
                    override fun onStart() {}
                    // On success the original source is paired with the absolute path of the
                    // compressed file; on error, in onError below, the same source is paired with
                    // null.
                    override fun onSuccess(source: String, compressFile: File) {
                        call.onCallback(source, compressFile.absolutePath)
                    }

                    override fun onError(source: String, e: Throwable) {
                        call.onCallback(source, null)
                    }
                }).launch()
        }
    }

    /**
     * Handles three limit codes by showing its own toast and returning true. Every other code
     * returns false, which leaves the tip to the library's default handling.
     */
    private class MeOnSelectLimitTipsListener : OnSelectLimitTipsListener {


        override fun onSelectLimitTips(
            context: Context,
            media: LocalMedia?,
            selectorConfig: SelectorConfig,
            limitType: Int
        ): Boolean {

            when (limitType) {
                5 -> {
                    // The toast text is built from selectorConfig.minSelectNum, so it shows the
                    // configured minimum image count. Code 7 below does the same with
                    // minVideoSelectNum, and code 12 with minAudioSelectNum.
                    ToastUtils.showToast(
                        context,
                        "图片最少不能低于${selectorConfig.minSelectNum}张"
                    )
                    return true
                }


                7 -> {
                    ToastUtils.showToast(
                        context,
                        "视频最少不能低于${selectorConfig.minVideoSelectNum}个"
                    )
                    return true
                }


                12 -> {
                    ToastUtils.showToast(
                        context,
                        "音频最少不能低于${selectorConfig.minAudioSelectNum}个"
                    )
                    return true
                }

                else -> {
                    return false
                }
            }

        }
    }

    /**
     * Supplies the application context used when resolving colors in getSelectorStyle. The result
     * therefore does not depend on which activity opened the picker.
     */
    private fun getContext(): Context {
        return AppContext.getContext()
    }
}
