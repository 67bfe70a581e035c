/*
 * Shows a bottom sheet with a title and one row per TitleBean, each row giving that entry's title
 * and description. launch puts the list and title into fields on a new instance and shows it on
 * the current activity's fragment manager. initView reads those fields later, so they must be set
 * before the sheet is shown. Both the close and submit buttons only dismiss the sheet.
 */
package com.factory.freeper.mall.fragment

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.factory.framework.AppFrameWork
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.framework.ui.BaseBottomSheetFragment
import com.factory.freeper.R
import com.factory.freeper.databinding.FragmentMallIntroBinding
import com.factory.freeper.databinding.FragmentMallIntroItemBinding
import com.factory.freeper.mall.domain.TitleBean

class MallIntroFragment : BaseBottomSheetFragment<FragmentMallIntroBinding>() {

    private var list: List<TitleBean>? = null
    private var title: String? = null

    companion object {

        fun launch(title: String, list: List<TitleBean>?) {
            // A null list means nothing is created or shown.
            list ?: return
            val fragment = MallIntroFragment()
            fragment.list = list
            fragment.title = title
            // The cast throws unless the current activity is a FragmentActivity.
            val activity = AppFrameWork.getCurrentActivity() as FragmentActivity
            fragment.show(activity.supportFragmentManager, "")
        }
    }

    override fun initView() {

        // The list reaches the fragment through a plain field, not through arguments. A copy that
        // the system re-creates therefore has a null list and closes itself here.
        if (list == null) {
            dismiss()
            return
        }

        binding.title.text = title

        binding.close.setSafeOnClickListener {
            dismiss()
        }

        binding.submit.setSafeOnClickListener {
            dismiss()
        }

        // Each entry inflates its own row and appends it in list order at full width and wrapped
        // height.
        list!!.forEach {
            val item = FragmentMallIntroItemBinding.inflate(layoutInflater)
            item.title.text = it.title
            item.desc.text = it.desc

            binding.contentLayout.addView(
                item.root,
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
        }
    }

    override fun getLayoutResId() = R.layout.fragment_mall_intro

}
