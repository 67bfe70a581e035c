/*
 * URL span drawn in the primary text color with no underline, keeping the link behavior of
 * URLSpan.
 */
package com.factory.framework.ui;

import android.text.TextPaint;
import android.text.style.URLSpan;

import com.factory.framework.R;
import com.factory.framework.utils.UIUtils;

public class AvatarUrlSpan extends URLSpan {
    public AvatarUrlSpan(String url) {
        super(url);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        // Runs first so that the color and underline set below override its link styling.
        super.updateDrawState(paint);
        paint.setColor(UIUtils.getColor(R.color.primary_text_color));
        paint.setUnderlineText(false);
    }
}
