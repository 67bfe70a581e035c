/*
 * Builds one full-size, center-cropped image view per banner page of a goods item. Each page loads
 * its MallImage at that image's stored size. When tapped, it opens the image viewer over the
 * goods' whole image list, starting at that page's position.
 */
package com.factory.freeper.mall.util

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.factory.framework.AppFrameWork
import com.factory.framework.ext.dp
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.framework.ui.bannerview.ViewFactory
import com.factory.framework.utils.UIUtils
import com.factory.freeper.imageview.ImageViewerHelper
import com.factory.freeper.mall.domain.MallGoods
import com.factory.freeper.mall.domain.MallImage
import com.factory.imageloaderx.ext.load

class MallBannerViewFactory(val goods:MallGoods): ViewFactory<MallGoods> {


    val width = UIUtils.getScreenWidth() - 40.dp

    override fun create(item: Any?, position: Int, container: ViewGroup?): View {
        // An item that is not a MallImage yields a blank view that still opens the viewer when
        // tapped.
        val image:MallImage? = item as? MallImage
        val view = ImageView(container?.context)
        view.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        view.scaleType = ImageView.ScaleType.CENTER_CROP
        image?.let {
            // wt and ht are truncated to Int, e.g. 750.6 becomes 750.
            view.load(it.imageUrl,width = it.wt.toInt() ,height = it.ht.toInt())
        }
        view.setSafeOnClickListener { clicked ->
            AppFrameWork.getCurrentActivity()?.let {
                ImageViewerHelper.showImages(it, clicked,goods.imageList,position,false)
            }
        }
        return view
    }
}
