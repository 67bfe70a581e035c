/*
 * Shows a full-width, 280dp-tall YylDialog anchored at the bottom, with a wheel picker and
 * cancel/confirm buttons, and records the chosen wheel entry as a string. In convert,
 * dialogTypeFilter fills the wheel only for TYPE_DIALOGPICKER_YEAR, with currentY and the 20 years
 * before it, newest first. A selection listener keeps result in step with the wheel. Callers
 * attach the button listeners and read the choice through loadResult.
 */
package com.belnolin.base.common.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.belnolin.base.R;
import com.belnolin.base.adapter.ArrayWheelAdapter;
import com.belnolin.base.constant.ComParamContact;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.xuexiang.xui.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class BottomPickerDialog {
    private Context context;
    private YylDialog yylDialog;
    private TextView cancel, confirm;
    private WheelView wvYear;
    /**
     * This is the only value dialogTypeFilter acts on. Any other dialogType leaves wvYear unset
     * and result null.
     */
    public static final int TYPE_DIALOGPICKER_YEAR = 283768;
    private List<String> yearList = new ArrayList<>();
    private ArrayWheelAdapter yeAr;
    /**
     * Holds the selected label, such as currentY followed by 年. It is null until the year wheel
     * has been set up.
     */
    private String result;


    private int currentY;

    public BottomPickerDialog(Context context, boolean isCancelAble, int currentY, int dialogType) {
        this.context = context;
        this.currentY = currentY;
        yylDialog = new YylDialog(context, R.layout.dialog_picker) {
            @Override
            public void convert(YylDialog.DialogViewHolder holder) {
                dialogTypeFilter(dialogType, holder);
                cancel = holder.getView(R.id.cancel);
                confirm = holder.getView(R.id.confirm);
            }
        }.setCancelAble(isCancelAble).fullWidth().setHeight(DensityUtils.dp2px(280)).fromBottom();
    }

    private void dialogTypeFilter(int type, YylDialog.DialogViewHolder holder) {
        if (type == TYPE_DIALOGPICKER_YEAR) {
            initWVYear(holder);
        }
    }

    private void initWVYear(YylDialog.DialogViewHolder holder) {
        wvYear = holder.getView(R.id.wvYear);
        setWvTheme(wvYear);
        setYearPickerData();
        yeAr = new ArrayWheelAdapter(yearList);
        // Position 0 holds currentY because the list runs newest first, so result starts as the
        // current year's label before any scrolling.
        wvYear.setCurrentItem(0);
        wvYear.setAdapter(yeAr);
        if (yearList != null && yearList.size() > 0) {
            result = yearList.get(wvYear.getCurrentItem());
        }
        wvYear.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // index is the wheel position, which equals the yearList index because the adapter
                // wraps that same list.
                result = yearList.get(index);
            }
        });
    }

    /**
     * Adds 21 labels, from currentY down to currentY - 20 inclusive. With n = currentY, the labels
     * run n年, (n-1)年, … down to (n-20)年.
     */
    private void setYearPickerData() {
        for (int i = currentY; i >= currentY - 20; i--) {
            yearList.add(i + "年");
        }
    }

    /**
     * Theme type 1 gets white text for both the centre and outer items; any other value gets
     * black.
     */
    private void setWvTheme(WheelView pickerView) {
        if (ComParamContact.getThemeType() == 1) {
            pickerView.setTextColorCenter(Color.parseColor("#FFFFFF"));
            pickerView.setTextColorOut(Color.parseColor("#FFFFFF"));
        } else {
            pickerView.setTextColorCenter(Color.parseColor("#000000"));
            pickerView.setTextColorOut(Color.parseColor("#000000"));
        }
    }

    public BottomPickerDialog showDialog() {
        yylDialog.showDialog();
        return this;
    }

    public BottomPickerDialog dissmisDialog() {
        yylDialog.dismiss();
        return this;
    }

    public String loadResult() {
        return result;
    }

    /**
     * cancel and confirm are assigned in convert, so both setters need convert to have run.
     * Neither button closes the dialog by itself.
     */
    public BottomPickerDialog setOnCancelClickListener(View.OnClickListener onCancelClickListener) {
        cancel.setOnClickListener(onCancelClickListener);
        return this;
    }

    public BottomPickerDialog setOnConfirmClickListener(View.OnClickListener onConfirmClickListener) {
        confirm.setOnClickListener(onConfirmClickListener);
        return this;
    }
}
