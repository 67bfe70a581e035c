/*
 * Hosts a tabbed ViewPager of FindGridListFragment pages and routes the toolbar's search, layout
 * toggle, create, back and "my" actions to those pages or to other routes. User state is read from
 * MMKV under "userInfo", and a null freeperUserInfo is treated as logged out. Actions that need a
 * user first call the web view's login and record a loginType. Once the wallet login is verified,
 * handlerWalletLoginSuccess reloads the user, refreshes every page and resumes the recorded
 * action. Event-bus observers receive item clicks, loading-dialog requests and QR-scan requests
 * from web pages. Scan results go back through HandlerPlatformImpl.
 */
package com.factory.freeper.livestreaming.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.belnolin.base.adapter.MyPagerAdapter;
import com.belnolin.base.constant.ComParamContact;
import com.belnolin.base.constant.HttpUrlContact;
import com.belnolin.base.entity.FreeperUserInfo;
import com.belnolin.base.utils.GsonUtils;
import com.belnolin.base.utils.RxBindingUtils;
import com.belnolin.base.utils.StatusBarUtil;
import com.belnolin.base.utils.XToastUtils;
import com.belnolin.base.viewmodel.CustomViewModel;
import com.factory.freeper.App;
import com.factory.freeper.R;
import com.factory.freeper.base.BaseWalletLoginAct;
import com.factory.freeper.databinding.ActLiveStreamingListBinding;
import com.factory.freeper.livestreaming.bean.ActivityListBean;
import com.factory.freeper.livestreaming.bean.FindGridListBean;
import com.factory.freeper.livestreaming.dao.bean.ActivityItemBean;
import com.factory.freeper.livestreaming.dao.factory.ActivityItemClickFactory;
import com.factory.freeper.livestreaming.fragment.FindGridListFragment;
import com.factory.freeper.util.FreeperUtil;
import com.factory.freeper.wallet.bean.WebResponseBean;
import com.factory.freeper.web.impl.HandlerPlatformImpl;
import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.xuexiang.rxutil2.rxjava.RxJavaUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;
import com.zhouyou.http.http.EasyHttp;
import com.zhouyou.http.http.HttpHeaders;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import zxing.activity.CaptureActivity;

/**
 * @description: 直播与活动列表
 */
public class LiveStreamingListAct extends BaseWalletLoginAct<CustomViewModel, ActLiveStreamingListBinding> implements TabLayout.OnTabSelectedListener {

    /**
     * Bus key that queryMyCreateGroup posts when the IM group query fails; its observer starts a
     * new login that is followed by the group query.
     */
    private final String EVENT_REPEAT_LOGIN_LIVE_LIST = "EVENT_REPEAT_LOGIN_LIVE_LIST";
    //重新登录
    private final String EVENT_REPEAT_LOGIN_ACTIVITY_ITEM_CLICK = "LOGIN_ACTIVITY_ITEM_CLICK";
    /**
     * Null means no stored user; create and item clicks then go through login first.
     */
    private FreeperUserInfo freeperUserInfo;
    /**
     * Index of the selected tab, set in onTabSelected; it picks the bold tab in
     * setEnglishTablayoutTextView and the page refreshed on voiceActivityEnd.
     */
    private int curSelectPosition;
    /**
     * Selected-tab text size from initData: 16 for an English locale, otherwise 17, minus 2 on
     * Vivo, giving 14 or 15.
     */
    private int tabSelectTextSize;
    private MMKV mmkv;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    //标签云列表
    private ArrayList mFragments = new ArrayList<>();
    /**
     * Built over mFragments and the tab titles in initViewPager.
     */
    private MyPagerAdapter pagerAdapter;
    /**
     * Tab titles; the ViewPager gets one page per entry.
     */
    private List<String> tabList;
    private ActivityListBean curItemClickActivity;
    /**
     * Last item posted on ACTIVITY_ITEM_CLICK, kept so the click can be replayed after login.
     */
    private FindGridListBean activityInfo;
    private final String EVENT_KEY_WALLET_LOGIN = "EVENT_KEY_WALLET_LOGIN_ACTIVITY_LIST";
    private final int LOGIN_TYPE_QUERY_GROUP = 1; //查询自己创建过的群
    private final int LOGIN_TYPE_LIST_ITEM_CLICK = 2; //点击列表中的item
    private final int LOGIN_TYPE_CREATE_LIVE = 4; //创建音频直播
    /**
     * Records which action handlerWalletLoginSuccess resumes after login; nothing resets it, so it
     * keeps its value until another action sets it.
     */
    private int loginType;
    private boolean isDesktopShortcut;

