/*
 * Binds each ActivityListBean to an item_my_activity row in a load-more list: creator name, title,
 * cover, access and media type, play status, a countdown or start time, and the applicant count.
 * convert does all binding inside one try block, since getStartTime declares ParseException. Any
 * exception there is printed and leaves the rest of that row unbound. getActivityStatus maps the
 * state to status text with the same threshold of 3 that convert uses for the countdown and the
 * overlay.
 */
package com.factory.freeper.livestreaming.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.belnolin.base.entity.TimestampTurnDHMS;
import com.belnolin.base.loader.ImageViewTarget;
import com.belnolin.base.utils.DateUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.factory.freeper.R;
import com.factory.freeper.livestreaming.bean.ActivityListBean;
import com.factory.freeper.util.FreeperUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Locale;

public class MyActivityListAdapter extends BaseQuickAdapter<ActivityListBean, BaseViewHolder>
        implements LoadMoreModule {
    private Context context;

    public MyActivityListAdapter(Context context) {
        super(R.layout.item_my_activity);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ActivityListBean item) {
        try {
            String name;
            String nameTmp = item.getDomain();
            if (TextUtils.isEmpty(nameTmp)) {
                nameTmp = item.getUsername();
            }
            // Unlike the grid adapter, the chosen name is formatted as an address even when it
            // comes from domain or username.
            name = FreeperUtil.formatAddress(TextUtils.isEmpty(nameTmp) ? item.getUid() : nameTmp);

            baseViewHolder.setText(R.id.tvCreateName, name);
            baseViewHolder.setText(R.id.tvRoomName, item.getTitle());
            String firstImagePath = FreeperUtil.getFirstImagePath(item.getPicture());
            RoundedImageView roundedImageView = baseViewHolder.findView(R.id.ivLive);
            if (TextUtils.isEmpty(firstImagePath)) {
                roundedImageView.setImageResource(R.mipmap.img_default_picture);
            } else {
                //加载网络图片
                Glide.with(context).load(firstImagePath).into(new ImageViewTarget(roundedImageView));
            }

            String recode = TextUtils.isEmpty(item.getRecode()) ? context.getString(R.string.live_create_type_public) : context.getString(R.string.live_create_type_private);
            // The lock icon appears only for items with a recode, which are also labelled private.
            baseViewHolder.setGone(R.id.ivLock, TextUtils.isEmpty(item.getRecode()));
            baseViewHolder.setText(R.id.tvSecretType, recode);

            // Category 1 is video and every other value audio.
            baseViewHolder.setText(R.id.tvType, item.getCategory() == 1 ? context.getString(R.string.live_create_type_video) : context.getString(R.string.live_create_type_audio));
            baseViewHolder.setText(R.id.tvPlayStatus, getActivityStatus(item.getState()));

            // The overlay shows only for states above 3, which getActivityStatus labels as ended.
            baseViewHolder.setVisible(R.id.tvTrasparent, item.getState() > 3);

            //待开始
            if (item.getState() <= 3 && item.getStartTime() != 0) {
                // A countdown is shown for states up to 3 when getStartTime gives a nonzero time;
                // for date strings that means a future time.
                baseViewHolder.setText(R.id.tvTimeLabel, context.getString(R.string.activity_my_list_interval));

                // Remaining millis until the start, which DateUtils splits into months, days,
                // hours, minutes and seconds.
                long timestamp = item.getStartTime() - System.currentTimeMillis();
                TimestampTurnDHMS dhms = DateUtils.timestampTurnDHMS(timestamp);

                long month = dhms.getMonth();
                String monthStr = "";
                // Month and day parts appear only when positive, while hours, minutes and seconds
                // are always written, even when zero.
                if (month > 0) {
                    monthStr = dhms.getMonth() + context.getString(R.string.month);
                }

                long day = dhms.getDay();
                String dayStr = "";
                if (day > 0) {
                    if (dhms.getMinute() > 0) {
                        // With nonzero minutes the day count is taken modulo 30, e.g. 45 becomes
                        // 15; otherwise the full count is used.
                        dayStr = dhms.getDay() % 30 + context.getString(R.string.day);
                    } else {
                        dayStr = dhms.getDay() + context.getString(R.string.day);
                    }
                }

                String timeLableStr;
                Locale myLocale = Locale.getDefault();
                String language = myLocale.getLanguage();
                // Both branches build the same text; the device language only picks tvTimeEn for
                // English and tvTime for others, and hides the other view.
                if (language.equals("en")) {
                    timeLableStr = monthStr + dayStr + dhms.getHour() + context.getString(R.string.hour) + dhms.getMinute() + context.getString(R.string.minute) + dhms.getSecond() + context.getString(R.string.second);
                    baseViewHolder.setText(R.id.tvTimeEn, timeLableStr);
                    baseViewHolder.setVisible(R.id.tvTimeEn, true);
                    baseViewHolder.setGone(R.id.tvTime, true);
                } else {
                    baseViewHolder.setVisible(R.id.tvTime, true);
                    baseViewHolder.setGone(R.id.tvTimeEn, true);
                    timeLableStr = monthStr + dayStr + dhms.getHour() + context.getString(R.string.hour) + dhms.getMinute() + context.getString(R.string.minute) + dhms.getSecond() + context.getString(R.string.second);
                    baseViewHolder.setText(R.id.tvTime, timeLableStr);
                }
            } else {
                baseViewHolder.setText(R.id.tvTimeLabel, context.getString(R.string.activity_my_list_start_time));
                // Characters 5 to 15 of a "yyyy-MM-dd HH:mm:ss" string keep only month, day, hour
                // and minute.
                baseViewHolder.setText(R.id.tvTime, item.getStartDatetime().substring(5, 16));
                baseViewHolder.setVisible(R.id.tvTime, true);
                baseViewHolder.setGone(R.id.tvTimeEn, true);

            }

            // Shows applicants alone, unlike the grid count, which adds VC.
            baseViewHolder.setText(R.id.tvNumber,
                    context.getString(R.string.live_list_application_msg, "" + item.getApplicants()));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The three branches cover every int, negatives falling under "below 3", so the empty default
     * is never returned.
     */
    private String getActivityStatus(int state) {
        String statusStr = "";
        if (state < 3) {
            statusStr = context.getString(R.string.activity_my_list_wait);
        } else if (state == 3) {
            statusStr = context.getString(R.string.activity_my_list_live_streaming);
        } else if (state > 3) {
            statusStr = context.getString(R.string.activity_my_list_end);
        }
        return statusStr;
    }

    /**
     * Ids follow the adapter position, so an item's id changes when items before it are inserted
     * or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

}
