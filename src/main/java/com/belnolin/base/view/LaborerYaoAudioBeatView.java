package com.belnolin.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Voice message bubble: shows the beat icon (movie resource) and the duration in seconds, e.g.
 * 12".
 */
public class LaborerYaoAudioBeatView extends AppCompatTextView {

    private String fileDuration = "0";

    public LaborerYaoAudioBeatView(Context context) {
        super(context);
        init();
    }

    public LaborerYaoAudioBeatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setGravity(Gravity.CENTER_VERTICAL);
        setCompoundDrawablePadding(Math.round(6 * getResources().getDisplayMetrics().density));
    }

    /**
     * Duration in seconds, shown as N".
     */
    public void setFileDuration(String fileDuration) {
        this.fileDuration = fileDuration;
        setText(fileDuration + "\"");
    }

    /**
     * Drawable resource of the beat icon, drawn left of the duration.
     */
    public void setMovieResource(int movieResource) {
        setCompoundDrawablesWithIntrinsicBounds(movieResource, 0, 0, 0);
    }

    /**
     * Back to the idle look: the duration text again.
     */
    public void resetView() {
        setFileDuration(fileDuration);
    }
}
