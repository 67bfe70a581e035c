/*
 * Lets the user choose one of six app languages and applies the choice across the app. initView
 * reads the stored code and checks the matching row. Each row click calls setLanguage. setLanguage
 * stores the code, passes it to the persistent web view, ComParamContact and TUIThemeManager, and
 * switches the application Resources locale. After a short delay it starts LaunchActivity again.
 * mmkv and the loading dialog come from initData, and initView and setLanguage both depend on
 * them.
 */
package com.factory.freeper.main.seting;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.belnolin.base.base.BaseFreeperActivity;
import com.belnolin.base.constant.ComParamContact;
import com.belnolin.base.utils.RxBindingUtils;
import com.belnolin.base.viewmodel.NoViewModel;
import com.factory.freeper.App;
import com.factory.freeper.LaunchActivity;
import com.factory.freeper.R;
import com.factory.freeper.databinding.ActSwitchLanguageBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.orhanobut.logger.Logger;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.xuexiang.rxutil2.rxjava.RxJavaUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

import java.util.Locale;

public class SwitchLanguageAct extends BaseFreeperActivity<NoViewModel, ActSwitchLanguageBinding> {

    /**
     * Default MMKV store; "language" holds one of the six codes used by initListener.
     */
    private MMKV mmkv;

    private MiniLoadingDialog miniLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_switch_language);
        setTitle(getString(R.string.language_title));
        showContentView();
    }

    @Override
    public boolean isSetStatusBar() {
        // Theme type 0 gets dark status bar icons on white; any other type gets the dark
        // background colour. The bar is configured here directly, and the method returns false.
        ImmersionBar.with(mContext)
                .statusBarDarkFont(ComParamContact.getThemeType() == 0)
                .fitsSystemWindows(true)
                .statusBarColor(ComParamContact.getThemeType() == 0 ? R.color.white : com.factory.freeperai.R.color.white_bg_dark)
                .init();
        return false;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Recycled only if initData got as far as creating the dialog.
        if (miniLoadingDialog != null) {
            miniLoadingDialog.recycle();
        }
    }

    @Override
    protected void initData() {
        mmkv = MMKV.defaultMMKV();
        miniLoadingDialog = WidgetUtils.getMiniLoadingDialog(this, "loading...");
    }

    @Override
    protected void initView() {
        String language = mmkv.decodeString("language");
        Logger.i("多语言initView:"+language);
        // A missing or empty value falls back to "en", so a fresh install shows English as
        // selected.
        if (TextUtils.isEmpty(language)) {
            language="en";
        }
        // The cases must match the codes set in initListener, including "korean" rather than a
        // locale tag. A code that matches no case leaves the check boxes as the layout defines
        // them. Each case sets all six images, so exactly one box shows as selected.
        switch (language) {
            case "en":
                bindingView.ivEn.setImageResource(com.factory.freeperai.R.drawable.check_box_selected);
                bindingView.ivZh.setImageResource(com.factory.freeperai.R.drawable.check_box_unselected);
                bindingView.ivZhFt.setImageResource(com.factory.freeperai.R.drawable.check_box_unselected);
                bindingView.ivKr.setImageResource(com.factory.freeperai.R.drawable.check_box_unselected);
                bindingView.ivJa.setImageResource(com.factory.freeperai.R.drawable.check_box_unselected);
                bindingView.ivTr.setImageResource(com.factory.freeperai.R.drawable.check_box_unselected);
                break;
            case "zh-Hans":
                bindingView.ivEn.setImageResource(com.factory.freeperai.R.drawable.check_box_unselected);
                bindingView.ivZh.setImageResource(com.factory.freeperai.R.drawable.check_box_selected);
                bindingView.ivZhFt.setImageResource(com.factory.freeperai.R.drawable.check_box_unselected);
                bindingView.ivKr.setImageResource(com.factory.freeperai.R.drawable.check_box_unselected);
                bindingView.ivJa.setImageResource(com.factory.freeperai.R.drawable.check_box_unselected);
                bindingView.ivTr.setImageResource(com.factory.freeperai.R.drawable.check_box_unselected);
                break;
            case "zh-Hant":
                bindingView.ivEn.setImageResource(com.factory.freeperai.R.drawable.check_box_unselected);
                bindingView.ivZh.setImageResource(com.factory.freeperai.R.drawable.check_box_unselected);
                bindingView.ivZhFt.setImageResource(com.factory.freeperai.R.drawable.check_box_selected);
                bindingView.ivKr.setImageResource(com.factory.freeperai.R.drawable.check_box_unselected);
                bindingView.ivJa.setImageResource(com.factory.freeperai.R.drawable.check_box_unselected);
                bindingView.ivTr.setImageResource(com.factory.freeperai.R.drawable.check_box_unselected);
                break;
            case "korean":
                bindingView.ivEn.setImageResource(com.factory.freeperai.R.drawable.check_box_unselected);
                bindingView.ivZh.setImageResource(com.factory.freeperai.R.drawable.check_box_unselected);
                bindingView.ivZhFt.setImageResource(com.factory.freeperai.R.drawable.check_box_unselected);
                bindingView.ivKr.setImageResource(com.factory.freeperai.R.drawable.check_box_selected);
                bindingView.ivJa.setImageResource(com.factory.freeperai.R.drawable.check_box_unselected);
                bindingView.ivTr.setImageResource(com.factory.freeperai.R.drawable.check_box_unselected);
                break;
            case "ja":
                bindingView.ivEn.setImageResource(com.factory.freeperai.R.drawable.check_box_unselected);
                bindingView.ivZh.setImageResource(com.factory.freeperai.R.drawable.check_box_unselected);
                bindingView.ivZhFt.setImageResource(com.factory.freeperai.R.drawable.check_box_unselected);
                bindingView.ivKr.setImageResource(com.factory.freeperai.R.drawable.check_box_unselected);
                bindingView.ivJa.setImageResource(com.factory.freeperai.R.drawable.check_box_selected);
                bindingView.ivTr.setImageResource(com.factory.freeperai.R.drawable.check_box_unselected);
                break;
            case "tr":
                bindingView.ivEn.setImageResource(com.factory.freeperai.R.drawable.check_box_unselected);
                bindingView.ivZh.setImageResource(com.factory.freeperai.R.drawable.check_box_unselected);
                bindingView.ivZhFt.setImageResource(com.factory.freeperai.R.drawable.check_box_unselected);
                bindingView.ivKr.setImageResource(com.factory.freeperai.R.drawable.check_box_unselected);
                bindingView.ivJa.setImageResource(com.factory.freeperai.R.drawable.check_box_unselected);
                bindingView.ivTr.setImageResource(com.factory.freeperai.R.drawable.check_box_selected);
                break;
        }
    }

    @Override
    protected void initListener() {
        // Each row sends a fixed code, for example relKr sends "korean". addSubscription hands the
        // click subscriptions to the base activity.
        addSubscription(RxBindingUtils.clicks(bindingView.relEn).subscribe(v -> {
            setLanguage("en");
        }));
        addSubscription(RxBindingUtils.clicks(bindingView.relZh).subscribe(v -> {
            setLanguage("zh-Hans");
        }));
        addSubscription(RxBindingUtils.clicks(bindingView.relZhFt).subscribe(v -> {
            setLanguage("zh-Hant");
        }));
        addSubscription(RxBindingUtils.clicks(bindingView.relJa).subscribe(v -> {
            setLanguage("ja");
        }));
        addSubscription(RxBindingUtils.clicks(bindingView.relKr).subscribe(v -> {
            setLanguage("korean");
        }));
        addSubscription(RxBindingUtils.clicks(bindingView.relTr).subscribe(v -> {
            setLanguage("tr");
        }));
    }

    @Override
    protected void initLiveEventBus() {

    }

    private void setLanguage(String locate) {
        Logger.i("多语言setLanguage:"+locate);
        // The persistent web view is only told for a non-empty code; every click handler passes a
        // non-empty one.
        if (!TextUtils.isEmpty(locate)) {
            App.getInstance().getPermanentWv().caller.setLanguage(locate);
        }
        // Stored before anything else changes, so initView shows this choice next time even if a
        // later step fails.
        mmkv.encode("language", locate);
        miniLoadingDialog.show();
        ComParamContact.setLanagure(locate);
        // The application Resources are changed, not just this activity's, so the locale holds for
        // the whole app until the configuration changes again.
        Resources resources = getApplication().getResources();
        Configuration config = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // A null code restores the device default. A non-null code that matches no branch leaves
        // the configuration locale unchanged, though it is still stored and applied.
        if (locate == null) {
            config.setLocale(Locale.getDefault());
        } else if (locate.equals("en")) {
            // Each branch pairs a Locale with the TUI language code it expects; these differ from
            // the stored codes, for example "zh-Hans" maps to "zh" and "zh-Hant" to "zh-rTW".
            config.setLocale(Locale.ENGLISH);
            TUIThemeManager.getInstance().changeLanguage(this, "en");
        } else if (locate.equals("zh-Hans")) {
            config.setLocale(Locale.SIMPLIFIED_CHINESE);
            TUIThemeManager.getInstance().changeLanguage(this, "zh");
        } else if (locate.equals("zh-Hant")) {
            config.setLocale(Locale.TRADITIONAL_CHINESE);
            TUIThemeManager.getInstance().changeLanguage(this, "zh-rTW");
        }else if (locate.equals("korean")) {
            // 韩国
            config.setLocale(Locale.KOREA);
            TUIThemeManager.getInstance().changeLanguage(this, "ko-rKR");
        }else if (locate.equals("ja")) {
            // 日本
            config.setLocale(Locale.JAPANESE);
            TUIThemeManager.getInstance().changeLanguage(this, "ja");
        }else if (locate.equals("tr")) {
            // 土耳其
            config.setLocale(new Locale("tr"));
            TUIThemeManager.getInstance().changeLanguage(this, "tr_rFR");
        }

        // Applied only after a branch has set the locale, so a single update carries the choice.
        resources.updateConfiguration(config, dm);
        // Keeps the loading dialog up briefly, then dismisses it and opens LaunchActivity with
        // setLanguage=true so the launch screen knows it follows a language switch. This activity
        // is not finished here.
        RxJavaUtils.delay(1, aLong -> {
            miniLoadingDialog.dismiss();
            Intent intent2 = new Intent(SwitchLanguageAct.this, LaunchActivity.class);
            Bundle bundle2 = new Bundle();
            bundle2.putBoolean("setLanguage",true);
            intent2.putExtras(bundle2);
            startActivity(intent2);
        });
    }

}
