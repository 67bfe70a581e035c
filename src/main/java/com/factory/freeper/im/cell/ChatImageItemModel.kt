/*
 * Renders image messages. After the base bind, it sizes the image view to the media box, loads the
 * picture, and opens a viewer when the image is tapped. Sent messages that have a recorded local
 * file show that file; all other messages use the remote url. The long-press view is the image
 * itself rather than the whole row.
 */
package com.factory.freeper.im.cell

import android.view.View
import android.widget.ImageView

import com.factory.framework.cement.IViewHolderCreator
import com.factory.framework.ui.MetricsUtil
import com.factory.framework.utils.UIUtils
import com.factory.freeper.R
import com.factory.freeper.im.domain.ImageMessage
import com.factory.freeper.imageview.ImageViewerHelper
import com.factory.imageloaderx.ext.load
import com.factory.mmutil.StringUtils

class ChatImageItemModel(chatData: ImageMessage) :
        BaseChatItemModel<ChatImageItemModel.ViewHolder>(chatData)
{
    override fun getViewHolderCreator(): IViewHolderCreator<ViewHolder> {
        return object : IViewHolderCreator<ViewHolder> {
            override fun create(view: View): ViewHolder {
                return ViewHolder(view)
            }
        }
    }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        // The constructor only accepts an ImageMessage, so this cast matches unless chatData is
        // reassigned.
        val data = chatData as ImageMessage
        setMediaLayoutSize(holder.ivImage, data.width, data.height)
        setImage(holder,data)
        holder.ivImage.setOnClickListener { view ->

            val originUrl = if(this.isSelf() && StringUtils.isNotEmpty(data.localFile)){
                data.localFile
            }else{
                data.url
            }

            originUrl.let {
                // An empty source opens nothing. Otherwise the same string is passed as both
                // values of ImageInfo, and the tapped image view is passed as the viewer's view.
                if (it.isNotEmpty()) {
                    val act = UIUtils.getActivityFromView(view)
                    ImageViewerHelper.showSimpleImage(act, info = ImageViewerHelper.ImageInfo(originUrl, originUrl), view = holder.ivImage)
                }
            }

        }
    }

    private fun setImage(holder: ViewHolder, data: ImageMessage) {
        val url = if(this.isSelf() && StringUtils.isNotEmpty(data.localFile)){
            data.localFile
        }else{
            data.url
        }
        holder.ivImage.load(url,
                0, 0, R.color.transparent, MetricsUtil.DP_8)
    }

    override fun getFromLayoutRes(): Int {

        return R.layout.item_chat_from_image
    }

    override fun getToLayoutRes(): Int {

        return R.layout.item_chat_to_image
    }

    class ViewHolder(itemView: View) : BaseChatItemModel.ViewHolder(itemView) {
        var ivImage: ImageView = itemView.findViewById(R.id.ivImage)
        /**
         * Long-press handling is attached to the image instead of the whole row.
         */
        override fun getLongClickView(): View {
            return ivImage
        }
    }
}
