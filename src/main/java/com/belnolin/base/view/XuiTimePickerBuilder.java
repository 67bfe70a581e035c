/*
 * Collects time picker settings into one PickerOptions object through chained setters, each
 * returning the builder. build() then hands that object to a new XuiTimePickerView. The
 * constructor must run first: it creates options for picker type 2 and stores the context, the
 * selection callback, and default button colours from the theme's main colour. Setters can be
 * called in any order, and calling the same setter again overwrites the earlier value.
 */
package com.belnolin.base.view;

import android.content.Context;
import android.view.ViewGroup;

import com.xuexiang.xui.utils.ThemeUtils;
import com.xuexiang.xui.widget.picker.wheelview.WheelView;
import com.xuexiang.xui.widget.picker.widget.configure.PickerOptions;
import com.xuexiang.xui.widget.picker.widget.configure.TimePickerType;
import com.xuexiang.xui.widget.picker.widget.listener.CustomListener;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectChangeListener;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;

import java.util.Calendar;

public class XuiTimePickerBuilder {


    /**
     * The single options object that every setter writes into and build() passes on.
     */
    private PickerOptions mPickerOptions;

    /**
     * 时间选择器的构造方法
     * @param context 上下文
     * @param listener 时间选择事件回调
     */
    public XuiTimePickerBuilder(Context context, OnTimeSelectListener listener) {
        // 2: 时间选择器类型
        mPickerOptions = new PickerOptions(2);
        mPickerOptions.context = context;
        mPickerOptions.timeSelectListener = listener;
        // Confirm and cancel colours both start as the theme's main colour. setSubmitColor and
        // setCancelColor replace these defaults whenever they are called, before or after one
        // another.
        mPickerOptions.textColorConfirm = ThemeUtils.getMainThemeColor(context);
        mPickerOptions.textColorCancel = ThemeUtils.getMainThemeColor(context);

    }

    /**
     * 内容显示的对齐方式 textGravity
     */
    public XuiTimePickerBuilder setGravity(int gravity) {
        mPickerOptions.textGravity = gravity;
        return this;
    }

    /**
     * 设置滚轮显示的日期类型，
     * @param types 年月日时分秒的显示控制，长度必须为6，如 boolean[] types = new boolean[]{true, true, true, true, true, true};
     */
    public XuiTimePickerBuilder setType(boolean... types) {
        // The array must give exactly one flag per column, in the order year, month, day, hour,
        // minute, second. For example, true, true, true, false, false, false shows only the date.
        // Any other length throws before the options change.
        if (types.length != 6) {
            throw new IllegalArgumentException("控制“年”“月”“日”“时”“分”“秒”的显示或隐藏, 长度必须为6！");
        }
        // The caller's array is stored as-is, not copied.
        mPickerOptions.type = types;
        return this;
    }

    /**
     * 设置滚轮显示的日期类型，
     * @param type 时间选择器类型
     */
    public XuiTimePickerBuilder setType(TimePickerType type) {
        // Takes the column flags from a preset type instead of a hand-built array. Whichever
        // setType overload is called last wins.
        mPickerOptions.type = type.getType();
        return this;
    }

    /**
     * 确定按钮文字
     */
    public XuiTimePickerBuilder setSubmitText(String textContentConfirm) {
        mPickerOptions.textContentConfirm = textContentConfirm;
        return this;
    }

    /**
     * 是否显示为对话框样式
     */
    public XuiTimePickerBuilder isDialog(boolean isDialog) {
        mPickerOptions.isDialog = isDialog;
        return this;
    }

    /**
     * 取消按钮文字
     */
    public XuiTimePickerBuilder setCancelText(String textContentCancel) {
        mPickerOptions.textContentCancel = textContentCancel;
        return this;
    }

    /**
     * 标题文字(滚轮控件上面)
     */
    public XuiTimePickerBuilder setTitleText(String textContentTitle) {
        mPickerOptions.textContentTitle = textContentTitle;
        return this;
    }

    /**
     * 确定按钮文字颜色
     */
    public XuiTimePickerBuilder setSubmitColor(int textColorConfirm) {
        mPickerOptions.textColorConfirm = textColorConfirm;
        return this;
    }

    /**
     * 取消按钮文字颜色
     */
    public XuiTimePickerBuilder setCancelColor(int textColorCancel) {
        mPickerOptions.textColorCancel = textColorCancel;
        return this;
    }

    /**
     * 设置依附的布局
     */
    public XuiTimePickerBuilder setDecorView(ViewGroup decorView) {
        // Sets the parent layout the picker attaches to.
        mPickerOptions.decorView = decorView;
        return this;
    }

    /**
     * 设置背景颜色
     */
    public XuiTimePickerBuilder setBgColor(int bgColorWheel) {
        mPickerOptions.bgColorWheel = bgColorWheel;
        return this;
    }

    /**
     * 标题背景颜色
     */
    public XuiTimePickerBuilder setTitleBgColor(int bgColorTitle) {
        mPickerOptions.bgColorTitle = bgColorTitle;
        return this;
    }

    /**
     * 标题文字颜色
     */
    public XuiTimePickerBuilder setTitleColor(int textColorTitle) {
        mPickerOptions.textColorTitle = textColorTitle;
        return this;
    }


    /**
     * 确定和取消文字大小
     */
    public XuiTimePickerBuilder setSubCalSize(int textSizeSubmitCancel) {
        mPickerOptions.textSizeSubmitCancel = textSizeSubmitCancel;
        return this;
    }

