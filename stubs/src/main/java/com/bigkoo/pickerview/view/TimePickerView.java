// Stand-in for Android-PickerView (bigkoo) TimePickerView: a bottom dialog with one wheel per shown
// field (year..second); confirm hands the chosen time, kept inside the range, to the listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder mOptions;
    private final Dialog mDialog;
    private final WheelView[] mWheels = new WheelView[6];
    private final Calendar mStart;
    private final Calendar mEnd;

    public TimePickerView(TimePickerBuilder options) {
        mOptions = options;
        mStart = options.startDate != null ? (Calendar) options.startDate.clone() : yearStart(1900);
        mEnd = options.endDate != null ? (Calendar) options.endDate.clone() : yearStart(2100);
        Calendar initial = Calendar.getInstance();
        if (initial.before(mStart)) initial = (Calendar) mStart.clone();
        if (initial.after(mEnd)) initial = (Calendar) mEnd.clone();

        mDialog = new Dialog(options.context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (12 * options.context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(options.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(options.context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(pad, pad, pad, pad);
        TextView cancel = text(options.cancelText, options.cancelColor);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = text(options.titleText, options.titleColor);
        title.setGravity(Gravity.CENTER);
        TextView submit = text(options.submitText, options.submitColor);
        submit.setOnClickListener(v -> {
            if (mOptions.listener != null) {
                // The submit button is passed as the view here, whereas the library passes the
                // view that was given to show(View), or null after a plain show().
                mOptions.listener.onTimeSelect(selected().getTime(), v);
            }
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(options.context);
        // The month, day and time wheels always span their full ranges, with days always running
        // to 31, whereas the library narrows the wheels to the start and end dates and to the
        // chosen month's length.
        int[][] ranges = {{mStart.get(Calendar.YEAR), mEnd.get(Calendar.YEAR)}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            WheelView wheel = new WheelView(options.context);
            // Every wheel but the year turns cyclic here, while the library leaves the wheels
            // non-cyclic unless the builder asks for cyclic wheels.
            wheel.setCyclic(i != 0);
            wheel.setAdapter(new NumberAdapter(ranges[i][0], ranges[i][1], options.labels[i]));
            int value = initial.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            wheel.setCurrentItem(value - ranges[i][0]);
            mWheels[i] = wheel;
            if (options.type[i]) {
                wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        }
        root.addView(wheels);
        mDialog.setContentView(root);
    }

    private static Calendar yearStart(int year) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, Calendar.JANUARY, 1);
        return c;
    }

    private TextView text(String s, int color) {
        TextView tv = new TextView(mOptions.context);
        tv.setText(s);
        tv.setTextColor(color);
        tv.setTextSize(17);
        return tv;
    }

    /** The wheels' time; fields not shown keep the initial value, days past the month's end roll back. */
    private Calendar selected() {
        Calendar c = Calendar.getInstance();
        c.clear();
        int year = ((NumberAdapter) mWheels[0].getAdapter()).valueAt(mWheels[0].getCurrentItem());
        int month = mWheels[1].getCurrentItem();
        c.set(year, month, 1);
        int day = Math.min(mWheels[2].getCurrentItem() + 1, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        c.set(year, month, day, mWheels[3].getCurrentItem(), mWheels[4].getCurrentItem(), mWheels[5].getCurrentItem());
        if (c.before(mStart)) return (Calendar) mStart.clone();
        if (c.after(mEnd)) return (Calendar) mEnd.clone();
        return c;
    }

    public void show() {
        mDialog.show();
        Window w = mDialog.getWindow();
        if (w != null) {
            w.setGravity(Gravity.BOTTOM);
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            w.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    private static final class NumberAdapter implements WheelAdapter<String> {
        private final int mMin;
        private final int mMax;
        private final String mLabel;

        NumberAdapter(int min, int max, String label) {
            mMin = min;
            mMax = max;
            mLabel = label == null ? "" : label;
        }

        int valueAt(int index) {
            return mMin + index;
        }

        @Override
        public int getItemsCount() {
            return mMax - mMin + 1;
        }

        @Override
        public String getItem(int index) {
            int v = mMin + index;
            return (v < 10 ? "0" + v : String.valueOf(v)) + mLabel;
        }

        @Override
        public int indexOf(String o) {
            for (int i = 0; i < getItemsCount(); i++) {
                if (getItem(i).equals(o)) return i;
            }
            return -1;
        }
    }
}
