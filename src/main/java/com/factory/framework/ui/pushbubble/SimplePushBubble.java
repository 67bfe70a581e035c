package com.factory.framework.ui.pushbubble;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A view pushed in at the top of an activity's content for a while. Shown and queued by
 * {@link PushBubbleManager}; removed after its duration or by {@link #hidePush()}.
 */
public class SimplePushBubble {
    private final Activity activity;
    private final View contentView;
    private final String bubbleGroup;
    private final int duration;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable hideRunnable = this::hidePush;
    private boolean showing = false;
    private boolean hidden = false;

    private SimplePushBubble(Builder builder) {
        this.activity = builder.activity;
        this.contentView = builder.contentView;
        this.bubbleGroup = builder.bubbleGroup;
        this.duration = builder.duration;
    }

    public String getBubbleGroup() {
        return bubbleGroup;
    }

    /**
     * Adds the view over the activity content; false when the activity is gone or the bubble was
     * already hidden.
     */
    boolean showPush() {
        if (hidden || showing || activity.isFinishing() || activity.isDestroyed()) {
            return false;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return false;
        }
        if (contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        content.addView(contentView, params);
        showing = true;
        contentView.setTranslationY(-contentView.getResources().getDisplayMetrics().density * 80);
        contentView.animate().translationY(0).setDuration(250).start();
        if (duration > 0 && duration < Integer.MAX_VALUE) {
            handler.postDelayed(hideRunnable, duration);
        }
        return true;
    }

    /**
     * Removes the bubble (or drops it from the queue if not shown yet); the next queued one shows.
     */
    public void hidePush() {
        if (hidden) {
            return;
        }
        hidden = true;
        handler.removeCallbacks(hideRunnable);
        if (showing && contentView.getParent() instanceof ViewGroup) {
            contentView.animate().cancel();
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        showing = false;
        PushBubbleManager.getInstance().onBubbleHidden(this);
    }

    public static class Builder {
        private final Activity activity;
        private final View contentView;
        private String bubbleGroup = "";
        private int duration = 3000;

        public Builder(Activity activity, View contentView) {
            this.activity = activity;
            this.contentView = contentView;
        }

        /** Bubbles of one group replace each other in the queue. */
        public Builder setBubbleGroup(String bubbleGroup) {
            this.bubbleGroup = bubbleGroup;
            return this;
        }

        /** Milliseconds on screen; Integer.MAX_VALUE keeps it until hidePush(). */
        public Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public SimplePushBubble build() {
            return new SimplePushBubble(this);
        }
    }
}
