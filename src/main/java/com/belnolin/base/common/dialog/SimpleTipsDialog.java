/*
 * Shows a short message in a YylDialog, with backgroundLight(0) applied, either until it is
 * dismissed or for a set time. delayDismissDialog shows the dialog and starts a one-second RxJava
 * interval whose ticks run on the main thread. The ticks count seconds down, then dismiss the
 * dialog, stop the timer and, if asked, finish the given Activity.
 */
package com.belnolin.base.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnolin.base.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class SimpleTipsDialog {
    private Context context;
    private YylDialog yylDialog;
    private Disposable disposable;
    private TextView tips;
    private LinearLayout bgLl;
    /**
     * Countdown state shared with the interval callback. It is reset to the requested length when
     * the countdown ends.
     */
    private int seconds = 2;


    public SimpleTipsDialog(Context context,String tipsTxt) {
        this.context = context;
        yylDialog = new YylDialog(context, R.layout.dialog_simple_tips) {
            @Override
            public void convert(YylDialog.DialogViewHolder holder) {
                tips = holder.getView(R.id.tips);
                bgLl = holder.getView(R.id.bgLl);
                tips.setText(tipsTxt);
            }
        };
        yylDialog.backgroundLight(0);
    }

    public SimpleTipsDialog showDialog() {
        yylDialog.showDialog();
        return this;
    }

    public SimpleTipsDialog delayDismissDialog(int s, Activity activity, boolean isFinishActivity) {
        seconds = s;
        yylDialog.showDialog();
        disposable = Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // The first tick comes one second after subscribing. With s = 2 the ticks
                        // go 2→1, then 1→0, and the third tick dismisses, so the dialog stays up
                        // about s + 1 seconds. With s = 0 it closes on the first tick.
                        if (seconds >= 1) {
                            seconds -= 1;
                        } else {
                            seconds = s;
                            yylDialog.dismiss();
                            // Disposing stops further ticks, so the dismiss and the optional
                            // finish run once per countdown.
                            closeCountTimer();
                            if (isFinishActivity) {
                                activity.finish();
                            }
                        }
                    }
                });

        return this;
    }

    /**
     * Does nothing if no timer was started or it is already disposed. Call it when the host goes
     * away so the interval stops ticking.
     */
    public void closeCountTimer() {
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public SimpleTipsDialog setDialogDismissListener(DialogInterface.OnDismissListener listener) {
        yylDialog.setDialogDismissListener(listener);
        return this;
    }

    /**
     * bgLl is assigned in convert, so call this only after convert has run.
     */
    public SimpleTipsDialog setBgDark() {
        bgLl.setBackgroundResource(R.drawable.shape_101010_10);
        return this;
    }


}
