/*
 * Binds each FindGridListBean to one grid cell of a load-more list: creator name, copyable room
 * ID, scrolling title, cover image, type and access labels, participant count, start date and a
 * sign-up status label. convert runs on every bind and reads the adapter's context, spanCount,
 * language and curLoginUserAddress fields. getStatusText turns the item's sign-up flag and state
 * into the status text. curLoginUserAddress can be replaced through its setter, which changes only
 * cells bound after the call.
 */
package com.factory.freeper.livestreaming.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.belnolin.base.utils.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.factory.freeper.R;
import com.factory.freeper.livestreaming.bean.FindGridListBean;
import com.factory.freeper.util.FreeperUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class FindGridListAdapter extends BaseQuickAdapter<FindGridListBean, BaseViewHolder>
        implements LoadMoreModule {
    private Context context;
    /**
     * Column count of the grid; when it is 2 the participant count is shown as a bare number
     * whatever the language.
     */
    private int spanCount;
    /**
     * Language code; empty or "en" also selects the bare-number count.
     */
    private String language;
    /**
     * Empty means no logged-in user, which forces the not-signed label in every cell.
     */
    private String curLoginUserAddress;

    public FindGridListAdapter(Context context, String curLoginUserAddress, String language, int layoutResId, int spanCount) {
        super(layoutResId);
        this.context = context;
        this.language = language;
        this.curLoginUserAddress = curLoginUserAddress;
        this.spanCount = spanCount;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FindGridListBean activityListBean) {

        String name;
        // Display name falls back from domain to username, and only when both are empty to the
        // formatted uid.
        String nameTmp = activityListBean.getDomain();
        if(TextUtils.isEmpty(nameTmp)){
            nameTmp = activityListBean.getUsername();
        }
        name = TextUtils.isEmpty(nameTmp) ? FreeperUtil.formatAddress(activityListBean.getUid()) : nameTmp;

        baseViewHolder.setText(R.id.tvCreateName, name);
        baseViewHolder.setText(R.id.tvRoomID, activityListBean.getActivityId());

        TextView tvRoomID = baseViewHolder.findView(R.id.tvRoomID);
        // Tapping the room ID copies its text to the clipboard as plain text and shows a toast
        // built from the room-number and copied strings.
        tvRoomID.setOnClickListener(view -> {
            ClipboardManager cm = ContextCompat.getSystemService(getContext(), ClipboardManager.class);
            ClipData clipData = ClipData.newPlainText("label", tvRoomID.getText().toString());
            cm.setPrimaryClip(clipData);
            Toast.makeText(view.getContext(),
                    view.getContext().getString(com.factory.freeperai.R.string.trtcvoiceroom_room_number)
                            + view.getContext().getString((com.factory.freeperai.R.string.trtcvoiceroom_tips_copied)), Toast.LENGTH_SHORT).show();
        });

        TextView tvRoomName = baseViewHolder.findView(R.id.tvRoomName);
        // A TextView marquee only scrolls while the view is selected, so selection is set before
        // the marquee ellipsize.
        tvRoomName.setSelected(true);
        tvRoomName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        tvRoomName.requestFocus();
        tvRoomName.setText(activityListBean.getTitle());

        String firstImagePath = FreeperUtil.getFirstImagePath(activityListBean.getPicture());
        RoundedImageView roundedImageView = baseViewHolder.findView(R.id.ivLive);
        // Items without a usable first image path show the bundled default picture.
        if (TextUtils.isEmpty(firstImagePath)) {
            roundedImageView.setImageResource(R.mipmap.img_default_picture);
        } else {
            //加载网络图片
            GlideUtil.load(context, firstImagePath, roundedImageView);
        }


        // Category 2 is labelled audio and any other value video; an empty recode is labelled
        // public and any other value private.
        baseViewHolder.setText(R.id.tvLiveType, activityListBean.getCategory() == 2 ? context.getString(R.string.live_create_type_audio) : context.getString(R.string.live_create_type_video));
        baseViewHolder.setText(R.id.tvOpeningType, TextUtils.isEmpty(activityListBean.getRecode()) ? context.getString(R.string.live_create_type_public) : context.getString(R.string.live_create_type_private));

        // tvTrasparent is hidden in every grid cell.
        baseViewHolder.setGone(R.id.tvTrasparent, true);
        // The count is applicants plus VC, e.g. 5 applicants and VC 3 give 8; with no applicants
        // the text is cleared even if VC is positive.
        if (activityListBean.getApplicants() > 0) {
            int number = activityListBean.getApplicants() + activityListBean.getVC();

            // Two-column grids and English or unset language show just the number; other layouts
            // wrap it in the application message.
            if (spanCount == 2 || TextUtils.isEmpty(language) || "en".equals(language)) {
                baseViewHolder.setText(R.id.tvNumber, number + "");
            } else {
                baseViewHolder.setText(R.id.tvNumber, context.getString(R.string.live_list_application_msg, number + ""));
            }

        } else {
            baseViewHolder.setText(R.id.tvNumber, "");
        }

        /**
         * 待开始
         */
        if (activityListBean.getState() < 3) {
            // States below 3 show the start date.
            baseViewHolder.setVisible(R.id.tvStartToBroadcaseDate, true);

            long startTime = 0;
            try {
                // startDatetime is tried as epoch millis first; when parsing fails startTime stays
                // 0 and the raw string is converted as a GMT date instead.
                startTime = Long.parseLong(activityListBean.getStartDatetime());
            } catch (Exception e) {
                e.printStackTrace();
            }

            baseViewHolder.setText(R.id.tvStartToBroadcaseDate, startTime == 0 ? FreeperUtil.gmtDateConvertLocalDate(activityListBean.getStartDatetime()) : "" + FreeperUtil.gmtDateConvertLocalDate(startTime));
        } else {
            // Started or ended items hide the date and clear its text, so a recycled view keeps no
            // old date.
            baseViewHolder.setGone(R.id.tvStartToBroadcaseDate, true);
            baseViewHolder.setText(R.id.tvStartToBroadcaseDate, "");
        }

        if (TextUtils.isEmpty(curLoginUserAddress)) {
            baseViewHolder.setText(R.id.tvType, context.getString(R.string.activity_list_not_sign));
        } else {
            baseViewHolder.setText(R.id.tvType, getStatusText(activityListBean));
        }
    }

    /**
     * Only isSignUp 1 gives a signed label: state 3 yields in-progress, otherwise the creator (uid
     * equal to the login address) gets the not-played label and anyone else the signed label;
     * every other isSignUp value gives not-signed.
     */
    private String getStatusText(FindGridListBean item) {
        int signUpStatus = item.getIsSignUp();
        int status = item.getState();
        if (signUpStatus == 1) {
            if (status == 3) {
                //正在进行
                return context.getString(R.string.activity_state_ing);
            } else {
                //当前用户为创建者
                if (item.getUid().equals(curLoginUserAddress)) {
                    return context.getString(R.string.activity_list_not_play);
                } else {
                    return context.getString(R.string.activity_list_sign);
                }
            }
        }
        return context.getString(R.string.activity_list_not_sign);
    }

    /**
     * Takes effect only for cells bound after the call; cells already on screen keep their label
     * until rebound.
     */
    public void setCurLoginUserAddress(String curLoginUserAddress) {
        this.curLoginUserAddress = curLoginUserAddress;
    }
}
