/*
 * Watches its own bottom edge across layouts to detect the soft keyboard. The tallest bottom value
 * seen becomes the reference. A later layout with a smaller bottom reports that the keyboard is
 * showing. Returning to the reference height reports that it has hidden. Results go to the
 * InputListener as isHideInput.
 */
package com.belnolin.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * @desc: 获取键盘的隐藏显示状态
 */
public class ResizeLayout extends RelativeLayout {

    /**
     * Largest bottom coordinate seen so far. It only grows, so it holds the keyboard-free height.
     */
    private int mHeight;
    private boolean mHasInit = false;
    private boolean mHasKeyboard = false;

    /**
     * Not null-checked before use: it must be set before any layout that changes the bottom from
     * the recorded height.
     */
    private InputListener mListener;

    public void setOnResizeListener(InputListener l) {
        mListener = l;
    }

    public ResizeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        System.out.println("isHideInput_b= " + b + ",mHasInit:" + mHasInit + ",,mHeight:" + mHeight + ",mHasKeyboard:" + mHasKeyboard);

        if (!mHasInit) {
            // 第一次测量高度
            mHasInit = true;
            mHeight = b;
            System.out.println("mHeight= " + mHeight);

        } else {
            // Raising the reference keeps it at the full height even if the first layout happened
            // with the keyboard already open.
            if (mHeight < b) {
                // 如果第N次测量的高度比记录的高,替换
                mHeight = b;
            }
        }
        //如果第N次测量的高度比记录的小，就说明键盘出现了
        if (mHasInit && mHeight > b) {
            // For example, mHeight 1800 and b 1000 gives a callback with false (input showing).
            // This repeats on every further layout while the bottom stays below 1800.
            mHasKeyboard = true;
            mListener.OnInputListener(false);
        }
        //如果第N次测量的高度等于记录的高度，说明键盘已经关闭
        if (mHasInit && mHasKeyboard && mHeight == b) {
            // When b returns to 1800 after a shrink, the flag clears and the callback reports
            // true, once per hide. Without the flag, every normal layout would report a hide.
            mHasKeyboard = false;
            mListener.OnInputListener(true);
        }
    }

    public interface InputListener {
        void OnInputListener(boolean isHideInput);
    }
}
