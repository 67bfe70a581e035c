// Stand-in for XUI (xuexiang) TimePickerType: which of year/month/day/hour/minute/second show.
package com.xuexiang.xui.widget.picker.widget.configure;

public enum TimePickerType {
    DEFAULT(true, true, true, false, false, false),
    TIME(false, false, false, true, true, true),
    ALL(true, true, true, true, true, true);

    private final boolean[] mType;

    TimePickerType(boolean... type) {
        mType = type;
    }

    public boolean[] getType() {
        return mType.clone();
    }
}