    private MiniLoadingDialog miniLoadingDialog;
    /**
     * Time of the last dispatched item click, used by the 500 ms guard in activityItemClick.
     */
    private long lastItemClickTime;

    /**
     * Request data from KEY_WALLET_OPEN_SCAN_QR; onActivityResult reads its first three entries.
     */
    private ArrayList<String> responseList = new ArrayList<>();
    private final String[] PERMISSION = new String[]{Manifest.permission.CAMERA}; //相机权限 android.permission.CAMERA
    private final int SCAN_CODE = 100; //扫一扫的code
    private final int PRC_PHOTO_PICKER = 101; //相机权限code
    private boolean handlerLogin = true;
    /**
     * Holds the 200 ms tab-styling timer so onDestroy can cancel it.
     */
    private Disposable disposable;
    private final int TAB_SELECT_UN_SELECT_TEXT_SIZE = 14; //tablayout标签云未选中状态的字体大小

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_live_streaming_list);
        setNoTitle();
    }

    @Override
    protected void initData() {
        // Sizes are plain numbers; the tab views apply them as sp.
        tabSelectTextSize = "en".equalsIgnoreCase(Locale.getDefault().getLanguage()) ? 16 : 17;
        if (Build.BRAND.equalsIgnoreCase("Vivo")) {
            tabSelectTextSize = tabSelectTextSize - 2;
        }


        miniLoadingDialog = WidgetUtils.getMiniLoadingDialog(this, getResources().getString(R.string.loading));
        tabList = new ArrayList<>();
        // Replaces the list created at the field, so it starts empty before initViewPager fills
        // it.
        mFragments = new ArrayList();
        // Only one title is added, so initViewPager builds a single page.
        tabList.add(getResources().getString(R.string.find_tab_one));
        mmkv = MMKV.defaultMMKV();
        String userInfoJson = mmkv.decodeString("userInfo");
        // With no stored user the method returns early: freeperUserInfo stays null and the group
        // query is skipped.
        if (TextUtils.isEmpty(userInfoJson)) {
            return;
        }
        freeperUserInfo = JSONObject.parseObject(userInfoJson, FreeperUserInfo.class);
        if (freeperUserInfo == null) {
            return;
        }

        bindingView.ivMy.setVisibility(View.VISIBLE);

        // An empty issueTypes triggers the group query; once the query sets it to "friend" and
        // saves it, later runs skip this step.
        if (TextUtils.isEmpty(freeperUserInfo.getIssueTypes())) {
            queryMyCreateGroup();
        }
    }


    private void test() {
        if (getIntent() != null) {
            // Running as a desktop shortcut reapplies the saved Cookie header and IM login, and
            // changes the back button's target.
            isDesktopShortcut = getIntent().getBooleanExtra("isDesktopShortcut", false);
        }
        if (isDesktopShortcut) {
            String cookie = mmkv.decodeString("Cookie");
            if (!TextUtils.isEmpty(cookie)) { //cookie
                HttpHeaders httpHeaders = new HttpHeaders();
                httpHeaders.put("Cookie", cookie);
                EasyHttp.getInstance().addCommonHeaders(httpHeaders);
            }
            String imId = mmkv.decodeString("imId"); //imId
            String secrenKey = mmkv.decodeString("secrenKey"); //密钥
            if (!TextUtils.isEmpty(imId) && !TextUtils.isEmpty(secrenKey)) {
                // Both callbacks are empty, so the outcome of this IM login is not handled here.
                TUILogin.login(this, HttpUrlContact.SDKAPPID, imId, secrenKey, new TUICallback() {
                    @Override
                    public void onError(int errorCode, String errorMsg) {

                    }

                    @Override
                    public void onSuccess() {

                    }
                });
            }
        }
    }

    /**
     * 查看自己是否有创建活动的权限（已经创建过群并变成群主）
     */
    private void queryMyCreateGroup() {
        V2TIMManager.getGroupManager().getJoinedGroupList(new V2TIMValueCallback<List<V2TIMGroupInfo>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfo> v2TIMGroupInfos) {
                // The match needs a group with role value 400 whose ID does not start with
                // "FreeGroup".
                if (v2TIMGroupInfos == null) return;

                boolean isOwner = v2TIMGroupInfos.stream().anyMatch(v2TIMGroupInfo -> v2TIMGroupInfo.getRole() == 400 && !v2TIMGroupInfo.getGroupID().startsWith("FreeGroup"));

                if (isOwner) {
                    freeperUserInfo.setIssueTypes("friend");
                    // Saving the updated user to MMKV makes initData skip this query on later
                    // launches.
                    mmkv.encode("userInfo", GsonUtils.toJson(freeperUserInfo));
                }
            }

            @Override
            public void onError(int code, String desc) {
                XToastUtils.warning(R.string.account_login_on_outher_device);
                // The observer of this key sets loginType to LOGIN_TYPE_QUERY_GROUP and logs in
                // again, so the query runs again after login.
                LiveEventBus.get(EVENT_REPEAT_LOGIN_LIVE_LIST).post(0);
            }
        });
    }

    @Override
    protected void onStart() {
        // Set before super.onStart so login callbacks are accepted again once the activity is
        // visible.
        handlerLogin = true;
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Login results that arrive after the activity stops are ignored. onStart and
        // EVENT_REPEAT_LOGIN_LIVE_LIST set this back to true.
        handlerLogin = false;
    }


    @Override
    protected void initView() {
        tabLayout = bindingView.tabLayout;
        // The 200 ms delay lets the ViewPager's tabs exist before the custom TextViews are set on
        // them. The work runs on the main thread because it touches views.
        disposable = Observable.timer(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        setEnglishTablayoutTextView();
                        showContentView();
                    }
                });
        StatusBarUtil.topViewMarginStatusBarBottom(mContext, bindingView.idRelTitle);
        //热门数据
        initViewPager();


        bindingView.incTitle.etSearch.setHint(getString(R.string.live_streaming_list_search_hint));
    }

    /**
     * 为每个tab设置自定义的TextView
     */
    private void setEnglishTablayoutTextView() {
        // Tabs that already have a TextView as their custom view are left as they are, so running
        // this again does not restyle them.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            if (tabAt == null) continue;
            View customView = tabAt.getCustomView();
            if (customView == null || !(customView instanceof TextView)) {
                TextView textView = new TextView(tabLayout.getContext());
                // With curSelectPosition still 0, the first tab is drawn dark and bold and the
                // others grey and normal.
                textView.setTextColor(Color.parseColor(curSelectPosition == i ? "#333333" : "#666666"));

                // Guards against tabs that have no matching title in tabList.
                if (i < tabList.size()) {
                    textView.setText(tabList.get(i));
                }
                int normalTextSize = 14;
                // Worked case: an English locale on a 1080-wide screen gives 13, or 12 on Vivo;
                // any other case keeps 14.
                if ("en".equalsIgnoreCase(Locale.getDefault().getLanguage()) && ComParamContact.getScreenWidth() <= 1080) {
                    normalTextSize = 13;
                    if (Build.BRAND.equalsIgnoreCase("Vivo")) {
                        normalTextSize = 12;
                    }
                }

                textView.setTextSize(curSelectPosition == i ? tabSelectTextSize : normalTextSize);
                textView.setTypeface(curSelectPosition == i ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
                tabAt.setCustomView(textView);
            }
        }
    }

    @Override
    protected void initListener() {

        //搜索
        addSubscription(RxBindingUtils.clicks(bindingView.incTitle.tvSearch).subscribe(o -> {
            String searchString = bindingView.incTitle.etSearch.getText().toString();

            // Every page gets the same query; the cast assumes that every entry in mFragments is a
            // FindGridListFragment.
            for (int i = 0; i < mFragments.size(); i++) {
                ((FindGridListFragment) mFragments.get(i)).search(searchString);
            }


        }));

        //我的
        addSubscription(RxBindingUtils.clicks(bindingView.ivMy).subscribe(o -> {
            ARouter.getInstance()
                    .build("/freeper/MyLiveStreamingListAct")
                    .navigation();
        }));

        //创建
        addSubscription(RxBindingUtils.clicks(bindingView.relCreate).subscribe(o -> {
            // When logged out, the create page opens only after handlerWalletLoginSuccess sees
            // LOGIN_TYPE_CREATE_LIVE.
            if (freeperUserInfo == null) {
                App.getInstance().getPermanentWv().caller.login();
                loginType = LOGIN_TYPE_CREATE_LIVE;
            } else {
                ARouter.getInstance().build("/freeper/CreateLiveStreamingAct").navigation();
            }

        }));

        addSubscription(RxBindingUtils.clicks(bindingView.ivBack).subscribe(o -> {
            // When started as a desktop shortcut, back opens the main route instead of closing
            // this screen.
            if (isDesktopShortcut) {
                ARouter.getInstance()
                        .build("/freeper/MainAct")
                        .navigation();
            } else {
                finish();
            }
        }));

        addSubscription(RxBindingUtils.clicks(bindingView.ivSwitchColumn).subscribe(o -> {
            // Flips between single-column and grid mode and pushes the new mode to every page.
            if (status) {
                status = false;
            } else {
                status = true;
            }

            for (int i = 0; i < mFragments.size(); i++) {
                ((FindGridListFragment) mFragments.get(i)).setRecyclerViewLayoutManager(status);
            }
        }));
    }


    /**
     * false means single-column and true means grid; the value is passed to each page's
     * setRecyclerViewLayoutManager.
     */
    private boolean status = false; //单列，网格

    /**
     * 事件总线初始化
     */
    @Override
    protected void initLiveEventBus() {
        //某个item被点击
        LiveEventBus.get("ACTIVITY_ITEM_CLICK", FindGridListBean.class).observe(this, activityInfo -> {
            // Stored first so that activityItemClick can use it either now or after login.
            this.activityInfo = activityInfo;
            if (freeperUserInfo == null) {
                loginType = LOGIN_TYPE_LIST_ITEM_CLICK;
                App.getInstance().getPermanentWv().caller.login();
            } else {
                activityItemClick();
            }
        });

        LiveEventBus.get("voiceActivityEnd", Integer.class).observe(this, aBoolean -> {
            // Reopens the info page for the item clicked last and refreshes the current tab's
            // page; it needs an earlier item click to have set curItemClickActivity.
            ARouter.getInstance()
                    .build("/freeper/LiveStreamingInfoAct")
                    .withParcelable("activityListBean", curItemClickActivity)
                    .navigation();

            ((FindGridListFragment) mFragments.get(curSelectPosition)).refresh();
        });

        // Closes the loading dialog that activityItemClick opened.
        LiveEventBus.get("LIVE_DISMISS_LOADING_DIALOG", String.class).observe(this, errorCode -> {
            if (miniLoadingDialog != null && miniLoadingDialog.isShowing()) {
                miniLoadingDialog.dismiss();
            }
        });

        LiveEventBus.get("LIVE_DISMISS_LOADING_SHOW", String.class).observe(this, errorCode -> {
            miniLoadingDialog.show();

        });


        //重复登录后返回
        LiveEventBus.get(EVENT_REPEAT_LOGIN_LIVE_LIST, Integer.class).observe(this, aBoolean -> {
            // handlerLogin is forced true so the login result is handled even if onStop cleared
            // it.
            loginType = LOGIN_TYPE_QUERY_GROUP;
            handlerLogin = true;
            App.getInstance().getPermanentWv().caller.login();
        });

        //登录成功后返回
        LiveEventBus.get("WALLET_LOGIN_SING_CALLBACK", WebResponseBean.class).observe(this, webResponseBean -> {
            // Results are dropped while the activity is stopped; handlerLoginResult gets
            // EVENT_KEY_WALLET_LOGIN, the key whose observer below calls
            // handlerWalletLoginSuccess.
            if (handlerLogin) {
                handlerLoginResult(webResponseBean, EVENT_KEY_WALLET_LOGIN);
            }
        });

        //登录的验签处理事件
        LiveEventBus.get(EVENT_KEY_WALLET_LOGIN, JSONObject.class).observe(this, jsonObject -> {
            handlerWalletLoginSuccess();
        });

        //web页面那边需要扫码处理事件
        LiveEventBus.get("KEY_WALLET_OPEN_SCAN_QR", ArrayList.class).observe(this, responseList -> {
            // Kept for onActivityResult, which sends the scan result back using these entries.
            this.responseList = responseList;
            checkPermission();
        });


        LiveEventBus.get("LOGIN_ACTIVITY_ITEM_CLICK", Integer.class).observe(this, integer -> {
            // The posted value becomes loginType directly; a value of 3 takes the branch in
            // handlerWalletLoginSuccess that only replays the item click.
            loginType = integer;
            App.getInstance().getPermanentWv().caller.login();
        });

    }

    private void handlerWalletLoginSuccess() {
        ComParamContact.setIsLoginAgainTuiSdk(false);
        LiveEventBus.get("MARKET_PAGE_LOAD_COMPLETE").post("");
        // Reloads the user that the login stored, which makes freeperUserInfo non-null for the
        // follow-up actions.
        freeperUserInfo = JSONObject.parseObject(mmkv.decodeString("userInfo"), FreeperUserInfo.class);
        // Each page gets the user's address and reloads, so lists reflect the logged-in user.
        for (int i = 0; i < mFragments.size(); i++) {
            FindGridListFragment findListFragment = (FindGridListFragment) mFragments.get(i);
            findListFragment.setAddress(freeperUserInfo.getAddress());
            findListFragment.refresh();
        }

        if (LOGIN_TYPE_QUERY_GROUP == loginType) {
            queryMyCreateGroup();
        } else if (LOGIN_TYPE_LIST_ITEM_CLICK == loginType) {
            // After a login started by an item click, the "my" and create buttons are shown before
            // the stored click is replayed.
            bindingView.ivMy.setVisibility(View.VISIBLE);
            bindingView.relCreate.setVisibility(View.VISIBLE);
            activityItemClick();
        } else if (3 == loginType) {
            activityItemClick();
        } else if (LOGIN_TYPE_CREATE_LIVE == loginType) {
            ARouter.getInstance()
                    .build("/freeper/CreateLiveStreamingAct")
                    .navigation();
        }
    }

    /**
     * 检查权限
     */
    @AfterPermissionGranted(PRC_PHOTO_PICKER)
    private void checkPermission() {
        // If the camera permission is already held, the scanner opens at once; otherwise the
        // answer arrives in onRequestPermissionsResult.
        if (EasyPermissions.hasPermissions(this, PERMISSION)) {
            Intent intent = new Intent(this, CaptureActivity.class);
            Bundle bundle = new Bundle();
            intent.putExtras(bundle);
            startActivityForResult(intent, SCAN_CODE);
        } else {
            //没有相机权限，调用请求权限
            ActivityCompat.requestPermissions(this, PERMISSION, PRC_PHOTO_PICKER);
        }
    }


    /**
     * 判断权限后的处理
     *
     * @param requestCode  请求码
     * @param permissions  权限
     * @param grantResults 授权的结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is checked because PERMISSION holds the camera permission alone.
        if (requestCode == PRC_PHOTO_PICKER && grantResults.length > 0) {
            boolean hadSdcardRead = (grantResults[0] == PackageManager.PERMISSION_GRANTED);
            if (hadSdcardRead) {
                Intent intent = new Intent(this, CaptureActivity.class);
                Bundle bundle = new Bundle();
                intent.putExtras(bundle);
                startActivityForResult(intent, SCAN_CODE);
            } else {
                // When permission is denied, a toast explains the redirect and the system settings
                // page opens after a delay of 1.
                RxJavaUtils.delay(1, aBoolean -> {
                    FreeperUtil.openSystemSetActivity(LiveStreamingListAct.this);
                });
                XToastUtils.error("扫一扫需要相机权限，正在跳转到设置页面");
            }
        }
    }

    /**
     * 处理接收的结果
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        返回值
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan, another request code or null data is ignored.
        if (data != null && requestCode == SCAN_CODE && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            String QRResult = bundle.getString("result");
            HandlerPlatformImpl handlerPlatform = new HandlerPlatformImpl();
            // Requires responseList to hold at least three entries; they fill the response header,
            // and the decoded QR text becomes its result.
            handlerPlatform.setResponseBaseMsg(responseList.get(0), responseList.get(1), "res", responseList.get(2))
                    .setResult(QRResult);
            App.getInstance().getPermanentWv().caller.login();

        }
    }



    /**
     * 点击进入活动
     */
    private void activityItemClick() {
        // A second dispatch within 500 ms of the last one is dropped, before it replaces the stored
        // item. The timestamp is taken after dispatch, so the window starts when handling ends.
        if (System.currentTimeMillis() - lastItemClickTime < 500) {
            // Returning here keeps the previous curItemClickActivity and opens no dialog.
            return;
        }
        // A JSON round trip copies the fields of the posted FindGridListBean into an
        // ActivityListBean with matching names.
        curItemClickActivity = GsonUtils.toBean(GsonUtils.toJson(activityInfo), ActivityListBean.class);
        // The dialog stays open until a LIVE_DISMISS_LOADING_DIALOG event arrives.
        miniLoadingDialog.show();
        itemOnClick();
    }

    private void itemOnClick() {

        // Needs a non-null freeperUserInfo; both callers reach this only with a user loaded.
        ActivityItemBean activityItemBean = new ActivityItemBean(freeperUserInfo, this, curItemClickActivity);
        // The factory picks the handler from the item and the user's IM id. The key it receives
        // has the same value that the LOGIN_ACTIVITY_ITEM_CLICK observer listens on.
        ActivityItemClickFactory.getInstance()
                .getActivityItemClick(curItemClickActivity, freeperUserInfo.getImId(), EVENT_REPEAT_LOGIN_ACTIVITY_ITEM_CLICK)
                .onActivityItemClick(this, this, viewModel, activityItemBean);

        lastItemClickTime = System.currentTimeMillis();
    }

    //加载viewpage相关加载和初始化
    private void initViewPager() {
        int length = tabList.size();
        String[] tabs = new String[length];

        // Maps each tab index to the id its page is built with; at most three tabs can be mapped.
        int[] fragmentId = new int[]{0, 2, 1};


        for (int i = 0; i < length; i++) {
            // The first page gets 3 as its second argument and the others get 2; a logged-out user
            // passes an empty IM id.
            mFragments.add(FindGridListFragment.getInstance(fragmentId[i], i == 0 ? 3 : 2, freeperUserInfo != null ? freeperUserInfo.getImId() : "", i));
            tabLayout.addTab(tabLayout.newTab().setText(tabList.get(i)));
            tabs[i] = tabList.get(i);
        }

        tabLayout.addOnTabSelectedListener(this);
        // The adapter receives the same mFragments list that the search and layout handlers cast
        // and iterate.
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, tabs);
        viewPager = bindingView.viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);//设置当前默认显示图层
        viewPager.setOffscreenPageLimit(1);//设置缓存界面数

        // setupWithViewPager rebuilds the tabs from the adapter titles, which is why the custom
        // TextViews are added later by the timer.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        curSelectPosition = tab.getPosition();
        TextView customView = (TextView) tab.getCustomView();
        if (customView != null) {
            // Applying COMPLEX_UNIT_PX returns the number unchanged, so the text is set to
            // tabSelectTextSize sp, for example 16 sp for English.
            customView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, tabSelectTextSize, this.getResources().getDisplayMetrics()));
            customView.setTextColor(Color.parseColor("#333333"));
            customView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tabLayout.setTabIndicatorFullWidth(false);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TextView customView = (TextView) tab.getCustomView();
        if (customView != null) {
            int normalTextSize = 14;
            if ("en".equalsIgnoreCase(Locale.getDefault().getLanguage()) && ComParamContact.getScreenWidth() <= 1080) {
                normalTextSize = 13;
                if (Build.BRAND.equalsIgnoreCase("Vivo")) {
                    normalTextSize = 12;
                }
            }
            // This uses the same rule as setEnglishTablayoutTextView, for example 13 sp for
            // English on a screen up to 1080 wide.
            customView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, normalTextSize, this.getResources().getDisplayMetrics()));
            customView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            customView.setTextColor(Color.parseColor("#666666"));
            tabLayout.setTabIndicatorFullWidth(false);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Recycling the dialog and cancelling the styling timer keep either one from acting on the
        // destroyed activity.
        if (miniLoadingDialog != null) {
            miniLoadingDialog.recycle();
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
