/*
 * Static helpers for Android UI work, all reading resources and system services through the
 * application context from AppContext rather than from a caller's context, except where a View or
 * Context is passed in. They cover screen metrics and unit conversion, soft keyboard control,
 * resource and drawable lookup, compound drawables on TextViews, spannable text styling, color and
 * size formatting, clipboard access and day/night mode detection. Methods share no state; the
 * screen and input groups build on the private getDisplayMetrics and on each other, e.g.
 * getVirtualBarHeight subtracts getScreenHeight from getRealScreenHeight.
 */
package com.factory.framework.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.factory.mmutil.app.AppContext;

import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UIUtils {

    //---------------screen---------------------------------------------
    public static Resources getResources() {
        return AppContext.getContext().getResources();
    }

    public static int getScreenWidth() {
        // Reports the app window's usable width from the application's display metrics, which can
        // differ from the physical panel.
        return getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return getDisplayMetrics().heightPixels;
    }

    public static float getScreenDensity() {
        return getDisplayMetrics().density;
    }

    public static View newInstance(int resId) {
        return newInstance(AppContext.getContext(), resId);
    }

    public static View newInstance(Context context, int resId) {
        // Inflating with a null root returns the layout's own root view unattached, and any layout
        // parameters declared on that root in XML are not applied until the caller adds it to a
        // parent.
        return LayoutInflater.from(context).inflate(resId, null);
    }

    /**
     * Obtains the full physical display height by calling Display.getRealMetrics through
     * reflection; any reflective failure is logged and the method falls back to getScreenHeight,
     * so the result is never zero or negative.
     */
    public static int getRealScreenHeight() {
        Display display = ((WindowManager) AppContext.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics outPoint = new DisplayMetrics();

        int realHeightPixels = 0;
        try {
            Class display_class = Class.forName("android.view.Display");
            Method method = display_class.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, outPoint);
            realHeightPixels = outPoint.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (realHeightPixels <= 0) {
            realHeightPixels = getScreenHeight();
        }
        return realHeightPixels;
    }

    public static int getVirtualBarHeight() {
        // Difference between the physical height and the app-visible height, e.g. 2400 real minus
        // 2280 usable gives 120 px; it is 0 when the reflective lookup failed, because both sides
        // are then the same value.
        return getRealScreenHeight() - getScreenHeight();
    }

    private static DisplayMetrics getDisplayMetrics() {
        return AppContext.getContext().getResources().getDisplayMetrics();
    }

    //----------------input------------------------------------------------
    public static void hideInputMethod(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager imm =
                (InputMethodManager) AppContext.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only the currently focused view's window token can dismiss the keyboard here, so nothing
        // happens when no view in the activity has focus.
        View view = activity.getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void hideInputMethod(View v) {
        InputMethodManager imm =
                (InputMethodManager) AppContext.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void showInputMethod(EditText editText) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) AppContext.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // Flag 0 asks for the keyboard without forcing it, so the system may ignore the
            // request if the EditText lacks focus or is not yet attached.
            inputMethodManager.showSoftInput(editText, 0);
        }
    }

    //--------------resource-----------------------------------------------
    public static int getColor(int colorId) {
        return ContextCompat.getColor(AppContext.getContext(), colorId);
    }

    public static String getString(int resId) {
        return AppContext.getContext().getResources().getString(resId);
    }

    public static String getString(int resId, Object... formatArgs) {
        // The resource string is used as a java.lang.String format pattern, so its placeholders
        // must match formatArgs in count and type or String.format throws.
        return String.format(AppContext.getContext().getResources().getString(resId), formatArgs);
    }

    /**
     * Converts scaled pixels to pixels with the user's font scale applied, rounded to the nearest
     * integer.
     */
    public static int sp2pix(float sp) {
        return Math.round(TypedValue.
                applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getDisplayMetrics()));
    }

    /**
     * Density-independent pixels to pixels rounded to nearest, e.g. 10 dp at density 2.75 is 27.5
     * and rounds to 28.
     */
    public static int getPixels(float dipValue) {
        return Math.round(TypedValue.
                applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, getDisplayMetrics()));
    }

    /**
     * 获取Dimension(单位px)
     */
    public static int getDimensionPixelSize(int dimenRes) {
        return AppContext.getContext().getResources().getDimensionPixelSize(dimenRes);
    }

    public static Drawable getDrawable(int resId) {
        return ResourcesCompat.getDrawable(AppContext.getContext().getResources(), resId, null);
    }

    /**
     * Produces a Bitmap for only two drawable kinds: a BitmapDrawable hands back its existing
     * bitmap, and a GradientDrawable is rendered onto a new ARGB_8888 bitmap; null input or any
     * other drawable type yields null.
     */
    public static Bitmap convertDrawableResToBitmap(Drawable drawable, int width, int height) {
        if (drawable == null) {
            return null;
        }

        final Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof GradientDrawable) {
            GradientDrawable gradient = (GradientDrawable) drawable;
            // The gradient's intrinsic size wins when positive; the width and height arguments are
            // used only when it has none, as with a shape without a size element, so the caller
            // must then pass positive values for createBitmap to succeed.
            width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : width;
            height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : height;
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            gradient.setBounds(0, 0, width, height);
            gradient.draw(canvas);
            return bitmap;
        } else {
            return null;
        }
    }

    public static void setTopDrawable(TextView textView, int resId) {
        Drawable d = AppContext.getContext().getResources().getDrawable(resId);
        // setCompoundDrawables draws nothing unless bounds are set, so the drawable is sized to
        // its minimum dimensions first.
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
        //设置在上边为图片
        textView.setCompoundDrawables(null, d, null, null);
    }

    public static void setEmptyLeftDrawable(TextView textView) {
        // Clears all four compound drawables, not just the left one.
        textView.setCompoundDrawables(null, null, null, null);
    }

    public static void setLeftDrawable(TextView textView, int resId) {
        Drawable d = AppContext.getContext().getResources().getDrawable(resId);
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
        //利用此函数，设置在左边为图片
        textView.setCompoundDrawables(d, null, null, null);
    }

    public static void setLeftRightDrawable(TextView textView, int left, int right) {
        Drawable dLeft = null;
        // -1 is the sentinel for leaving a side empty; any other value is loaded as a resource id,
        // so passing 0 would fail the lookup.
        if (left != -1) {
            dLeft = AppContext.getContext().getResources().getDrawable(left);
            dLeft.setBounds(0, 0, dLeft.getMinimumWidth(),
                    dLeft.getMinimumHeight());
        }
        Drawable dRight = null;
        if (right != -1) {
            dRight = AppContext.getContext().getResources().getDrawable(right);
            dRight.setBounds(0, 0, dRight.getMinimumWidth(),
                    dRight.getMinimumHeight());
        }
        //设置在左边和右边为图片，-1表示不设置
        textView.setCompoundDrawables(dLeft, null, dRight, null);
    }

    public static void setRightDrawable(TextView textView, int resId) {
        Drawable d = AppContext.getContext().getResources().getDrawable(resId);
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
        //设置在右边为图片
        textView.setCompoundDrawables(null, null, d, null);
    }

    /**
     * 获取相对于屏幕的位置坐标
     */
    public static Rect getViewRect(View view) {
        // getLocationOnScreen fills x then y of the view's top-left corner in absolute screen
        // coordinates, and the view's current size extends that into a rectangle.
        int[] screenPos = new int[2];
        view.getLocationOnScreen(screenPos);
        return new Rect(screenPos[0],
                screenPos[1],
                screenPos[0] + view.getWidth(),
                screenPos[1] + view.getHeight());
    }

    /**
     * Colors every match of each keyword in content with a fixed foreground color; each keyword is
     * tried first as a regular expression, so "a.b" also highlights "axb", and null or empty
     * keywords are skipped.
     */
    public static SpannableString highlight(String content, String... keyword) {
        SpannableString spannableString = new SpannableString(content);
        for (String str : keyword) {
            if (TextUtils.isEmpty(str)) {
                continue;
            }
            try {
                Pattern pattern = Pattern.compile(str);
                Matcher matcher = pattern.matcher(content);
                while (matcher.find()) {
                    spannableString.setSpan(new ForegroundColorSpan(
                                    Color.parseColor("#333333")),
                            matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } catch (Exception e) {
                //正则无效时按普通文本查找
                int a = 0;
                int b = 0;
                boolean find = a >= 0;
                while (find) {
                    // Searching resumes at the end of the previous match, so occurrences do not
                    // overlap; when indexOf finds nothing, a becomes -1 and the loop ends.
                    a = content.indexOf(str, a);
                    if (a >= 0) {
                        b = a + str.length();
                        spannableString.setSpan(new ForegroundColorSpan(
                                        Color.parseColor("#333333")),
                                a, b, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        a = b;
                    }
                    find = a >= 0;
                }
            }

        }
        return spannableString;
    }

    /**
     * Enlarges each regex match to 1.4 times the surrounding text size and makes it bold; unlike
     * highlight, an invalid pattern is passed over with no literal fallback.
     */
    public static SpannableString highlightDoubleSize(String content, String... keyword) {
        SpannableString spannableString = new SpannableString(content);
        for (String str : keyword) {
            if (TextUtils.isEmpty(str)) {
                continue;
            }
            try {
                Pattern pattern = Pattern.compile(str);
                Matcher matcher = pattern.matcher(content);
                while (matcher.find()) {
                    spannableString.setSpan(new RelativeSizeSpan(1.4f),
                            matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD),
                            matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } catch (Exception r) {

            }
        }
        return spannableString;
    }

    /**
     * A negative start leaves the text unstyled; otherwise start and end must lie inside str and
     * color must be a string Color.parseColor accepts, or the call throws.
     */
    public static SpannableString highlight(CharSequence str, String color, int start, int end) {
        SpannableString sign = new SpannableString(str);
        if (start >= 0) {
            sign.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sign;
    }


    public static SpannableString highlightBold(String input, int start, int end) {
        SpannableString ss = new SpannableString(input);
        ss.setSpan(new StyleSpan(Typeface.BOLD), start,
                end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * Walks down the chain of wrapped base contexts, such as a themed wrapper around an activity,
     * until an Activity turns up; returns null once a context that is not a ContextWrapper is
     * reached without finding one.
     */
    public static Activity getActivityFromView(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * 修改指定区间文字的风格
     */
    public static void setLinkStyleWithoutUnderline(TextView textView, int start, int end, int style) {
        // Focusable and clickable are enabled so the styled range can behave as a link target.
        textView.setFocusable(true);
        textView.setClickable(true);
        // The current text is copied into a builder so existing spans are kept and the new
        // TextAppearanceSpan, built from the style resource, is layered on top before the text is
        // set back.
        SpannableStringBuilder text = new SpannableStringBuilder(textView.getText());
        text.setSpan(new TextAppearanceSpan(textView.getContext(), style), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(text);
    }

    /**
     * Formats milliseconds as mm:ss with seconds rounded, e.g. 125000 gives "02:05"; 59500 rounds
     * to 60 seconds, which carries into the minutes to give "01:00". Minutes are not capped, so
     * 100 minutes or more prints three digits.
     */
    public static String timeParse(long duration) {
        String time = "";
        long minute = duration / 60000;
        long seconds = duration % 60000;
        long second = Math.round((float) seconds / 1000);
        if (second >= 60) { minute += 1; second = 0; }

        if (minute < 10) {
            time += "0";
        }
        time += minute + ":";

        if (second < 10) {
            time += "0";
        }
        time += second;

        return time;
    }

    public static void setFontForTextView(TextView textView, String fontPath) {
        Typeface typeface = Typeface.createFromAsset(AppContext.getContext().getAssets(), fontPath);
        textView.setTypeface(typeface);
    }

    /**
     * The int array is the list of gradient colors laid out along the given orientation, drawn as
     * a rectangle.
     */
    public static GradientDrawable getDrawable(GradientDrawable.Orientation orientation, int[] paramArray) {
        GradientDrawable drawable = new GradientDrawable(orientation, paramArray);
        drawable.setShape(GradientDrawable.RECTANGLE);
        return drawable;
    }

    /**
     * Keeps the red, green and blue channels but sets alpha to 00 through an #AARRGGBB string,
     * e.g. opaque red becomes "#00ff0000", a fully transparent red useful as the end of a fade
     * gradient.
     */
    public static int getTransColor(int color) {
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        return Color.parseColor("#00" + String.format("%02x", r) + String.format("%02x", g) + String.format("%02x", b));
    }

    public static int dpToPx(float dp) {
        Resources resources = AppContext.getContext().getResources();
        // Adding 0.5 before truncation rounds non-negative values to nearest, matching getPixels
        // for those inputs.
        float fpx = dp * resources.getDisplayMetrics().density + 0.5f;
        return (int) fpx;
    }

    public static void copy(String content, String copyText) {
        ClipboardManager clipboard = (ClipboardManager) AppContext.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The first argument becomes the clip's user-visible label and the second is the text
        // actually placed on the clipboard.
        ClipData clip = ClipData.newPlainText(content, copyText);
        clipboard.setPrimaryClip(clip);
    }


    /**
     * Returns "" for zero or negative sizes and for sizes of 1 TB or more; otherwise picks B, KB,
     * MB or GB by the largest unit the value fits under.
     */
    public static String formatImageSize(long byteSize) {
        if (byteSize <= 0) {
            return "";
        }

        String imageSize = "";
        // The pattern has no fraction digits, so values are rounded to whole units by
        // DecimalFormat's default mode, e.g. 1536 bytes is 1.5 and prints "2KB".
        DecimalFormat df = new DecimalFormat("####");
        if (byteSize < 1024) {
            imageSize = byteSize + "B";
        } else if (byteSize < 1024 * 1024) {
            imageSize = df.format(byteSize / 1024f) + "KB";
        } else if (byteSize < 1024 * 1024 * 1024) {
            imageSize = df.format(byteSize / 1024f / 1024f) + "MB";
        } else if (byteSize < 1024L * 1024 * 1024 * 1024) {//放弃TB计算，减少计算
            imageSize = df.format(byteSize / 1024f / 1024f / 1024f) + "GB";
        }
        return imageSize;
    }

    public static int getSafeColor(String colorStr) {
        return getSafeColor(colorStr, 0);
    }

    /**
     * Accepts colors with or without a leading '#', so "ff0000" and "#ff0000" parse alike; null,
     * empty or unparseable input returns defaultColor, which is 0 in the one-argument overload.
     */
    public static int getSafeColor(String colorStr, int defaultColor) {
        try {
            if (colorStr != null && !colorStr.isEmpty()) {
                if (!colorStr.contains("#")) {
                    colorStr = "#" + colorStr;
                }
                return Color.parseColor(colorStr);
            }
        } catch (Exception e) {

        }
        return defaultColor;
    }

    public static int getStatusBarHeight() {
        int result = 0;
        // Looks up the framework's own status bar dimension by name; the result stays 0 when the
        // platform does not define it.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 当前是否是日间模式
     */
    public static boolean isLightTheme() {
        // Light is the default answer; night mode is reported only when the app forces it or when
        // following the system and the configuration says night.
        boolean isLightMode = true;
        //跟随系统
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_UNSPECIFIED
                || AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) {
            // Masking uiMode with UI_MODE_NIGHT_YES isolates the night flag from the other mode
            // bits, so any nonzero result means the system is currently in dark mode.
            int currentNightMode = AppContext.getContext().getApplicationContext().getResources().getConfiguration().uiMode
                    & Configuration.UI_MODE_NIGHT_YES;
            isLightMode = !(currentNightMode != 0);
        } else {
            // With an explicit app setting, only MODE_NIGHT_YES counts as dark; MODE_NIGHT_NO and
            // other values such as auto-battery are all treated as light here.
            isLightMode = AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_YES;
        }
        return isLightMode;
    }
}
