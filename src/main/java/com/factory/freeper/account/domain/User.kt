/*
 * Profile of one user, read from JSON by Gson and passed between Android components as a
 * Parcelable. The relationship code drives the follow checks, and the changeTo setters change this
 * object in place.
 */
package com.factory.freeper.account.domain

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName(value = "uid", alternate = ["user_id"]) val id: String,
    @SerializedName("nickname") var name: String? = null,
    @SerializedName("avatar") var avatar: String = "",
    @SerializedName("address") val address: String?,
    @SerializedName("introduction") val introduction: String? = null,
    @SerializedName("needInitRole") var needInitRole: Boolean? = null,
    @SerializedName("relationship") var relationship: Int = 0   //0-无关系 2-关注  3-被关注  4-互相关注

) : Parcelable {

    /**
     * Code 4 counts as followed as well as 2, so a mutual follow is both followed and a friend.
     */
    fun isFollowed(): Boolean {
        return relationship == 2 || relationship == 4
    }

    fun isFans(): Boolean {
        return relationship == 3
    }

    fun changeToFriend() {
        this.relationship = 4
    }

    fun changeToFollow() {
        this.relationship = 2
    }

    fun changeToFans() {
        this.relationship = 3
    }

    fun changeToNone() {
        this.relationship = 0
    }

    fun isFriend(): Boolean {
        return relationship == 4
    }


    val intro: String? get() {
        // An empty introduction is treated like null and replaced by the fixed placeholder text.
        return if (introduction.isNullOrEmpty()) "这个人很懒，什么也没留下" else this.introduction
    }

    /**
     * Falls back to id when name is null or empty; for example, name "" with id "42" gives "42".
     */
    fun formatUserName(): String {
        return if (!TextUtils.isEmpty(name)) {
            (name)!!
        } else {
            id
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. id and avatar use !! because
     * both are non-null properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        // a leading 0 marks a null needInitRole, otherwise the value follows
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(avatar)
        parcel.writeString(address)
        parcel.writeString(introduction)
        // Copied to a local so the smart cast holds for the var. false is written as 1 then 0, and
        // null as a single 0.
        val needInitRole = this.needInitRole
        if (needInitRole == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (needInitRole) 1 else 0)
        }
        parcel.writeInt(relationship)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return User(parcel)
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }


}
