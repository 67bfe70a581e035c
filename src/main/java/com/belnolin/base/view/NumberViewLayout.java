/*
 * Builds a six-box code entry view: a hidden EditText takes the typing, and a TextWatcher copies
 * each character into its own box and into the codes list. Once six characters are present it
 * hands the text to the registered listener. Every constructor ends in loadView, which inflates
 * the layout, finds the six boxes and attaches the watcher, so the boxes exist before any public
 * method runs. showTip switches the boxes between an error style and the normal style, and only
 * the normal path empties the input. The width, hint and colour setters apply one setting to all
 * six boxes.
 */
package com.belnolin.base.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnolin.base.R;
import com.belnolin.base.base.App;
import com.belnolin.base.constant.ComParamContact;
import com.belnolin.base.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatRelativeLayout;
import skin.support.widget.SkinCompatSupportable;
import skin.support.widget.SkinCompatTextHelper;

public class NumberViewLayout extends SkinCompatRelativeLayout implements SkinCompatSupportable {

    /**
     * One single-character string per typed character, at most six. It is rebuilt on every text
     * change and read by getPhoneCode.
     */
    private List<String> codes = new ArrayList<>();
    private TextView[] textViews;
    private TextView tvTip;
    private EditText etCode;
    private Context context;
    /**
     * initView fills exactly six array slots, so this value must match the number of tv_code ids
     * looked up there. Every loop over textViews relies on that.
     */
    private static int MAXlength = 6;
    private String inputContent;
    private InputCompleteListener inputCompleteListener;
    private InputMethodManager imm;
    private SkinCompatBackgroundHelper mBackgroundTintHelper;

    public NumberViewLayout(Context context) {
        super(context);
        this.context = context;
        loadView();
    }

    public NumberViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        loadView();
    }

    public NumberViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Only this constructor creates the background helper; the other two leave it null, which
        // is why setBackgroundResource and applySkin check for null.
        mBackgroundTintHelper = new SkinCompatBackgroundHelper(this);
        mBackgroundTintHelper.loadFromAttributes(attrs, defStyleAttr);
        loadView();
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        if (mBackgroundTintHelper != null) {
            mBackgroundTintHelper.onSetBackgroundResource(resId);
        }
    }

    @Override
    public void applySkin() {
        super.applySkin();
        if (mBackgroundTintHelper != null) {
            mBackgroundTintHelper.applySkin();
        }
        if (mTextHelper != null) {
            mTextHelper.applySkin();
        }
    }

    private void loadView() {
        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Passing this as the root attaches the inflated children to this layout, so the returned
        // view is this layout and the findViewById calls search its new children.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_number_view, this);
        initView(view);
        initEvent();
    }

    private SkinCompatTextHelper mTextHelper;

    private void initView(View view) {
        textViews = new TextView[MAXlength];
        textViews[0] = (TextView) view.findViewById(R.id.tv_code1);
        textViews[1] = (TextView) view.findViewById(R.id.tv_code2);
        textViews[2] = (TextView) view.findViewById(R.id.tv_code3);
        textViews[3] = (TextView) view.findViewById(R.id.tv_code4);
        textViews[4] = (TextView) view.findViewById(R.id.tv_code5);
        textViews[5] = (TextView) view.findViewById(R.id.tv_code6);
        etCode = (EditText) view.findViewById(R.id.et_code);
        tvTip = (TextView) view.findViewById(R.id.tv_tip);
        ComParamContact.getThemeType();
    }

    /**
     * The hidden field must be focusable and hold focus before showSoftInput, because the keyboard
     * attaches to the focused view.
     */
    public void showKeyword(Activity activity) {
        etCode.setFocusable(true);
        etCode.setFocusableInTouchMode(true);
        etCode.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(etCode, 0);
    }

    private void initEvent() {
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Mirror the hidden input into the individual digit boxes
                inputContent = etCode.getText().toString();
                codes.clear();
                for (int i = 0; i < MAXlength; i++) {
                    if (i < inputContent.length()) {
                        codes.add(String.valueOf(inputContent.charAt(i)));
                        textViews[i].setText(String.valueOf(inputContent.charAt(i)));
                    } else {
                        textViews[i].setText("");
                    }
                }
                // From six characters on, the listener fires on each change with the whole text,
                // which may be longer than six. setInputCompleteListener must be called before the
                // field can reach six characters.
                if (inputContent.length() >= MAXlength) {
                    if (inputContent.length() >= MAXlength) {
                        inputCompleteListener.inputComplete(inputContent);
                    }
                }
            }
        });
    }

    /**
     * showTip passes true for the error drawable. False removes the box background entirely.
     */
    private void setColor(boolean showTip, int topColor) {
        for (int i = 0; i < MAXlength; i++) {
            textViews[i].setTextColor(topColor);
            if (showTip) {
                textViews[i].setBackground(context.getResources().getDrawable(R.drawable.bg_number_error_4));
            } else {
                // The normal boxes have no background of their own in the layout.
                textViews[i].setBackground(null);
            }
        }

    }

    /**
     * Built from codes rather than the field, so the result never exceeds six characters. It is
     * empty after clear or after showTip(false).
     */
    public String getPhoneCode() {
        StringBuilder code = new StringBuilder();
        for (String item : codes) {
            code.append(item);
        }
        return code.toString();
    }

    public void showTip(boolean isShow, String tipContent) {
        tvTip.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
        tvTip.setText(tipContent);
        if (isShow) {
            setColor(isShow, Color.parseColor("#FF0033"));
        } else {
            // Setting the field to empty runs the watcher, which also blanks the boxes and the
            // codes list.
            setColor(isShow, context.getResources().getColor(R.color.color_333333));
            etCode.setText("");
            codes.clear();
        }

    }

    public void clear() {
        for (int i = 0; i < MAXlength; i++) {
            textViews[i].setText("");
        }
        // Emptying the field runs the watcher too, so codes is cleared here as well.
        etCode.setText("");
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;

    }

    /**
     * Color.parseColor throws IllegalArgumentException for an unrecognised string. A colour set
     * here replaces any drawable that setColor applied.
     */
    public void setBackground(String color) {
        for (int i = 0; i < MAXlength; i++) {
            textViews[i].setBackgroundColor(Color.parseColor(color));
        }
    }

    public void setHint() {
        for (int i = 0; i < MAXlength; i++) {
            textViews[i].setHint("*");
        }
    }

    /**
     * width is in dp and gives square boxes. The first box gets only a 5dp right margin and the
     * others get 5dp on both sides, so neighbouring boxes sit 10dp apart.
     */
    public void setWidth(int width) {
        for (int i = 0; i < MAXlength; i++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtils.dip2px(App.getAppContext(), width), DensityUtils.dip2px(App.getAppContext(), width));
            if (i == 0) {
                layoutParams.setMargins(0, 0, DensityUtils.dip2px(App.getAppContext(), 5.0F), 0);
            } else {
                layoutParams.setMargins(DensityUtils.dip2px(App.getAppContext(), 5.0F), 0, DensityUtils.dip2px(App.getAppContext(), 5.0F), 0);
            }
            textViews[i].setLayoutParams(layoutParams);
        }
    }

    /**
     * Receives the full text of the hidden field once it reaches six characters.
     */
    public interface InputCompleteListener {
        void inputComplete(String phoneCode);
    }
}
