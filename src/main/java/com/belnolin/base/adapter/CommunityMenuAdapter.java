/*
 * Binds community menu items to rows of one fixed layout, each row showing an image and the item's
 * menu name. The image comes from the item's night icon, loaded through GlideUtil with the
 * application context, when that value is non-empty; otherwise the item's icon resource id is set
 * directly.
 */
package com.belnolin.base.adapter;

import android.widget.ImageView;

import com.belnolin.base.R;
import com.belnolin.base.base.App;
import com.belnolin.base.entity.CommunityMenuItem;
import com.belnolin.base.utils.GlideUtil;
import com.belnolin.base.utils.ObjectHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CommunityMenuAdapter extends BaseQuickAdapter<CommunityMenuItem, BaseViewHolder> {
    public CommunityMenuAdapter() {
        super(R.layout.rv_item_community_menu);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CommunityMenuItem communityMenuItem) {
        // Both branches set the image view, so each bind sets it whichever source the item has.
        if (ObjectHelper.isNotEmpty(communityMenuItem.getNightIcon())) {
            GlideUtil.load(App.getAppContext(), communityMenuItem.getNightIcon(), (ImageView) baseViewHolder.getView(R.id.iv_community_menu));
        } else {
            baseViewHolder.setImageResource(R.id.iv_community_menu, communityMenuItem.getIcon());
        }
        baseViewHolder.setText(R.id.tv_community_menu, communityMenuItem.getMenuName());
    }
}
