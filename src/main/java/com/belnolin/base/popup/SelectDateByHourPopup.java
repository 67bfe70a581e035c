/*
 * Bottom sheet with four wheels for year, month, day and hour, built to offer times from the next
 * hour onward. Each wheel holds text labels. Index 0 of each is the current year, month, day or
 * next hour, until a higher wheel moves off index 0; after that the lower wheels start from 1. A
 * selection on a higher wheel rebuilds the lists below it through resetMonth, resetDay and
 * resetHour, and the listeners keep the selected and previous indexes in fields. Confirm joins the
 * four labels and passes them, with the four indexes, to the IDateSelect callback.
 */
package com.belnolin.base.popup;

import android.content.Context;
import android.view.View;

import com.belnolin.base.R;
import com.belnolin.base.adapter.ArrayWheelAdapter;
import com.belnolin.base.base.BaseBottomSheetDialog;
import com.belnolin.base.constant.ComParamContact;
import com.belnolin.base.dao.IDateSelect;
import com.belnolin.base.databinding.PopupSelectDateByHourBinding;
import com.belnolin.base.utils.CommonUtils;
import com.belnolin.base.utils.DateUtils;
import com.contrarywind.listener.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SelectDateByHourPopup extends BaseBottomSheetDialog<PopupSelectDateByHourBinding> {

    private List<String> yearData;
    private List<String> monthData;
    private List<String> dayData;
    private List<String> hourData;

    /**
     * Current month (1–12), day of month and next hour (1–24), captured once at construction and
     * used as wheel starts while the present period is selected.
     */
    private int monthYear;
    private int dayMonth;
    private int hourDay;

    /**
     * Positions selected in each wheel's current list, not calendar values: month index 0 is the
     * current month in the first year but January in later years.
     */
    private int yearIndex;
    private int monthIndex;
    private int dayIndex;
    private int hourIndex;

    /**
     * Index selected before the latest change, used to decide whether the lower wheels must be
     * rebuilt.
     */
    private int lastYearIndex;
    private int lastMonthIndex;
    private int lastDayIndex;
    /**
     * Length of the month the day wheel was last built for.
     */
    private int curMonthMaxDay;
    private IDateSelect dateSelect;

    public SelectDateByHourPopup(Context context, int theme, IDateSelect dateSelect) {
        super(context, theme);
        this.dateSelect = dateSelect;
        initData();
        initView();
        initListener();
    }

    private void initData() {

        yearData = new ArrayList<>();
        monthData = new ArrayList<>();
        dayData = new ArrayList<>();
        hourData = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Calendar.MONTH counts from zero, hence the +1.
        monthYear = calendar.get(Calendar.MONTH) + 1;
        dayMonth = calendar.get(Calendar.DAY_OF_MONTH);
        // Hours start at the next full hour: at 14:30 the wheel lists 15:00 to 24:00, and from
        // 23:00 on only 24:00 remains.
        hourDay = calendar.get(Calendar.HOUR_OF_DAY) + 1;

        // Starts at the current year and month. resetDay recomputes it for the selected year and
        // month.
        curMonthMaxDay = DateUtils.getMonthLastDay(calendar.get(Calendar.YEAR), monthYear);

        // Year labels from the current year through 2098. Index 0 of each wheel is treated as the
        // present by the listeners below.
        for (int i = calendar.get(Calendar.YEAR); i < 2099; i++) {
            yearData.add(i + "年");
        }

        // The month, day and hour lists also start at the present, so in October the month wheel
        // shows only 10月 to 12月.
        for (int i = monthYear; i < 13; i++) {
            monthData.add(i + "月");
        }

        for (int i = dayMonth; i <= curMonthMaxDay; i++) {
            dayData.add(i + "日");
        }

        for (int i = hourDay; i < 25; i++) {
            hourData.add(i + ":00");
        }

        bindingView.opYeer.setAdapter(new ArrayWheelAdapter<>(yearData));
        bindingView.opMonth.setAdapter(new ArrayWheelAdapter<>(monthData));
        bindingView.opDay.setAdapter(new ArrayWheelAdapter<>(dayData));
        bindingView.opHour.setAdapter(new ArrayWheelAdapter<>(hourData));
        bindingView.opYeer.setCurrentItem(0);
        bindingView.opMonth.setCurrentItem(0);
        bindingView.opDay.setCurrentItem(0);
        bindingView.opHour.setCurrentItem(0);
    }

    private void initView() {
        bindingView.opYeer.setCyclic(false);
        bindingView.opYeer.setItemsVisibleCount(5);
        bindingView.opYeer.setLineSpacingMultiplier(2f);
        bindingView.opYeer.setTextColorCenter(CommonUtils.getColor(R.color.white));

        bindingView.opMonth.setCyclic(false);
        bindingView.opMonth.setItemsVisibleCount(5);
        bindingView.opMonth.setLineSpacingMultiplier(2f);
        bindingView.opMonth.setTextColorCenter(CommonUtils.getColor(R.color.white));

        bindingView.opDay.setCyclic(false);
        bindingView.opDay.setItemsVisibleCount(5);
        bindingView.opDay.setLineSpacingMultiplier(2f);
        bindingView.opDay.setTextColorCenter(CommonUtils.getColor(R.color.white));

        bindingView.opHour.setCyclic(false);
        bindingView.opHour.setItemsVisibleCount(5);
        bindingView.opHour.setLineSpacingMultiplier(2f);
        bindingView.opHour.setTextColorCenter(CommonUtils.getColor(R.color.white));

        // Theme type 0 replaces the white center text set above with black.
        if (ComParamContact.getThemeType() == 0) {
            bindingView.opYeer.setTextColorCenter(CommonUtils.getColor(R.color.black));
            bindingView.opMonth.setTextColorCenter(CommonUtils.getColor(R.color.black));
            bindingView.opDay.setTextColorCenter(CommonUtils.getColor(R.color.black));
            bindingView.opHour.setTextColorCenter(CommonUtils.getColor(R.color.black));

        }
    }

    private void initListener() {
        bindingView.opYeer.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                yearIndex = index;
                // Lower wheels are rebuilt when the previous year index was 0 or 1, or the new one
                // is 0. Index 0 restarts them from the current month, day and hour. Any later year
                // restarts them from 1: year 0→3 gives months 1–12, days 1–curMonthMaxDay and
                // hours 1–24. Moving between two years both above 1 leaves them untouched unless
                // the selected month's length changes.
                if (lastYearIndex <= 1 || index == 0 || selectedMonthMaxDay() != curMonthMaxDay) {
                    monthIndex = 0;
                    dayIndex = 0;
                    hourIndex = 0;
                    // resetMonth must run before resetDay, which reads monthData at monthIndex 0
                    // to find the new month's length.
                    resetMonth(index > 0 ? 1 : monthYear);
                    resetDay(index > 0 ? 1 : dayMonth);
                    resetHour(index > 0 ? 1 : hourDay);
                    bindingView.opMonth.setCurrentItem(0);
                    bindingView.opHour.setCurrentItem(0);
                    bindingView.opDay.setCurrentItem(0);
                }
                lastYearIndex = index;
            }
        });
        bindingView.opMonth.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                monthIndex = index;
                // Same rule for the month wheel. Days and hours start from today only while both
                // the month and year indexes are 0: in the first year, moving the month from 0 to
                // 2 rebuilds days and hours from 1.
                if (lastMonthIndex <= 1 || index == 0 || selectedMonthMaxDay() != curMonthMaxDay) {
                    dayIndex = 0;
                    hourIndex = 0;
                    resetDay(index > 0 || yearIndex > 0 ? 1 : dayMonth);
                    resetHour(index > 0 || yearIndex > 0 ? 1 : hourDay);
                    bindingView.opDay.setCurrentItem(0);
                    bindingView.opHour.setCurrentItem(0);
                }
                lastMonthIndex = index;
            }
        });
        bindingView.opDay.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                dayIndex = index;
                // Hours do not depend on month length, so only the index rule applies here; hours
                // start at the next hour only when all three higher indexes are 0.
                if (lastDayIndex <= 1 || index == 0) {
                    hourIndex = 0;
                    resetHour(index > 0 || monthIndex > 0 || yearIndex > 0 ? 1 : hourDay);
                    bindingView.opHour.setCurrentItem(0);
                }
                lastDayIndex = index;
            }
        });
        bindingView.opHour.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                hourIndex = index;
            }
        });
        bindingView.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result is the year, month and day labels run together, then a space, then
                // the hour label ending in :00.
                String result = yearData.get(yearIndex) + monthData.get(monthIndex)
                        + dayData.get(dayIndex) + " " + hourData.get(hourIndex);
                dateSelect.selectResult(result, yearIndex, monthIndex, dayIndex, hourIndex);
                dismiss();
            }
        });
        bindingView.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Fills months from start to 12; the year listener passes either 1 or the current month.
     */
    private void resetMonth(int start) {
        monthData.clear();
        for (int i = start; i < 13; i++) {
            monthData.add(i + "月");
        }
    }

    private int selectedMonthMaxDay() {
        // Parses the labels back to numbers by stripping their 年 and 月 suffixes, so this depends
        // on the label formats built in initData and the reset methods.
        int year = Integer.parseInt(yearData.get(yearIndex).replace("年", ""));
        int month = Integer.parseInt(monthData.get(monthIndex).replace("月", ""));
        return DateUtils.getMonthLastDay(year, month);
    }

    private void resetDay(int start) {
        // Recomputes curMonthMaxDay for the selected year and month, so the listeners' length
        // check compares against the list being shown.
        curMonthMaxDay = selectedMonthMaxDay();
        dayData.clear();
        for (int i = start; i <= curMonthMaxDay; i++) {
            dayData.add(i + "日");
        }
        // The day wheel gets a new adapter over the refilled list.
        bindingView.opDay.setAdapter(new ArrayWheelAdapter<>(dayData));
    }

    private void resetHour(int start) {
        hourData.clear();
        for (int i = start; i < 25; i++) {
            hourData.add(i + ":00");
        }
        bindingView.opHour.setAdapter(new ArrayWheelAdapter<>(hourData));
    }


    @Override
    protected int getRootLayoutResID() {
        return R.layout.popup_select_date_by_hour;
    }
}
