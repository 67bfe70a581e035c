package com.factory.freeper.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.belnolin.base.entity.FreeperUserInfo;
import com.belnolin.base.viewmodel.CustomViewModel;
import com.factory.freeper.base.BaseWalletLoginAct;
import com.factory.framework.router.ModuleRouter;
import com.factory.freeper.App;
import com.factory.freeper.R;
import com.factory.freeper.databinding.ActFmwMainBinding;
import com.factory.freeper.main.fragment.FeedFragment;
import com.factory.freeper.main.fragment.LiveStreamingFragment;
import com.factory.freeper.main.fragment.MyFragment;
import com.factory.freeper.main.dialog.BackgroundRunPromptDialog;
import com.factory.freeper.main.fragment.NotLoginFragment;
import com.factory.freeper.main.lifecycle.MainLifecycle;
import com.factory.freeper.wallet.bean.WebResponseBean;
import com.factory.freeper.web.fragment.FindWebViewFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tuikit.tuiconversation.minimalistui.page.TUIConversationMinimalistFragment;

/**
 * The main screen: five tabs (chat, live, community, discover, my) over one fragment container.
 * KEY_MAIN_SWITCH_FRAGMENT selects a tab by index; "key_goto" opens an fmw:// link.
 * A wallet login its tabs ask for (a live item tapped as a guest, the market page's login) is validated here.
 */
@Route(path = "/freeper/MainAct")
public class NewMainActivity extends BaseWalletLoginAct<CustomViewModel, ActFmwMainBinding> {
    public static final String KEY_GOTO = "key_goto";
    private static final String EVENT_KEY_WALLET_LOGIN = "EVENT_KEY_WALLET_LOGIN_MAIN";
    public static final int TAB_CHAT = 0;
    public static final int TAB_COMMUNITY = 2;
    public static final int TAB_DISCOVER = 3;

    private final Fragment[] fragments = new Fragment[5];
    private View[] tabs;
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_fmw_main);
        setNoTitle();
        showContentView();
        getLifecycle().addObserver(new MainLifecycle(this, this, viewModel));
        showTab(TAB_CHAT);
        handleGoto(getIntent());
        MMKV kv = MMKV.defaultMMKV();
        // The prompt tells what the two flags have not yet been set for; a recreated screen does not ask again.
        if (savedInstanceState == null && !(kv.decodeBool("AllowBackgroundRun") && kv.decodeBool("phoneInvatationTip"))) {
            new XPopup.Builder(this).asCustom(new BackgroundRunPromptDialog(this)).show();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (intent.getBooleanExtra("setLanguage", false)) {
            recreate();
            return;
        }
        handleGoto(intent);
    }

    private void handleGoto(Intent intent) {
        String url = intent == null ? null : intent.getStringExtra(KEY_GOTO);
        if (!TextUtils.isEmpty(url)) {
            ModuleRouter.gotoX(this, url);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        tabs = new View[] {bindingView.mainTab1.getRoot(), bindingView.mainTab2.getRoot(),
                bindingView.mainTab3.getRoot(), bindingView.mainTab4.getRoot(), bindingView.mainTab5.getRoot()};
    }

    @Override
    protected void initListener() {
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(v -> showTab(index));
        }
    }

    @Override
    protected void initLiveEventBus() {
        LiveEventBus.get("KEY_MAIN_SWITCH_FRAGMENT", Integer.class).observe(this, this::showTab);
        // After a login the chat tab shows the conversations instead of the placeholder.
        LiveEventBus.get("KEY_WALLET_LOGIN_SUCCESS").observe(this, o -> resetTab(TAB_CHAT));
        LiveEventBus.get("MARKET_LOGOUT").observe(this, o -> resetTab(TAB_CHAT));
        // The wallet's signed answer is this screen's while it is the current one: the wallet page lies over it then.
        LiveEventBus.get("WALLET_LOGIN_SING_CALLBACK", WebResponseBean.class).observe(this, webResponseBean -> {
            if (App.getInstance().currentActivity() == this) {
                handlerLoginResult(webResponseBean, EVENT_KEY_WALLET_LOGIN);
            }
        });
        // The live tab asks for a login again on a tap until it holds the user.
        LiveEventBus.get(EVENT_KEY_WALLET_LOGIN, JSONObject.class).observe(this, o -> {
            if (fragments[1] != null) {
                ((LiveStreamingFragment) fragments[1]).setFreeperUserInfo(JSONObject.parseObject(
                        MMKV.defaultMMKV().decodeString("userInfo"), FreeperUserInfo.class));
            }
        });
        // A nickname edited on the "my" tab goes to the IM profile too.
        LiveEventBus.get("KEY_SET_IM_USER_INFO", com.belnolin.base.entity.FreeperUserInfo.class).observe(this, this::setImUserInfo);
        // An expired session (interceptors, MainLifecycle) asks the user to log in again.
        LiveEventBus.get("EVENT_KEY_TOKEN_EFFECTIVE").observe(this, o ->
                sendBroadcast(new Intent("afreshLogin").setPackage(getPackageName())));
    }

    public void showTab(int index) {
        if (index < 0 || index >= fragments.length || index == current) return;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (current >= 0 && fragments[current] != null) ft.hide(fragments[current]);
        if (fragments[index] == null) {
            fragments[index] = createFragment(index);
            ft.add(com.factory.freeperai.R.id.tabcontent, fragments[index]);
        } else {
            ft.show(fragments[index]);
        }
        ft.commitNow();
        if (fragments[index] instanceof NotLoginFragment) {
            // Its views exist only once the activity has started.
            NotLoginFragment notLogin = (NotLoginFragment) fragments[index];
            bindingView.tabcontent.post(() -> notLogin.setTitle(getString(R.string.chat)));
        }
        for (int i = 0; i < tabs.length; i++) tabs[i].setSelected(i == index);
        current = index;
    }

    private void resetTab(int index) {
        if (fragments[index] == null) return;
        getSupportFragmentManager().beginTransaction().remove(fragments[index]).commitNow();
        fragments[index] = null;
        if (current == index) {
            current = -1;
            showTab(index);
        }
    }

    private Fragment createFragment(int index) {
        switch (index) {
            case TAB_CHAT:
                return TextUtils.isEmpty(MMKV.defaultMMKV().decodeString("Cookie"))
                        ? new NotLoginFragment() : new TUIConversationMinimalistFragment();
            case 1:
                return new LiveStreamingFragment();
            case TAB_COMMUNITY:
                return new FeedFragment();
            case TAB_DISCOVER:
                FindWebViewFragment find = new FindWebViewFragment();
                find.setEvenBusKey("EVENT_BUS_KEY_FIND");
                // The market's discover page, the one its page-finished check names.
                find.setUrl(com.factory.freeper.util.FreeperUtil.getWebViewMarketUrl("pages/discover/discover"), "");
                return find;
            default:
                return new MyFragment();
        }
    }
}
