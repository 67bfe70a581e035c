/*
 * Binds the tiles of an image-upload list. An item flagged as add shows an add-button tile. Any
 * other item shows its image, loaded from an http URL or from a local path. The constructor used
 * fixes the behaviour: the five- and four-argument forms show a remove icon, while the
 * three-argument form hides it and hands image taps to the host as child clicks. An optional badge
 * can show each image's review state.
 */
package com.belnolin.base.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnolin.base.R;
import com.belnolin.base.entity.UploadImageInfo;
import com.belnolin.base.utils.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Taps on relAdd and remove, plus relImage for the three-argument constructor, go to the host's
 * child-click listener. The only tap this adapter handles itself is the image preview.
 */
public class UploadImageAdapter extends BaseQuickAdapter<UploadImageInfo, BaseViewHolder> {

    /**
     * Drawable set on ivAdd in the add tile.
     */
    private int defaultAddRouseId;
    /**
     * Drawable set on the remove view. The three-argument constructor leaves it at 0 and hides
     * that view instead.
     */
    private int removeRouseId;
    /**
     * Defaults to false, so only the constructors that set it true show the remove icon.
     */
    private boolean isShowRemove;
    /**
     * Only the five-argument constructor can turn this on; every other constructor leaves the
     * status badge off.
     */
    private boolean isShowStatus;
    private Context mContext;
    public final int FACE_STATUS_ING = 0;//审核中
    public final int FACE_STATUS_SUCCESS = 1;//审核通过
    public final int FACE_STATUS_FAILURE = 2;//审核失败

    public UploadImageAdapter(List<UploadImageInfo> imageInfo, int defaultAddRouseId, int removeRouseId, Context context, boolean isShowStatus) {
        super(R.layout.rv_item_market_goods_image, imageInfo);
        this.defaultAddRouseId = defaultAddRouseId;
        this.removeRouseId = removeRouseId;
        this.mContext = context;
        this.isShowRemove = true;
        this.isShowStatus = isShowStatus;
        addChildClickViewIds(R.id.relAdd, R.id.remove);
    }

    /**
     * Behaves like the status-enabled form, but isShowStatus stays false, so no badge is drawn.
     */
    public UploadImageAdapter(List<UploadImageInfo> imageInfo, int defaultAddRouseId, int removeRouseId, Context context) {
        super(R.layout.rv_item_market_goods_image, imageInfo);
        this.defaultAddRouseId = defaultAddRouseId;
        this.removeRouseId = removeRouseId;
        this.mContext = context;
        this.isShowRemove = true;
        addChildClickViewIds(R.id.relAdd, R.id.remove);
    }

    /**
     * isShowRemove stays false, so the remove view is hidden. relImage is also registered as a
     * child-click id, so the built-in preview listener is skipped and the host decides what an
     * image tap does.
     */
    public UploadImageAdapter(List<UploadImageInfo> imageInfo, int defaultAddRouseId, Context context) {
        super(R.layout.rv_item_market_goods_image, imageInfo);
        this.defaultAddRouseId = defaultAddRouseId;
        this.mContext = context;
        addChildClickViewIds(R.id.relAdd, R.id.remove, R.id.relImage);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UploadImageInfo imageInfo) {


        // Holders are recycled, so both branches set the visibility of relAdd and relImage. If
        // either branch skipped this, the stale tile from a previous item would show through.
        if (imageInfo.isAdd()) {
            baseViewHolder.setVisible(R.id.relAdd, true);
            baseViewHolder.setGone(R.id.relImage, true);
            baseViewHolder.setImageResource(R.id.ivAdd, defaultAddRouseId);
            // Returns early, so add tiles never get a status badge.
            return;
        } else {
            if (isShowRemove) {
                baseViewHolder.setImageResource(R.id.remove, removeRouseId);
            } else {
                baseViewHolder.setGone(R.id.remove, true);
            }
            final String url = imageInfo.getUrl();
            // Only values starting with http go through loadRound with a gray logo placeholder.
            // Anything else, such as a path like /storage/x.jpg, goes to loadLocal.
            if (url.startsWith("http")) {
                GlideUtil.loadRound(mContext, R.drawable.img_logo_gray, imageInfo.getUrl(), baseViewHolder.findView(R.id.image));
            } else {
                GlideUtil.loadLocal(mContext, url, baseViewHolder.findView(R.id.image));

            }
            baseViewHolder.setGone(R.id.relAdd, true);
            baseViewHolder.setVisible(R.id.relImage, true);
            // Opens the preview unless relImage is a child-click view handled by the host.
            if (!getChildClickViewIds().contains(R.id.relImage))
            baseViewHolder.findView(R.id.relImage).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a local-path tile does nothing. A remote tile opens the preview with
                    // a one-item list at index 0 and the counter hidden.
                    if (url.startsWith("http")) {
                        ArrayList<String> pics = new ArrayList<>();
                        pics.add(imageInfo.getUrl());
                        ARouter.getInstance()
                                .build("/base/PicturePreviewActivity")
                                .withStringArrayList("picStr", pics)
                                .withBoolean("isGoneCountView", true)
                                .withInt("mPosition", 0)
                                .navigation();
                    }

                }
            });
        }

        // The badge is only ever made visible here, never hidden. With isShowStatus false,
        // tvStatus keeps whatever visibility the layout gives it.
        if (isShowStatus) {
            /*
              审核状态  0=审核中1=已通过2=已拒绝
             */
            TextView textView = (TextView) baseViewHolder.findView(R.id.tvStatus);
            textView.setVisibility(View.VISIBLE);
            // Status 1, for example, sets the passed label and shape_0b9639_bot_5. Any value
            // outside 0 to 2 matches no case and leaves the text and background as they were.
            switch (imageInfo.getStatus()) {
                case FACE_STATUS_ING:
                    textView.setText("审核中");
                    textView.setBackgroundResource(R.drawable.shape_600_bot_5);
                    break;
                case FACE_STATUS_SUCCESS:
                    textView.setText("已通过");
                    textView.setBackgroundResource(R.drawable.shape_0b9639_bot_5);
                    break;
                case FACE_STATUS_FAILURE:
                    textView.setText("审核失败");
                    textView.setBackgroundResource(R.drawable.shape_e81919_bot_5);
                    break;

            }
        }


    }
}
