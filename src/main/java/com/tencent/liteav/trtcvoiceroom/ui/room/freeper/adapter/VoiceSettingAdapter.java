/*
 * Renders setting rows in two layouts chosen by SettingBean.getType(). Type 0 is a header row
 * showing a title and a close icon. Any other type shows a left icon, text and a right arrow icon.
 * Taps are not handled here but posted to LiveEventBus: action rows post 0 under their own key,
 * and the close icon posts 0 under EVENTBUS_VOICE_ROOM_LIVE_SET_CLOSE. Subscribers elsewhere react
 * to those keys.
 */
package com.tencent.liteav.trtcvoiceroom.ui.room.freeper.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.liteav.trtcvoiceroom.R;
import com.tencent.liteav.trtcvoiceroom.ui.room.freeper.bean.SettingBean;
import com.tencent.liteav.trtcvoiceroom.ui.room.freeper.contact.TUIEventBusContact;

import java.util.List;

public class VoiceSettingAdapter extends RecyclerView.Adapter{
    private Context context;
    private List<SettingBean> list;

    public VoiceSettingAdapter(Context context, List<SettingBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_live_setting, parent, false);
        return new LiveSetingViewHolder(inflate);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SettingBean settingBean = list.get(position);
        LiveSetingViewHolder liveSetingViewHolder = (LiveSetingViewHolder) holder;
        // The two visibility groups are exact complements, so a recycled holder switching between
        // header and action rows always ends with one group shown. For example, type 2 hides the
        // title and close icon and shows the icon, text and arrow.
        liveSetingViewHolder.tvTitle.setVisibility(settingBean.getType() == 0?View.VISIBLE :View.GONE);
        liveSetingViewHolder.ivSetLiveClose.setVisibility(settingBean.getType() == 0?View.VISIBLE :View.GONE);


        liveSetingViewHolder.ivDrawableLeft.setVisibility(settingBean.getType() == 0 ? View.GONE : View.VISIBLE);
        liveSetingViewHolder.tvContent.setVisibility(settingBean.getType() == 0 ? View.GONE : View.VISIBLE);
        liveSetingViewHolder.ivDrawableRight.setVisibility(settingBean.getType() == 0 ? View.GONE : View.VISIBLE);
        // Only a positive type with a non-empty key gets the icon, text and click. Type 0, a
        // negative type or an empty key falls into the else branch.
        if (!(settingBean.getType() <= 0) && !TextUtils.isEmpty(settingBean.getEventBusKey())) {
            // getDrawleftRouseId must be a valid drawable resource id, because setImageResource is
            // called with it here.
            liveSetingViewHolder.ivDrawableLeft.setImageResource(settingBean.getDrawleftRouseId());
            liveSetingViewHolder.tvContent.setText(settingBean.getTitile());
            liveSetingViewHolder.box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LiveEventBus.get(settingBean.getEventBusKey()).post(0);
                }
            });
        } else {
            // Clearing the box listener matters with recycling: otherwise a row reused for a
            // header would still post the last action row's event.
            liveSetingViewHolder.box.setOnClickListener(null);
            // The close listener is also attached when the non-header icon group is visible. The
            // close icon itself is visible only for type 0.
            liveSetingViewHolder.ivSetLiveClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LiveEventBus.get(TUIEventBusContact.EVENTBUS_VOICE_ROOM_LIVE_SET_CLOSE).post(0);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }


    /**
     * Holds the six views of item_live_setting. Both layouts share this one holder and differ only
     * by visibility.
     */
    public class LiveSetingViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout box;
        TextView tvTitle;
        ImageView ivDrawableLeft;
        TextView tvContent;
        ImageView ivDrawableRight;
        ImageView ivSetLiveClose;


        public LiveSetingViewHolder(View itemView) {
            super(itemView);
            box = itemView.findViewById(R.id.box);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            ivDrawableLeft = itemView.findViewById(R.id.ivDrawableLeft);
            tvContent = itemView.findViewById(R.id.tvContent);
            ivDrawableRight = itemView.findViewById(R.id.ivDrawableRight);
            ivSetLiveClose = itemView.findViewById(R.id.ivSetLiveClose);

        }
    }
}
