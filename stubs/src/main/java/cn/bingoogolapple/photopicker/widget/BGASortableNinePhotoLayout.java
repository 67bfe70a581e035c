// Stand-in for BGAPhotoPicker BGASortableNinePhotoLayout: a 3-column grid of photo paths with a "+" cell
// while fewer than maxItemCount (9); each photo has a delete mark; a long press drags a photo to a new
// place. Clicks and moves go to the Delegate.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;

public class BGASortableNinePhotoLayout extends RecyclerView {

    public interface Delegate {
        void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models);

        void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);

        void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);

        void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models);
    }

    private static final int COLUMNS = 3;
    private final ArrayList<String> mData = new ArrayList<>();
    private final int mMaxItemCount = 9;
    private final PhotoAdapter mAdapter = new PhotoAdapter();
    private Delegate mDelegate;

    public BGASortableNinePhotoLayout(Context context) {
        this(context, null);
    }

    public BGASortableNinePhotoLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BGASortableNinePhotoLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new GridLayoutManager(context, COLUMNS));
        setOverScrollMode(OVER_SCROLL_NEVER);
        setAdapter(mAdapter);
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0) {
            @Override
            public int getMovementFlags(@NonNull RecyclerView rv, @NonNull ViewHolder vh) {
                return isPhoto(vh.getAdapterPosition()) ? super.getMovementFlags(rv, vh) : 0;
            }

            @Override
            public boolean onMove(@NonNull RecyclerView rv, @NonNull ViewHolder from, @NonNull ViewHolder to) {
                int f = from.getAdapterPosition(), t = to.getAdapterPosition();
                if (!isPhoto(f) || !isPhoto(t)) return false;
                Collections.swap(mData, f, t);
                mAdapter.notifyItemMoved(f, t);
                if (mDelegate != null) mDelegate.onNinePhotoItemExchanged(BGASortableNinePhotoLayout.this, f, t, getData());
                return true;
            }

            @Override
            public void onSwiped(@NonNull ViewHolder vh, int direction) {
            }
        }).attachToRecyclerView(this);
    }

    private boolean isPhoto(int position) {
        return position >= 0 && position < mData.size();
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public int getMaxItemCount() {
        return mMaxItemCount;
    }

    /** The number of photos shown. */
    public int getItemCount() {
        return mData.size();
    }

    public ArrayList<String> getData() {
        return new ArrayList<>(mData);
    }

    public void setData(ArrayList<String> photos) {
        mData.clear();
        if (photos != null) {
            for (String p : photos) if (mData.size() < mMaxItemCount) mData.add(p);
        }
        mAdapter.notifyDataSetChanged();
    }

    public void addMoreData(ArrayList<String> photos) {
        if (photos != null) {
            for (String p : photos) if (mData.size() < mMaxItemCount) mData.add(p);
        }
        mAdapter.notifyDataSetChanged();
    }

    public void removeItem(int position) {
        mData.remove(position);
        mAdapter.notifyDataSetChanged();
    }

    private static final class Holder extends ViewHolder {
        final ImageView image;
        final TextView delete;
        final TextView add;

        Holder(FrameLayout cell, ImageView image, TextView delete, TextView add) {
            super(cell);
            this.image = image;
            this.delete = delete;
            this.add = add;
        }
    }

    private final class PhotoAdapter extends Adapter<Holder> {
        @Override
        public int getItemCount() {
            return mData.size() < mMaxItemCount ? mData.size() + 1 : mData.size();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context c = parent.getContext();
            int size = Math.max(1, (parent.getMeasuredWidth() > 0 ? parent.getMeasuredWidth() : c.getResources().getDisplayMetrics().widthPixels) / COLUMNS);
            int pad = (int) (4 * c.getResources().getDisplayMetrics().density);
            FrameLayout cell = new FrameLayout(c);
            cell.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            cell.setPadding(pad, pad, pad, pad);
            ImageView image = new ImageView(c);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(-1, -1));
            TextView add = new TextView(c);
            add.setText("+");
            add.setTextSize(32);
            add.setTextColor(Color.GRAY);
            add.setGravity(Gravity.CENTER);
            GradientDrawable box = new GradientDrawable();
            box.setStroke(2, Color.LTGRAY);
            add.setBackground(box);
            cell.addView(add, new FrameLayout.LayoutParams(-1, -1));
            TextView delete = new TextView(c);
            delete.setText("\u00D7");
            delete.setTextColor(Color.WHITE);
            delete.setGravity(Gravity.CENTER);
            delete.setBackgroundColor(0x99000000);
            int d = (int) (20 * c.getResources().getDisplayMetrics().density);
            cell.addView(delete, new FrameLayout.LayoutParams(d, d, Gravity.TOP | Gravity.END));
            return new Holder(cell, image, delete, add);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder h, int position) {
            boolean photo = isPhoto(position);
            h.add.setVisibility(photo ? GONE : VISIBLE);
            h.image.setVisibility(photo ? VISIBLE : GONE);
            h.delete.setVisibility(photo ? VISIBLE : GONE);
            if (photo) {
                Glide.with(h.image).load(mData.get(position)).into(h.image);
                h.itemView.setOnClickListener(v -> {
                    int p = h.getAdapterPosition();
                    if (mDelegate != null && isPhoto(p)) mDelegate.onClickNinePhotoItem(BGASortableNinePhotoLayout.this, v, p, mData.get(p), getData());
                });
                h.delete.setOnClickListener(v -> {
                    int p = h.getAdapterPosition();
                    if (mDelegate != null && isPhoto(p)) mDelegate.onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout.this, v, p, mData.get(p), getData());
                });
            } else {
                h.image.setImageDrawable(null);
                h.itemView.setOnClickListener(v -> {
                    if (mDelegate != null) mDelegate.onClickAddNinePhotoItem(BGASortableNinePhotoLayout.this, v, h.getAdapterPosition(), getData());
                });
            }
        }
    }
}
