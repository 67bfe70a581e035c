package com.factory.freeper.im

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.factory.framework.ext.Args

inline fun <reified T> Activity?.startChatActivity(args: Args? = null) {
    val intent = Intent(this, T::class.java)
    args?.let {
        val b = Bundle()
        // The extra key is the text of T's Class.toString(), so the started activity must read its
        // args under that same key.
        b.putParcelable(T::class.java.toString(), it)
        intent.putExtras(b)
    }
    this?.startActivity(intent)
}
