/*
 * Shows one chat session in the session list: the partner's name and avatar, the last message, an
 * unread badge and the last message time. A tap opens ChatActivity for the session's chat partner.
 * A long press asks for confirmation, then deletes the session on the IO dispatcher and posts an
 * IMDBChangeEvent. A partial rebind swaps in a new Session from the payloads and runs the full
 * bind again.
 */
package com.factory.freeper.im.cell

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.factory.framework.cement.IViewHolderCreator
import com.factory.framework.ext.launchX
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.framework.ext.Args
import com.factory.framework.ui.CommonDialog
import com.factory.framework.utils.UIUtils
import com.factory.freeper.R
import com.factory.freeper.databinding.ItemmodelSessionBinding
import com.factory.freeper.im.ChatActivity
import com.factory.freeper.im.IMDBHelper
import com.factory.freeper.im.domain.Session
import com.factory.freeper.im.event.IMDBChangeEvent
import com.factory.freeper.oss.OSSConfig
import com.factory.freeper.oss.STYLE
import com.factory.freeper.util.FreeperUtil
import com.factory.imageloaderx.ext.load
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import org.greenrobot.eventbus.EventBus

class SessionItemModel(sessionData: Session): BaseSessionItemModel(sessionData) {
    /**
     * With no payloads this does a full bind. Otherwise each Session payload replaces sessionData
     * and triggers a rebind, so the last one wins. Any payload that is not a Session is ignored.
     */
    override fun bindData(holder: BaseSessionItemModel.BaseViewHolder, payloads: List<Any>) {
        if(payloads.isEmpty()) super.bindData(holder,payloads)
        else payloads.forEach {
            if(it is Session) {
                sessionData = it
                super.bindData(holder,payloads)
            }
        }
    }
    class ViewHolder(itemView: View): BaseSessionItemModel.BaseViewHolder(itemView) {
        init{
          itemView.isClickable = true
        }

        val binding = ItemmodelSessionBinding.bind(itemView)


    }

    /**
     * Holds the holder from the latest bindData call.
     */
    var mHolder: ViewHolder? = null

    override fun getLayoutRes(): Int = R.layout.itemmodel_session

    /**
     * The creator must return this subclass, because bindData casts the base holder to ViewHolder.
     */
    override fun getViewHolderCreator(): IViewHolderCreator<BaseSessionItemModel.BaseViewHolder> =
        object : IViewHolderCreator<BaseSessionItemModel.BaseViewHolder> {
            override fun create(view: View): ViewHolder {
                return ViewHolder(view)
            }
        }

    override fun bindData(holder: BaseSessionItemModel.BaseViewHolder) {
        super.bindData(holder)
        val h = holder as ViewHolder
        mHolder = h
        val s = sessionData as Session
        refreshMsg(h, s)
        bindClick(h,s)
    }


    private fun bindClick(h: ViewHolder,s:Session) {
        h.itemView.setSafeOnClickListener {
            // If no activity can be found from the view, the tap does nothing.
            val activity = UIUtils.getActivityFromView(h.itemView)
            activity?.let {
                val args = Args.ChatArgs(s.chatWith)
                val intent = Intent(it, ChatActivity::class.java)
                val bundle = Bundle()
                // The key is the ChatActivity Class object's toString(), so the chat screen has to
                // read the args with the same string.
                bundle.putParcelable(ChatActivity::class.java.toString(), args)
                intent.putExtras(bundle)
                it.startActivity(intent)
            }
        }
        // Long press asks for confirmation before deleting the session
        h.itemView.setOnLongClickListener {
            CommonDialog(UIUtils.getActivityFromView(h.itemView)).setTitle("是否删除该会话？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("删除", DialogInterface.OnClickListener { _, _ ->
                        GlobalScope.launchX(Dispatchers.IO) {
                            IMDBHelper.deleteSession(s.id,true)
                            EventBus.getDefault().post(IMDBChangeEvent(2,s.id))

                        }
                    }).show()
            // Returning true consumes the long press, so a normal click does not fire after it.
            true
        }
    }

    private fun refreshMsg(h: ViewHolder, s: Session) {
        // With no user loaded, the row shows the chatWith id and a black placeholder avatar.
        if (s.user == null) {
            h.binding.name.text = s.chatWith
            h.binding.avatarView.setImageResource(R.color.black)
        } else {
            h.binding.name.text = s.user!!.name
            h.binding.avatarView.load(OSSConfig.getImageByGuid(s.user!!.avatar,STYLE.MIDDLE))
        }
        // An empty message clears the text explicitly, so a reused row does not keep an old
        // preview.
        if (s.lastMsgContent.isNotEmpty()) h.binding.lastMsg.text = s.lastMsgContent
        else h.binding.lastMsg.text = ""
        // Only a positive count shows the badge, for example 3 shows "3". A count of zero or below
        // hides it.
        if (s.unreadCount > 0) {
            h.binding.bubbleCount.visibility = View.VISIBLE
            h.binding.bubbleCount.text = s.unreadCount.toString()
        } else h.binding.bubbleCount.visibility = View.GONE
        h.binding.time.text = FreeperUtil.formatFeedTime(s.lastMsgTime)

    }

}