    /**
     * 标题文字大小
     */
    public XuiTimePickerBuilder setTitleSize(int textSizeTitle) {
        mPickerOptions.textSizeTitle = textSizeTitle;
        return this;
    }


    /**
     * 设置字体大小
     */
    public XuiTimePickerBuilder setContentTextSize(int textSizeContent) {
        mPickerOptions.textSizeContent = textSizeContent;
        return this;
    }

    /**
     * 设置默认时间
     */
    public XuiTimePickerBuilder setDate(Calendar date) {
        mPickerOptions.date = date;
        return this;
    }

    /**
     * 设置选择器布局
     */
    public XuiTimePickerBuilder setLayoutRes(int res, CustomListener customListener) {
        // The layout and its callback are stored together, so a custom layout always comes with
        // the listener that receives its views.
        mPickerOptions.layoutRes = res;
        mPickerOptions.customListener = customListener;
        return this;
    }

    /**
     * 设置起始时间
     */
    public XuiTimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        // Start and end are stored exactly as given; this builder does not check their order or
        // null.
        mPickerOptions.startDate = startDate;
        mPickerOptions.endDate = endDate;
        return this;
    }

    /**
     * 行间距倍数
     */
    public XuiTimePickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        // A multiplier on the line spacing between wheel rows, not a pixel value.
        mPickerOptions.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    /**
     * 设置分割线颜色
     */
    public XuiTimePickerBuilder setDividerColor(int dividerColor) {
        mPickerOptions.dividerColor = dividerColor;
        return this;
    }

    /**
     * 设置分割线类型
     */
    public XuiTimePickerBuilder setDividerType(WheelView.DividerType dividerType) {
        mPickerOptions.dividerType = dividerType;
        return this;
    }

    /**
     * 设置分割线背景Id
     */
    public XuiTimePickerBuilder setBackgroundId(int backgroundId) {
        // Sets a background resource Id.
        mPickerOptions.backgroundId = backgroundId;
        return this;
    }

    /**
     * 设置滚轮选中条目的文字颜色
     */
    public XuiTimePickerBuilder setTextColorCenter(int textColorCenter) {
        mPickerOptions.textColorCenter = textColorCenter;
        return this;
    }

    /**
     * 设置滚轮分割线之外的文字颜色
     */
    public XuiTimePickerBuilder setTextColorOut(int textColorOut) {
        mPickerOptions.textColorOut = textColorOut;
        return this;
    }

    /**
     * ps:设置是否循环滚动
     */
    public XuiTimePickerBuilder isCyclic(boolean cyclic) {
        // When true, the wheels wrap around from the last value to the first.
        mPickerOptions.cyclic = cyclic;
        return this;
    }

    /**
     * ACTION_DOWN 阴影区域能否点击取消弹窗
     */
    public XuiTimePickerBuilder setOutSideCancelable(boolean cancelable) {
        // Controls whether a touch-down on the shaded area outside the picker dismisses it.
        mPickerOptions.cancelable = cancelable;
        return this;
    }

    /**
     * 是否是农历
     */
    public XuiTimePickerBuilder setLunarCalendar(boolean lunarCalendar) {
        mPickerOptions.isLunarCalendar = lunarCalendar;
        return this;
    }

    /**
     * 设置lable
     */
    public XuiTimePickerBuilder setLabel(String labelYear, String labelMonth, String labelDay,
                                      String labelHours, String labelMins, String labelSeconds) {
        // The six labels follow the same year-to-seconds order as setType's flags.
        mPickerOptions.labelYear = labelYear;
        mPickerOptions.labelMonth = labelMonth;
        mPickerOptions.labelDay = labelDay;
        mPickerOptions.labelHours = labelHours;
        mPickerOptions.labelMinutes = labelMins;
        mPickerOptions.labelSeconds = labelSeconds;
        return this;
    }

    /**
     * 设置lable 偏移量
     */
    public XuiTimePickerBuilder setTextXOffset(int xOffsetYear, int xOffsetMonth, int xOffsetDay,
                                            int xOffsetHours, int xOffsetMinutes, int xOffsetSeconds) {
        // The six offsets follow the same year-to-seconds order, one per column.
        mPickerOptions.xOffsetYear = xOffsetYear;
        mPickerOptions.xOffsetMonth = xOffsetMonth;
        mPickerOptions.xOffsetDay = xOffsetDay;
        mPickerOptions.xOffsetHours = xOffsetHours;
        mPickerOptions.xOffsetMinutes = xOffsetMinutes;
        mPickerOptions.xOffsetSeconds = xOffsetSeconds;
        return this;
    }


    /**
     * item文字是否居中显示
     */
    public XuiTimePickerBuilder isCenterLabel(boolean isCenterLabel) {
        mPickerOptions.isCenterLabel = isCenterLabel;
        return this;
    }

    /**
     * 设置时间选择变化的监听
     */
    public XuiTimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener listener) {
        // Unlike the listener given to the constructor, this one is optional; it receives changes
        // while the wheels move.
        mPickerOptions.timeSelectChangeListener = listener;
        return this;
    }



    public XuiTimePickerView build() {
        // Each call creates a new view from the builder's one options object. Later setter calls
        // write into that same object.
        return new XuiTimePickerView(mPickerOptions);
    }


}
