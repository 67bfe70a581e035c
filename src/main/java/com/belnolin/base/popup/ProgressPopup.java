/*
 * Shows a popup with a circular progress ring that refills from 0 to 100 about once per second
 * until endAnim is called. The constructor finds the views and calls start, which runs the first
 * fill and opens a one-second interval that restarts the fill on the main thread. endAnim cancels
 * that interval and shows the result icon. After a one-second timer it dismisses the popup and
 * posts the boolean result to the LiveEventBus channel named by eventBusKey. The dismiss listener
 * also disposes the interval, so closing the popup early stops the loop.
 */
package com.belnolin.base.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnolin.base.R;
import com.belnolin.base.base.BasePopup;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import online.osslab.CircleProgressBar;

import razerdp.basepopup.BasePopupWindow;

public class ProgressPopup extends BasePopup {
    private CircleProgressBar circleProgressBar;
    private TextView tvTip;
    /**
     * Holds the looping interval from startLoadAnim; it is cleared both on dismiss and in endAnim.
     */
    private Disposable disposable;
    private ImageView ivSuccess;
    /**
     * endAnim posts its result to this channel, so setEventBusKey must run before endAnim's timer
     * completes for a new key to take effect.
     */
    private String eventBusKey = "KEY_ANIM_END";
    /**
     * Fill time in milliseconds; at 1000 each fill ends just as the one-second interval restarts
     * it.
     */
    private int animationDuration = 1000;

    public ProgressPopup(Context context, String tip, int isShow) {
        super(context);
        if (popupView != null) {
            tvTip = popupView.findViewById(R.id.tip);
            tvTip.setText(tip);
            // isShow is passed straight to setVisibility, so callers give a View visibility
            // constant.
            tvTip.setVisibility(isShow);
            ivSuccess = popupView.findViewById(R.id.ivSuccess);
            circleProgressBar = popupView.findViewById(R.id.circleProgressBar);
            setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (ProgressPopup.this.disposable != null) {
                        ProgressPopup.this.disposable.dispose();
                        ProgressPopup.this.disposable = null;
                    }
                }
            });
            start();
        }
    }

    public void setEventBusKey(String eventBusKey) {
        this.eventBusKey = eventBusKey;
    }

    public void start() {
        circleProgressBar.setProgress(0);
        circleProgressBar.setProgressWithAnimation(100, animationDuration);
        startLoadAnim();
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.popup_progress;
    }

    private void startLoadAnim() {

        disposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        circleProgressBar.setProgress(0);
                        circleProgressBar.setProgressWithAnimation(100, animationDuration);
                    }
                });
    }

    public void setTip(String msg) {
        tvTip.setText(msg);
    }

    public void endAnim(boolean status) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            this.disposable = null;
        }
        // The icon is revealed in both outcomes; a false status then swaps in the failure image,
        // while true keeps the layout's image.
        if (ivSuccess.getVisibility() == View.GONE) {
            ivSuccess.setVisibility(View.VISIBLE);
        }
        //status是否成功 true 成功 false失败
        if (!status) {
            ivSuccess.setImageResource(R.mipmap.img_blue_faiure);
        }
        // The one-second pause lets the icon show before the popup closes; dismiss is requested
        // before the post, so listeners get the result after closing has begun.
        Observable.timer(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        ProgressPopup.this.dismiss();
                        LiveEventBus.get(eventBusKey).post(status);
                    }
                });
    }
}
