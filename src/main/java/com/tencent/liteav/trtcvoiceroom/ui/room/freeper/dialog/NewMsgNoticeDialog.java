/*
 * Shows an incoming chat message as a screen-wide popup with avatar, title and content taken from
 * a ChatMessageInfo, and opens the matching chat screen when the content is tapped. onCreate fills
 * the views and wires a close button and swipe callbacks on the content layout; the close button
 * or a left swipe dismisses the popup. A tap is detected through the status flag: a press sets it,
 * any swipe clears it, and a 200 ms timer opens the chat only if the flag is still set.
 * onContentClick is then reached with the flag cleared, so one press opens the chat once.
 */
package com.tencent.liteav.trtcvoiceroom.ui.room.freeper.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.core.PositionPopupView;
import com.tencent.liteav.basic.ImageLoader;
import com.tencent.liteav.trtcvoiceroom.R;
import com.tencent.qcloud.tuicore.chat.dao.bean.ChatMessageInfo;
import com.tencent.qcloud.tuicore.widget.SlideRelativeLayout;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.page.TUIC2CChatMinimalistActivity;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.page.TUIGroupChatMinimalistActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 新消息飘窗对话框
 */
public class NewMsgNoticeDialog extends PositionPopupView {

    private ChatMessageInfo chatMessageInfo;
    private Context mContext;
    /**
     * True from a press until a swipe or the delayed tap check clears it, and read by the timer
     * callback.
     */
    private boolean status;

    public NewMsgNoticeDialog(Context context, ChatMessageInfo info) {
        super(context);
        this.chatMessageInfo = info;
        this.mContext = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_new_msg_notice;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        CircleImageView ivAdavter = findViewById(R.id.ivAdavter);
        TextView tvNoticeTitle = findViewById(R.id.tvNoticeTitle);
        TextView tvNoticeContent = findViewById(R.id.tvNoticeContent);
        tvNoticeTitle.setText(chatMessageInfo.getTitle());
        tvNoticeContent.setText(chatMessageInfo.getContent());
        ImageLoader.loadImage(mContext, ivAdavter, chatMessageInfo.getAdavter(),
                R.drawable.trtcvoiceroom_ic_head);
        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewMsgNoticeDialog.this.dismiss();
            }
        });
        SlideRelativeLayout translationLayout = findViewById(R.id.relContent);
        translationLayout.setSlideCallBack(new SlideRelativeLayout.ISlideCallBack() {
            @Override
            public void onLeftSwipe() {
                NewMsgNoticeDialog.this.dismiss();
                NewMsgNoticeDialog.this.status = false;
            }

            @Override
            public void onRightSwipe() {
                // A right swipe only cancels the pending tap; the popup stays open.
                Log.i("NewMsgNoticeDialog:", "视图右滑");
                NewMsgNoticeDialog.this.status = false;
            }

            @Override
            public void onDown() {
                NewMsgNoticeDialog.this.status = true;
                // 按下后稍等片刻，若未发生滑动则视为点击
                Observable.timer(200, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(tick -> {
                            Log.i("NewMsgNoticeDialog:", "status:" + NewMsgNoticeDialog.this.status);
                            // observeOn puts this check on the main thread, where startActivity
                            // and dismiss are called. Example: press at 0 ms and swipe at 120 ms
                            // clears status, so at 200 ms nothing opens; press with no swipe
                            // leaves it true, so the chat opens.
                            if (NewMsgNoticeDialog.this.status) {
                                NewMsgNoticeDialog.this.status = false;
                                onContentClick();
                            }
                        });
            }
        });
    }

    /**
     * 单击消息内容后的事件
     */
    private void onContentClick() {
        Intent intent;
        Bundle bundle = new Bundle();
        // Group messages open the group chat activity with chatType 2 and others the one-to-one
        // activity with chatType 1. The one-to-one value goes straight into the intent while the
        // group value goes into the bundle; putExtras merges the bundle, so either intent ends up
        // with chatType, chatId, chatName and faceUrl.
        if (chatMessageInfo.isGroupMsg()) {//群聊
            intent = new Intent(mContext, TUIGroupChatMinimalistActivity.class);
            bundle.putInt("chatType", 2);
        } else {
            intent = new Intent(mContext, TUIC2CChatMinimalistActivity.class);
            intent.putExtra("chatType", 1);
        }
        bundle.putString("chatId", chatMessageInfo.getChatId());
        bundle.putString("chatName", chatMessageInfo.getTitle());
        bundle.putString("faceUrl", chatMessageInfo.getAdavter());
        intent.putExtras(bundle);
        mContext.startActivity(intent);
        // The popup closes once the chat screen has been requested.
        NewMsgNoticeDialog.this.dismiss();
    }

    @Override
    protected int getPopupWidth() {
        // The popup is as wide as the full screen width reported by ScreenUtils.
        return ScreenUtils.getScreenWidth();
    }

}
