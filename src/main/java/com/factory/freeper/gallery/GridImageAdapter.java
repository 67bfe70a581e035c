/*
 * Backs the pick grid with a list owned by the caller, who can edit it through getData. The item
 * count is the list size plus one trailing add cell while fewer than selectMax items are picked.
 * For example, with selectMax 9 and 3 picked there are 4 cells, positions 0–2 are pictures and 3
 * is the add cell; with 9 picked there are 9 cells and no add cell. Both cell types use one
 * layout, and the bind step sets each view for the type. Delete edits the list itself, while taps
 * go to OnItemClickListener.
 */
package com.factory.freeper.gallery;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.factory.freeper.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Grid of the picked images / video of a post being written. While fewer than selectMax items are
 * picked, a last "add" cell opens the picker; each picked cell has a delete button, and videos show
 * their duration.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * TYPE_CAMERA marks the trailing add cell, and TYPE_PICTURE marks a picked item.
     */
    private static final int TYPE_CAMERA = 1;
    private static final int TYPE_PICTURE = 2;

    private final LayoutInflater inflater;
    private final List<LocalMedia> list;
    /**
     * A limit at or below the current count only hides the add cell; no picked item is dropped.
     */
    private int selectMax = 9;
    private OnItemClickListener listener;

    public GridImageAdapter(Context context, List<LocalMedia> result) {
        this.inflater = LayoutInflater.from(context);
        this.list = result == null ? new ArrayList<>() : result;
    }

    /**
     * This does not notify the adapter, so the caller must refresh the grid for a new add cell to
     * show or hide.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public int getSelectMax() {
        return selectMax;
    }

    /** The picked items, in order; the caller edits this list and notifies the adapter. */
    public List<LocalMedia> getData() {
        return list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isAddItem(position) ? TYPE_CAMERA : TYPE_PICTURE;
    }

    /**
     * Position list.size() exists only while the add cell is counted, so this holds just for that
     * trailing cell.
     */
    private boolean isAddItem(int position) {
        return position == list.size() && list.size() < selectMax;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.gv_filter_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Holders are recycled between the two types, so the scale type, delete button, duration
        // and click listener set in either branch are set again by the other.
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.mipmap.ic_add_image);
            holder.mImg.setScaleType(ImageView.ScaleType.CENTER);
            holder.mImg.setOnClickListener(v -> {
                if (listener != null) {
                    listener.openPicture();
                }
            });
            holder.mIvDel.setVisibility(View.INVISIBLE);
            holder.tvDuration.setVisibility(View.GONE);
            return;
        }
        LocalMedia media = list.get(position);
        holder.mIvDel.setVisibility(View.VISIBLE);
        holder.mIvDel.setImageResource(R.mipmap.ic_item_delete);
        holder.mIvDel.setOnClickListener(v -> {
            // The position is read at click time, not taken from the bound position, because
            // earlier deletes shift the items. A NO_POSITION or out-of-range click does nothing.
            int index = holder.getAbsoluteAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < list.size()) {
                list.remove(index);
                notifyItemRemoved(index);
                // The cells from index onward, including the trailing add cell, are bound again,
                // so they show the shifted items.
                notifyItemRangeChanged(index, list.size() + 1);
            }
        });

        // Only video mime types show the duration label. Images hide it, so a recycled video cell
        // does not keep it.
        boolean isVideo = PictureMimeType.isHasVideo(media.getMimeType());
        holder.tvDuration.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        if (isVideo) {
            holder.tvDuration.setText(formatDuration(media.getDuration()));
        }
        holder.mImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(holder.itemView.getContext())
                .load(displayPath(media))
                .transform(new CenterCrop())
                .into(holder.mImg);
        // The position is read at click time for the same reason as in delete. The listener gets
        // the index into getData().
        holder.mImg.setOnClickListener(v -> {
            int index = holder.getAbsoluteAdapterPosition();
            if (listener != null && index != RecyclerView.NO_POSITION) {
                listener.onItemClick(v, index);
            }
        });
    }

    /** The compressed or cropped file when there is one, else the picked one. */
    private static String displayPath(LocalMedia media) {
        // The compressed file wins over the cropped one, and either is used only when its path is
        // non-empty. Otherwise getPath is used, or getRealPath when getPath is empty.
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }
        if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) {
            return media.getCutPath();
        }
        return TextUtils.isEmpty(media.getPath()) ? media.getRealPath() : media.getPath();
    }

    /** mm:ss of a duration in milliseconds. */
    private static String formatDuration(long millis) {
        // Negative durations count as 0. For example, 125000 ms gives 125 s and "02:05". Minutes
        // do not roll into hours, so 3600000 ms gives "60:00". Locale.US keeps the digits ASCII.
        long seconds = Math.max(0, millis) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Holds the image, delete and duration views of one gv_filter_image cell, looked up once per
     * holder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView mImg;
        final ImageView mIvDel;
        final TextView tvDuration;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mIvDel = view.findViewById(R.id.iv_del);
            tvDuration = view.findViewById(R.id.tv_duration);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);

        /** The "add" cell was tapped. */
        void openPicture();
    }
}
