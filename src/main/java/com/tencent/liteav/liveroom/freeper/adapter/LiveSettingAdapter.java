/*
 * Shows a settings list where each bean's integer type chooses between two row layouts. Type 0 is
 * a header row with a title and a close icon. Any other type is an entry with a left icon, text
 * and a right icon. Taps are reported through LiveEventBus instead of a callback: an entry row
 * posts 0 under the bean's own key, and the close icon posts 0 under "LIVE_SET_CLOSE". The list is
 * kept by reference, and a null list gives zero rows.
 */
package com.tencent.liteav.liveroom.freeper.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.liteav.liveroom.R;
import com.tencent.liteav.liveroom.freeper.bean.LiveSettingBean;

import java.util.List;

public class LiveSettingAdapter extends RecyclerView.Adapter {

    private Context context;

    private List<LiveSettingBean> list;

    public LiveSettingAdapter(Context context, List<LiveSettingBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_live_set, viewGroup, false);
        return new LiveSetingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        LiveSetingViewHolder holder = (LiveSetingViewHolder) viewHolder;
        final LiveSettingBean settingBean = list.get(i);
        // All five visibilities are recomputed on every bind, so a holder recycled between a
        // header and an entry shows just one layout's views. Example: type 0 shows tvTitle and the
        // close icon and hides the other three; type 2 does the reverse.
        holder.tvTitle.setVisibility(settingBean.getType() == 0 ? View.VISIBLE : View.GONE);
        holder.ivSetLiveClose.setVisibility(settingBean.getType() == 0 ? View.VISIBLE : View.GONE);
        holder.ivDrawableLeft.setVisibility(settingBean.getType() == 0 ? View.GONE : View.VISIBLE);
        holder.tvContent.setVisibility(settingBean.getType() == 0 ? View.GONE : View.VISIBLE);
        holder.ivDrawableRight.setVisibility(settingBean.getType() == 0 ? View.GONE : View.VISIBLE);
        // Only positive types fill in the icon and the text. A negative type gets the entry-row
        // visibility, but this code sets neither its icon nor its text.
        if (settingBean.getType() > 0) {
            holder.ivDrawableLeft.setImageResource(settingBean.getDrawleftRouseId());
            holder.tvContent.setText(settingBean.getTitile());
        }
        // An entry row posts only when its key is non-empty. The payload is always 0, so observers
        // tell entries apart only by the key they listen on.
        if (settingBean.getType() > 0 && !TextUtils.isEmpty(settingBean.getEventBusKey())) {
            holder.box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LiveEventBus.get(settingBean.getEventBusKey()).post(0);
                }
            });
        } else {
            // The row listener is cleared so a recycled holder does not keep a previous entry's
            // key handler. This branch also gives the close icon its handler, including entry rows
            // with an empty key, where the icon is hidden.
            holder.box.setOnClickListener(null);
            holder.ivSetLiveClose.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  LiveEventBus.get("LIVE_SET_CLOSE").post(0);
              }
          });
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public class LiveSetingViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout box;
        TextView tvTitle;
        ImageView ivDrawableLeft;
        TextView tvContent;
        ImageView ivDrawableRight;
        ImageView ivSetLiveClose;

        public LiveSetingViewHolder(@NonNull View itemView) {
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
