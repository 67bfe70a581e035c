// Stand-in for XUI (xuexiang) picker listener: lets the caller bind its own picker layout.
package com.xuexiang.xui.widget.picker.widget.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
