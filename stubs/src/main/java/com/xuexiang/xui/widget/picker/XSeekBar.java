// Stand-in for XUI (xuexiang) XSeekBar: a SeekBar whose range the layout gives (android:min / android:max).
package com.xuexiang.xui.widget.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

public class XSeekBar extends AppCompatSeekBar {

    public interface OnSeekBarListener {
        void onValueChanged(XSeekBar seekBar, int newValue);
    }

    private OnSeekBarListener mListener;

    public XSeekBar(Context context) {
        this(context, null);
    }

    public XSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public XSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && mListener != null) {
                    mListener.onValueChanged(XSeekBar.this, progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void setOnSeekBarListener(OnSeekBarListener listener) {
        mListener = listener;
    }

    public void setDefaultValue(int value) {
        setProgress(value);
    }

    public int getSelectedNumber() {
        return getProgress();
    }
}
