/*
 * Holds one feed post as read from JSON by Gson and lets it travel between Android components as a
 * Parcelable. writeToParcel and Creator.createFromParcel must handle the fields in exactly the
 * same order, or every later read is out of step. Each nullable object or list is preceded by an
 * int flag (0 for null, 1 for present), and each list also has its size written before its items.
 * The computed properties read only the first entry of images to pick the media type, URLs and
 * aspect ratio.
 */
package com.factory.freeper.feed.domain

import android.os.Parcel
import android.os.Parcelable
import com.factory.freeper.account.domain.User
import com.factory.freeper.util.FreeperUtil
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Field names map to JSON keys through SerializedName; likeNum, like, mark, commentNum and markNum
 * are var so like, bookmark and comment counts can be updated on the existing object.
 */
data class Feed(
    @SerializedName("feedId")
    val id: String,
    @SerializedName("uid")
    val uid: String,//用户id
    @SerializedName("desc")
    val desc: String?,//描述
    @SerializedName("status")
    val status: Int,//状态
    @SerializedName("createTimeMills")
    val time: Long,//创建时间
    @SerializedName("likeNum")
    var likeNum: Long,//点赞数量
    @SerializedName("shareNum")
    val shareNum: Long,//分享数量
    @SerializedName("like")
    var like: Boolean,//点赞标记
    @SerializedName("mark")
    var mark: Boolean,//收藏标记
    @SerializedName("commentNum")
    var commentNum: Long,//评论数量
    @SerializedName("markNum")
    var markNum: Long,//收藏数量
    @SerializedName("user")
    val user: User,//用户信息
    @SerializedName("poi")
    val poi: FeedPoi?,//兴趣点信息
    @SerializedName("images")
    val images: List<FeedImage>?,//图片列表
    @SerializedName("labels")
    val labels: List<FeedLabel>?,//标签信息
    @SerializedName("community")
    val community: Community?,//所属社区
    @SerializedName("forwards")
    val forwards: List<String>,//转发
    @SerializedName("views")
    val views: Int,
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Feed> = Creator()
    }

    class Creator : Parcelable.Creator<Feed> {
        override fun createFromParcel(parcel: Parcel): Feed {
            // id and uid are treated as non-null, so a null string at these positions throws
            // NullPointerException.
            val id = parcel.readString()!!
            val uid = parcel.readString()!!
            val desc = parcel.readString()
            val status = parcel.readInt()
            val time = parcel.readLong()
            val likeNum = parcel.readLong()
            val shareNum = parcel.readLong()
            // Booleans are stored as 1 or 0 by writeToParcel; any nonzero int reads back as true.
            val like = parcel.readInt() != 0
            val mark = parcel.readInt() != 0
            val commentNum = parcel.readLong()
            val markNum = parcel.readLong()
            // User has no presence flag because user is non-null, matching the unflagged write in
            // writeToParcel.
            val user = User.CREATOR.createFromParcel(parcel)
            var poi: FeedPoi? = null
            // A flag of 0 means poi was null and nothing else was written for it.
            if (parcel.readInt() != 0) {
                poi = FeedPoi.CREATOR.createFromParcel(parcel)
            }
            var images: ArrayList<FeedImage>? = null
            if (parcel.readInt() != 0) {
                // The size follows the flag; two images are written as 1, 2, then the two images.
                val size = parcel.readInt()
                images = ArrayList(size)
                for (index in 0 until size) {
                    images.add(FeedImage.CREATOR.createFromParcel(parcel))
                }
            }
            var labels: ArrayList<FeedLabel>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                labels = ArrayList(size)
                for (index in 0 until size) {
                    labels.add(FeedLabel.CREATOR.createFromParcel(parcel))
                }
            }
            var community: Community? = null
            if (parcel.readInt() != 0) {
                // Community is rebuilt through the CREATOR that parcelableCreator looks up for
                // that type.
                community = parcelableCreator<Community>().createFromParcel(parcel)
            }
            // forwards is non-null, so a null list here throws.
            val forwards = parcel.createStringArrayList()!!
            val views = parcel.readInt()

            return Feed(
                id,
                uid,
                desc,
                status,
                time,
                likeNum,
                shareNum,
                like,
                mark,
                commentNum,
                markNum,
                user,
                poi,
                images,
                labels,
                community,
                forwards,
                views
            )
        }

        override fun newArray(size: Int): Array<Feed?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 根据位置获取标签
     *
     * @param pos 标签位置
     * @return 对应标签
     */
    fun getLabelByPos(pos: Int): FeedLabel? {
        // Returns null only when labels is null; a pos outside 0 until size throws
        // IndexOutOfBoundsException.
        return labels?.run { get(pos) }
    }

    /**
     * 获取标签名称列表
     *
     * @return 标签名称列表，无标签时为null
     */
    val labelTags: List<String>? get() {
        // A label named food becomes "# food".
        return labels?.map {
            "# ${it.name}"
        }?.toList()
    }

    /**
     * 是否是视频
     */
    val isVideoMedia: Boolean get() {
        // Only the first item's ext is checked, and it must equal "mp4" exactly.
        if (!images.isNullOrEmpty()) {
            return images[0].ext == "mp4"
        }
        return false
    }

    /**
     * 获取资源url（视频）
     */
    val sourceUrl: String get() {
        if (!images.isNullOrEmpty()) {
            // Empty string when there are no images.
            return images[0].sourceUrl
        }
        return ""
    }

    /**
     * 获取第一张图片大图url
     */
    val imageUrl: String get() {
        if (!images.isNullOrEmpty()) {
            return images[0].imageUrl
        }
        return ""
    }

    /**
     * 获取第一张图片中图url
     */
    val imageMiddleUrl: String get() {
        if (!images.isNullOrEmpty()) {
            return images[0].middleImageUrl
        }
        return ""
    }

    /**
     * 获取第一张图片宽高比
     */
    val aspectRatio: Double get() {
        if (!images.isNullOrEmpty()) {
            // Falls back to 1.0, a square ratio, when there are no images.
            return images[0].aspectRatio
        }
        return 1.0
    }

    /**
     * 获取图片列表
     */
    val imageList: List<String> get() {
        return images?.map {
            // Every image URL goes through FreeperUtil.replaceResourceUrl, unlike imageUrl, which
            // returns the first one unchanged.
            FreeperUtil.replaceResourceUrl(it.imageUrl)
        }?.toList() ?: emptyList()
    }

    override fun describeContents(): Int {
        // 0 means no file descriptors are written.
        return 0
    }

    /**
     * Write order here defines the layout that createFromParcel reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(uid)
        dest.writeString(desc)
        dest.writeInt(status)
        dest.writeLong(time)
        dest.writeLong(likeNum)
        dest.writeLong(shareNum)
        dest.writeInt(if (like) 1 else 0)
        dest.writeInt(if (mark) 1 else 0)
        dest.writeLong(commentNum)
        dest.writeLong(markNum)
        user.writeToParcel(dest, flags)

        // Flag 0 marks a null poi; flag 1 is followed by its data.
        if (poi == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            poi.writeToParcel(dest, flags)
        }

        if (images == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The list size is written before the items so the reader knows how many to read.
            dest.writeInt(images.size)
            images.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        if (labels == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(labels.size)
            labels.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        if (community == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            community.writeToParcel(dest, flags)
        }

        // Written without a flag, because forwards is never null.
        dest.writeStringList(forwards)
        dest.writeInt(views)
    }

}
