/*
 * Fills each row of the conversation search list from a ConversationSearchBean: the title, content
 * and time go into three text views. The avatar shows an image loaded from the item's path, or a
 * fixed background and logo when the path is empty. Implementing LoadMoreModule lets the list use
 * the adapter library's load-more support.
 */
package com.factory.freeper.conversation.search.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.belnolin.base.utils.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.factory.freeper.R;
import com.factory.freeper.conversation.search.bean.ConversationSearchBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tuicore.util.TUICoreUtil;

/**
 * 搜索列表页面适配器
 */

public class ConversationSearchAdapter extends BaseQuickAdapter<ConversationSearchBean, BaseViewHolder>
        implements LoadMoreModule {
    /**
     * Kept from construction so convert can resolve drawables and pass a context to the image
     * loader.
     */
    private Context context;
    public ConversationSearchAdapter(Context context) {
        super(R.layout.item_conversation_search);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConversationSearchBean item) {
        helper.setText(R.id.tvUserName, TUICoreUtil.formatAddress(item.getTitle()))
                .setText(R.id.tvContent, item.getContent())
                .setText(R.id.tvTime,item.getTime());

        RoundedImageView ivAvatar = helper.findView(R.id.ivAdavter);
        String path = item.getPath();
        // A null or empty path skips the loader and sets both the background and the image to the
        // default.
        if (TextUtils.isEmpty(path)) {
            ivAvatar.setBackground(context.getDrawable(R.drawable.bg_default_adapter));
            ivAvatar.setImageResource(com.factory.freeperai.R.mipmap.img_aboutus_logo);
        } else {
            GlideUtil.load(context, path, ivAvatar);
        }
    }
}
