/*
 * An EditText for a fixed number of characters that reports each edit along with whether the field
 * is full. The constructor makes sure a length filter exists. The watcher reads that filter's
 * maximum on every change, so a limit set later through setFilters is honoured without further
 * calls.
 */
package com.factory.framework.ui;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Code / password input of a fixed length: android:maxLength (6 when unset). The listener hears
 * every change, with isComplete true once all places are filled.
 */
public class MNPasswordEditText extends AppCompatEditText {

    public interface OnTextChangeListener {
        void onTextChange(String text, boolean isComplete);
    }

    /**
     * The length used when no LengthFilter is present, both for the filter installed here and for
     * the completeness test.
     */
    private static final int DEFAULT_LENGTH = 6;

    private OnTextChangeListener onTextChangeListener;

    public MNPasswordEditText(Context context) {
        this(context, null);
    }

    public MNPasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without a LengthFilter, maxLength() returns the default, so the test holds and a
        // 6-character filter is installed. An XML maxLength already yields a LengthFilter, which
        // is then left as is.
        if (maxLength() == DEFAULT_LENGTH && !hasLengthFilter()) {
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(DEFAULT_LENGTH)});
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onTextChangeListener != null) {
                    String text = s.toString();
                    // Completeness is a length comparison against the current limit. With a limit
                    // of 4, "123" reports false and "1234" reports true; deleting a character
                    // reports false again.
                    onTextChangeListener.onTextChange(text, text.length() >= maxLength());
                }
            }
        });
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.onTextChangeListener = listener;
    }

    private boolean hasLengthFilter() {
        for (InputFilter f : getFilters()) {
            if (f instanceof InputFilter.LengthFilter) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the first LengthFilter found counts; the default applies when there is none.
     */
    private int maxLength() {
        for (InputFilter f : getFilters()) {
            if (f instanceof InputFilter.LengthFilter) {
                return ((InputFilter.LengthFilter) f).getMax();
            }
        }
        return DEFAULT_LENGTH;
    }
}
