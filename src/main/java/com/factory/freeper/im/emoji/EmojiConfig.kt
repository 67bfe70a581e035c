/*
 * Loads the emoji list once, when the object is first accessed, by reading CommentsEmoji.json from
 * the app assets as a JSON array of strings and wrapping each string in EmojiData.
 */
package com.factory.freeper.im.emoji

import com.factory.mmutil.IOUtils
import com.factory.mmutil.app.AppContext
import org.json.JSONArray

object EmojiConfig {

    private val emojiList = mutableListOf<EmojiData>()


    init {
        AppContext.getContext().assets.open("CommentsEmoji.json").run {
            JSONArray(IOUtils.toString(this)).run {
                for (i in 0 until this.length()) {
                    val emojiItem = this.getString(i)
                    emojiList.add(EmojiData(emojiItem))
                }
            }
        }
    }

    fun getEmojiChats():MutableList<EmojiData>{
        return emojiList
    }


}
