/*
 * Base for popup windows built on BasePopupWindow. The constructor inflates the subclass layout by
 * id, keeps its root in popupView and installs it as the content. Showing and dismissing both use
 * a 450 ms scale animation with an overshoot interpolator.
 */
package com.belnolin.base.base;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;

import com.belnolin.base.utils.SimpleAnimationUtils;

import razerdp.basepopup.BasePopupWindow;

public abstract class BasePopup extends BasePopupWindow {

    protected View popupView;

    public View onCreateContentView() {
        // Called from the constructor, so popupView is already set when a subclass constructor
        // continues after super(context).
        return popupView = createPopupById(getRootLayoutResID());
    }

    public BasePopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }

    protected abstract int getRootLayoutResID();

    @Override
    protected Animation onCreateShowAnimation() {
        Animation animation = SimpleAnimationUtils.getDefaultScaleAnimation(true);
        animation.setDuration(450);
        // Tension 1.5 lets the scale pass its end value briefly before settling.
        animation.setInterpolator(new OvershootInterpolator(1.5f));
        return animation;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        Animation animation = SimpleAnimationUtils.getDefaultScaleAnimation(false);
        animation.setInterpolator(new OvershootInterpolator(-5.5f));
        animation.setDuration(450);
        return animation;
    }

}
