/*
 * A positioned popup that announces an incoming chat message, showing its avatar, title and
 * content. A swipe left or right slides the content off-screen and then dismisses the popup. A
 * press with no swipe within 300 ms opens the matching chat screen. The close and settings buttons
 * dismiss the popup; settings also posts "VOICE_NEW_MSG_SET" on LiveEventBus. The swipe, close and
 * settings paths also remove "lastTipTime" from the default MMKV store, but opening the chat does
 * not.
 */
package com.tencent.qcloud.tuicore.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.PositionPopupView;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tuicore.R;
import com.tencent.qcloud.tuicore.chat.dao.bean.ChatMessageInfo;
import com.tencent.qcloud.tuicore.util.CustomGlideUrl;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuicore.util.TUICoreUtil;
import com.tencent.qcloud.tuicore.widget.SlideRelativeLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class NewMessageNoticeDialog extends PositionPopupView {

    private ChatMessageInfo chatMessageInfo;
    /**
     * Set to true by a press and back to false by any swipe. The tap timer reads it to tell a tap
     * from a swipe.
     */
    private boolean status;
    private SlideRelativeLayout slideRelativeLayout;
    private Context mContext;
    /**
     * This is the pending timer from the latest press. It is disposed on each new press, so only
     * the newest press can open the chat.
     */
    private Disposable tapTimer;

    public NewMessageNoticeDialog(Context context, ChatMessageInfo info) {
        super(context);
        chatMessageInfo = info;
        this.mContext = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_new_message_notice;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView ivAdavter = findViewById(R.id.ivAdavter);
        TextView tvNoticeTitle = findViewById(R.id.tvNoticeTitle);
        TextView tvNoticeContent = findViewById(R.id.tvNoticeContent);

        tvNoticeTitle.setText(chatMessageInfo.getTitle());
        tvNoticeContent.setText(chatMessageInfo.getContent());
        RequestOptions options = new RequestOptions();
        // The avatar corner radius is 22 dp, converted to pixels for the current screen.
        options = options.transform(new RoundedCorners(ScreenUtil.dip2px(22)));
        //处理图片url
        String adavter = TUICoreUtil.replaceImagePath(chatMessageInfo.getAdavter());
        Glide.with(this).load(new CustomGlideUrl(adavter)).apply(options).into(ivAdavter);
        slideRelativeLayout = findViewById(R.id.relContent);
        slideRelativeLayout.setSlideCallBack(new SlideRelativeLayout.ISlideCallBack() {
            @Override
            public void onLeftSwipe() {
                slideAnimation(0);
                status = false;
            }

            @Override
            public void onRightSwipe() {
                slideAnimation(1);
                status = false;
            }

            // Example: the user presses, then swipes left after 100 ms. onLeftSwipe sets status to
            // false, so when the timer fires at 300 ms nothing happens. With no swipe, status
            // stays true and the chat opens.
            @Override
            public void onDown() {
                status = true;
                if (tapTimer != null) {
                    tapTimer.dispose();
                }
                // The timer is subscribed on the io scheduler but observed on the main thread.
                // That way onContentClick starts the activity and dismisses on the UI thread.
                tapTimer = Observable.timer(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(l -> {
                    Log.i("NewMsgNoticeDialog:", "status:" + status);
                    if (status) {
                        onContentClick();
                    }
                });
            }
        });
        ImageView imageView = findViewById(R.id.ivClose);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                clearTipTime();
            }
        });
        ImageView ivSet = findViewById(R.id.ivSet);
        ivSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                LiveEventBus.get("VOICE_NEW_MSG_SET").post("");
                clearTipTime();
            }
        });
    }

    /**
     * A type of 1 slides right by the layout's full width; any other value slides left. For
     * example, a width of 900 px animates x to 900 or to -900 over 300 ms. Only when the animation
     * ends is the layout hidden and the popup dismissed, so it closes after the content has left
     * the screen.
     */
    private void slideAnimation(int type) {
        clearTipTime();
        int maxWidth = slideRelativeLayout.getWidth();
        // 创建从0到maxWidth的平移动画
        TranslateAnimation animation = new TranslateAnimation(0, type == 1 ? maxWidth : -maxWidth, 0, 0);
        animation.setDuration(300);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                slideRelativeLayout.setVisibility(GONE);
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        slideRelativeLayout.startAnimation(animation);
    }

    /**
     * 点击消息弹窗跳转到聊天
     */
    private void onContentClick() {
        Bundle bundle = new Bundle();
        Intent intent;
        if (chatMessageInfo.isGroupMsg()) {
            intent = new Intent();
            intent.setClassName(mContext, "com.tencent.qcloud.tuikit.tuichat.minimalistui.page.TUIGroupChatMinimalistActivity");
            bundle.putInt("chatType", 2);
        } else {
            intent = new Intent();
            intent.setClassName(mContext, "com.tencent.qcloud.tuikit.tuichat.minimalistui.page.TUIC2CChatMinimalistActivity");
            intent.putExtra("chatType", 1);
        }
        bundle.putString("chatId", chatMessageInfo.getChatId());
        bundle.putString("chatName", chatMessageInfo.getTitle());
        bundle.putString("faceUrl", chatMessageInfo.getAdavter());
        intent.putExtras(bundle);
        mContext.startActivity(intent);
        dismiss();
    }

    @Override
    protected int getPopupWidth() {
        // The width is 80 px less than the screen width. For example, a 1080 px screen gives a
        // 1000 px popup.
        return ScreenUtils.getScreenWidth() - 80;
    }

    private void clearTipTime() {
        MMKV.defaultMMKV().remove("lastTipTime");
    }
}
