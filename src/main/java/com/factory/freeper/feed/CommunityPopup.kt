/*
 * Popup menu for a community detail screen. It offers a share action and, for admins only, a
 * publish-notice action that opens FeedPublishActivity for this community.
 */
package com.factory.freeper.feed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.factory.framework.AppFrameWork
import com.factory.framework.ext.beVisibleIf
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.freeper.databinding.PopUpMenuCommunityDetailBinding
import com.factory.freeper.feed.domain.Community
import com.factory.freeper.share.Share
import razerdp.basepopup.BasePopupWindow

class CommunityPopup(
    context: Context,
    val community: Community,
    isAdmin: Boolean,
) : BasePopupWindow(context) {

    private lateinit var binding: PopUpMenuCommunityDetailBinding

    init {
        // onCreateContentView assigns binding, so it must run before the lines below use binding,
        // or the lateinit access throws.
        setContentView(onCreateContentView())
        // Colour 0 is fully transparent, so the popup draws no tinted backdrop.
        setBackgroundColor(0)

        binding.publishNotice.beVisibleIf(isAdmin)
        binding.publishNotice.setSafeOnClickListener {
            dismiss()
            FeedPublishActivity.launch(AppFrameWork.getCurrentActivity(), community, true)
        }

        binding.share.setSafeOnClickListener {
            Share.shareText()
            dismiss()
        }
    }

    fun onCreateContentView(): View {
        binding = PopUpMenuCommunityDetailBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

}
