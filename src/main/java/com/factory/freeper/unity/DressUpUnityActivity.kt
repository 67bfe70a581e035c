/*
 * Hosts the Unity player and, two seconds after creation, lays the dress-up overlay full size over
 * its frame layout, unless the activity is finishing or destroyed by then.
 */
package com.factory.freeper.unity

import android.os.Bundle
import android.widget.FrameLayout
import com.factory.mmutil.task.MainThreadExecutor
import com.unity3d.player.UnityPlayerActivity

class DressUpUnityActivity : UnityPlayerActivity() {

    private lateinit var userId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "id" extra becomes the string "null" rather than failing.
        userId = intent.getStringExtra("id").toString()
        val lp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        val view = DressUpOverlayView(this)
        view.setUserId(userId)

        MainThreadExecutor.postDelayed(hashCode(), {
            if (!isFinishing && !isDestroyed) {
                mUnityPlayer.frameLayout.addView(view, lp)
            }
        }, 2000)
    }

}
