/*
 * Binds GroupNoticeListBean items into item_group_notice_list rows, showing title, time and
 * content. Implementing LoadMoreModule lets the list page in more notices as the user scrolls.
 */
package com.factory.freeper.chat.group.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.factory.freeper.R;
import com.factory.freeper.chat.group.bean.GroupNoticeListBean;
import com.factory.freeper.util.FreeperUtil;

public class GroupNoticeListAdapter extends BaseQuickAdapter<GroupNoticeListBean, BaseViewHolder>
        implements LoadMoreModule {

    public GroupNoticeListAdapter() {
        super(R.layout.item_group_notice_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupNoticeListBean item) {
        setView(helper, item);
    }

    /**
     * 设置数据
     * @param holder
     */
    private void setView(BaseViewHolder holder, GroupNoticeListBean listBean){
        // A null item returns early, so the recycled row keeps the text it was last bound with.
        if(listBean==null) return;
        holder.setText(R.id.tv_title, listBean.getTitle());
        // Attribute 0 means rowCreate is converted from GMT to local time by FreeperUtil; any
        // other value shows the raw string unchanged.
        if(listBean.getNoticeGroupAttributes()==0) {
            holder.setText(R.id.tv_time, FreeperUtil.gmtDateConvertLocalDate(listBean.getRowCreate()));
        }else {
            holder.setText(R.id.tv_time, listBean.getRowCreate());
        }
        holder.setText(R.id.tv_info, listBean.getContent());
    }
}
