// Stand-in for XUI (xuexiang) MaterialEditText: an EditText whose underline is drawn in its own colour.
package com.xuexiang.xui.widget.edittext.materialedittext;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.ViewCompat;

public class MaterialEditText extends AppCompatEditText {
    public MaterialEditText(Context context) {
        super(context);
    }

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMetTextColor(int color) {
        setTextColor(color);
    }

    public void setUnderlineColor(int color) {
        ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(color));
    }

    /** Base colour: the hint and the text drawn before focus. */
    public void setBaseColor(int color) {
        setHintTextColor(color & 0x66FFFFFF);
    }

    public String getEditValue() {
        return getText() == null ? "" : getText().toString();
    }
}
