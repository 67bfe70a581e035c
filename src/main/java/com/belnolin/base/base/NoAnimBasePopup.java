/*
 * Base popup that inflates its content from the layout id a subclass supplies, during
 * construction. Its show and dismiss animations are the default scale animations cut to a 10 ms
 * duration.
 */
package com.belnolin.base.base;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;

import com.belnolin.base.utils.SimpleAnimationUtils;

import razerdp.basepopup.BasePopupWindow;

public abstract class NoAnimBasePopup  extends BasePopupWindow {
    protected View popupView;
    public NoAnimBasePopup(Context context) {
        super(context);
        // onCreateContentView runs inside this constructor, before subclass fields are
        // initialised, so getRootLayoutResID must not depend on subclass instance state.
        setContentView(onCreateContentView());

    }

    public View onCreateContentView() {
        // Keeps the inflated view in popupView so subclasses can look up child views after
        // construction.
        popupView = createPopupById(getRootLayoutResID());
        return popupView;
    }


    @Override
    protected Animation onCreateShowAnimation() {
        Animation animation = SimpleAnimationUtils.getDefaultScaleAnimation(true);
        animation.setDuration(10);
        animation.setInterpolator(new OvershootInterpolator(1.5f));
        return animation;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        Animation animation = SimpleAnimationUtils.getDefaultScaleAnimation(false);
        animation.setInterpolator(new OvershootInterpolator(-5.5f));
        animation.setDuration(10);
        return animation;
    }

    protected abstract int getRootLayoutResID();
}
