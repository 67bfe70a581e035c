/*
 * Turns stored media identifiers into URLs and holds upload settings such as folders, file
 * extensions and MIME types. getUrlByGuid passes through values that already start with http.
 * Otherwise it joins the base source, a folder, the identifier and the extension. The
 * getImageByGuid family first runs the identifier through TUICoreUtil.replaceImagePath and then
 * returns it as it is, so the folder and style passed along do not change the result.
 */
package com.factory.freeper.oss

import com.factory.framework.config.AppConfigManager
import com.factory.freeper.util.FreeperUtil
import com.tencent.qcloud.tuicore.util.TUICoreUtil

object OSSConfig {
    const val endpoint = "https://files.example//file/upload"
    const val bucket = "fmw-feed"
    const val imageFolder = "feed/"
    const val videoFolder = "feed/"
    const val imFolder = "im/"

    const val imageEXT = "jpg"  //上传图片格式
    const val videoEXT = "mp4"  //上传视频格式


    const val IMAGE_TYPE = "image/jpg"
    const val VIDEO_TYPE = "video/mp4"

    private const val SOURCE = "https://files.example/fmw/"

    fun getImageByGuid(guid: String, style: STYLE):String{
        val newguid = TUICoreUtil.replaceImagePath(guid)
        return getImageByGuid(newguid, imageFolder, style)
    }

    fun getImageByGuid(guid: String):String{
        val newguid = TUICoreUtil.replaceImagePath(guid)
        return getImageByGuid(newguid, imageFolder, STYLE.BIG)
    }

    fun getIMImageByGuid(guid: String):String{
        val newguid = TUICoreUtil.replaceImagePath(guid)
        return getImageByGuid(newguid, imFolder, STYLE.BIG)
    }

    fun getUrlByGuid(guid: String, ext: String): String {
        // Full URLs are returned as they are, except those containing "fmw/feed/http", which go
        // through FreeperUtil.replaceResourceUrl.
        if (guid.startsWith("http")) {
            var newguid = guid
            if (guid.contains("fmw/feed/http")) {
                newguid = FreeperUtil.replaceResourceUrl(guid)
            }
            return newguid
        }else {
            // Only the video extension picks the video folder, and any other ext uses the image
            // folder, e.g. guid "abc" with "png" gives SOURCE + "feed/abc.png".
            if (ext == OSSConfig.videoEXT) {
                return SOURCE + OSSConfig.videoFolder + guid + "." + ext
            } else {
                return SOURCE + OSSConfig.imageFolder + guid + "." + ext
            }
        }
    }

    private fun getImageByGuid(guid: String, path: String, style: STYLE):String{
        return guid
    }

    /**
     * Builds an underscore-prefixed suffix from the style name that AppConfigManager holds for
     * each size.
     */
    private fun getStyleAppend(style: STYLE): String {
        return when (style) {
            STYLE.SMALL -> {
                "_" + AppConfigManager.getSmallStyle()
            }
            STYLE.MIDDLE -> {
                "_" + AppConfigManager.getMiddleStyle()
            }
            STYLE.BIG -> {
                "_" + AppConfigManager.getBigStyle()
            }
        }
    }


}
