package com.belnolin.base.view;

import com.xuexiang.xui.widget.picker.widget.configure.PickerOptions;

/**
 * Time picker built by XuiTimePickerBuilder from the collected options; the app builds none.
 */
public class XuiTimePickerView {

    private final PickerOptions pickerOptions;

    public XuiTimePickerView(PickerOptions pickerOptions) {
        this.pickerOptions = pickerOptions;
    }
}
