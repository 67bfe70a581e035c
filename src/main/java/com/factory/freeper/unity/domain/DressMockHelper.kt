/*
 * Builds fixed sample dress data for a caller-supplied type. getFaceData returns nineteen entries,
 * each with id "1", the given type, and the same icon path built by appending a fixed suffix to
 * HttpUrlContact.FMW_IMAGE_PATH. Because every field matches, data-class equals and hashCode treat
 * all nineteen as equal. Any lookup, set or diff keyed on id or equality therefore collapses them
 * into one.
 */
package com.factory.freeper.unity.domain

import com.belnolin.base.constant.HttpUrlContact

object DressMockHelper {
    /**
     * The type string is copied into every entry unchanged, with no check for empty or unknown
     * values.
     */
    fun getFaceData(type: String): List<DressData> {
        return mutableListOf<DressData>().apply {
            // Each call creates a new DressData, so setting isLocalSelect on one entry leaves the
            // rest false, and only that entry then stops comparing equal to the others.
            add(DressData("1", type, HttpUrlContact.FMW_IMAGE_PATH + "/avatar/avatar_init_small_16.png"))
            add(DressData("1", type, HttpUrlContact.FMW_IMAGE_PATH + "/avatar/avatar_init_small_16.png"))
            add(DressData("1", type, HttpUrlContact.FMW_IMAGE_PATH + "/avatar/avatar_init_small_16.png"))
            add(DressData("1", type, HttpUrlContact.FMW_IMAGE_PATH + "/avatar/avatar_init_small_16.png"))
            add(DressData("1", type, HttpUrlContact.FMW_IMAGE_PATH + "/avatar/avatar_init_small_16.png"))
            add(DressData("1", type, HttpUrlContact.FMW_IMAGE_PATH + "/avatar/avatar_init_small_16.png"))
            add(DressData("1", type, HttpUrlContact.FMW_IMAGE_PATH + "/avatar/avatar_init_small_16.png"))
            add(DressData("1", type, HttpUrlContact.FMW_IMAGE_PATH + "/avatar/avatar_init_small_16.png"))
            add(DressData("1", type, HttpUrlContact.FMW_IMAGE_PATH + "/avatar/avatar_init_small_16.png"))
            add(DressData("1", type, HttpUrlContact.FMW_IMAGE_PATH + "/avatar/avatar_init_small_16.png"))
            add(DressData("1", type, HttpUrlContact.FMW_IMAGE_PATH + "/avatar/avatar_init_small_16.png"))
            add(DressData("1", type, HttpUrlContact.FMW_IMAGE_PATH + "/avatar/avatar_init_small_16.png"))
            add(DressData("1", type, HttpUrlContact.FMW_IMAGE_PATH + "/avatar/avatar_init_small_16.png"))
            add(DressData("1", type, HttpUrlContact.FMW_IMAGE_PATH + "/avatar/avatar_init_small_16.png"))
            add(DressData("1", type, HttpUrlContact.FMW_IMAGE_PATH + "/avatar/avatar_init_small_16.png"))
            add(DressData("1", type, HttpUrlContact.FMW_IMAGE_PATH + "/avatar/avatar_init_small_16.png"))
            add(DressData("1", type, HttpUrlContact.FMW_IMAGE_PATH + "/avatar/avatar_init_small_16.png"))
            add(DressData("1", type, HttpUrlContact.FMW_IMAGE_PATH + "/avatar/avatar_init_small_16.png"))
            add(DressData("1", type, HttpUrlContact.FMW_IMAGE_PATH + "/avatar/avatar_init_small_16.png"))
        }
    }
}
