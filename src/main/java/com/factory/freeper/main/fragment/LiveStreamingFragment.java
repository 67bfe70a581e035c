/*
 * Hosts a tab strip over a ViewPager of FindGridListFragment pages and handles taps on
 * live-streaming items posted from those pages. initData reads the stored user JSON from MMKV and
 * fills tabList. initViewPager then reads tabList, so initData must have run first. A 200 ms timer
 * later swaps in styled TextView tabs, and the tab listener restyles them on selection.
 * LiveEventBus events drive the rest: an item tap either asks for a login or goes to
 * ActivityItemClickFactory, while logout and login events toggle the My and Create buttons and
 * refresh every page.
 */
package com.factory.freeper.main.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.belnolin.base.adapter.MyPagerAdapter;
import com.belnolin.base.base.BaseFreeperFragment;
import com.belnolin.base.constant.ComParamContact;
import com.belnolin.base.entity.FreeperUserInfo;
import com.belnolin.base.utils.GsonUtils;
import com.belnolin.base.utils.RxBindingUtils;
import com.belnolin.base.utils.StatusBarUtil;
import com.belnolin.base.viewmodel.CustomViewModel;
import com.factory.freeper.App;
import com.factory.freeper.R;
import com.factory.freeper.databinding.FragmentLiveStreamingBinding;
import com.factory.freeper.livestreaming.bean.ActivityListBean;
import com.factory.freeper.livestreaming.bean.FindGridListBean;
import com.factory.freeper.livestreaming.dao.bean.ActivityItemBean;
import com.factory.freeper.livestreaming.dao.factory.ActivityItemClickFactory;
import com.factory.freeper.livestreaming.fragment.FindGridListFragment;
import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Implements the tab listener itself so selection changes can restyle the custom TextView tabs
 * built in setEnglishTablayoutTextView.
 */
public class LiveStreamingFragment extends BaseFreeperFragment<CustomViewModel, FragmentLiveStreamingBinding>
        implements TabLayout.OnTabSelectedListener{
    private TabLayout tabLayout;
    private List<String> tabList;

    private ViewPager viewPager;
    private MyPagerAdapter pagerAdapter;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private FreeperUserInfo freeperUserInfo;
    /**
     * Last item posted on ACTIVITY_ITEM_CLICK; it is stored even while nobody is signed in and is
     * converted into curItemClickActivity when the tap is handled.
     */
    private FindGridListBean activityInfo;
    /**
     * Converted copy of the handled item, passed to the info screen when voiceActivityEnd arrives.
     */
    private ActivityListBean curItemClickActivity;
    private MiniLoadingDialog miniLoadingDialog;
    /**
     * Starts at 0, so the first handled tap always passes the 500 ms check in activityItemClick.
     */
    private long lastItemClickTime;
    private MMKV mmkv;
    private boolean handlerLogin = true;

    final int ACTIVITY_TYPE_LIVE = 1;
    final int ACTIVITY_TYPE_VOICE = 2;
    final int ACTIVITY_TYPE_1 = 1;
    final int ACTIVITY_TYPE_2 = 2;
    final int ACTIVITY_TYPE_3 = 3;
    final int ACTIVITY_TYPE_4 = 4;
    final int ACTIVITY_TYPE_5 = 5;
    final int ACTIVITY_QUERY_LIST_TYPE_0 = 0;
    final int ACTIVITY_QUERY_LIST_TYPE_1 = 1;

    private final String EVENT_REPEAT_LOGIN_LIVE_LIST = "EVENT_REPEAT_LOGIN_LIVE_LIST";
    /**
     * Key passed to ActivityItemClickFactory with each handled tap.
     */
    private final String EVENT_REPEAT_LOGIN_ACTIVITY_ITEM_CLICK = "LOGIN_ACTIVITY_ITEM_CLICK";

    private Disposable disposable;
    /**
     * Starts at 0, matching setCurrentItem(0), so the first tab is styled as selected; it also
     * picks the page refreshed after voiceActivityEnd.
     */
    private int curSelectPosition;
    private final int TAB_SELECT_UN_SELECT_TEXT_SIZE = 14;
    /**
     * Selected tab size in sp: 16 for English, 17 otherwise, each 2 less on the brand checked in
     * initData.
     */
    private int tabSelectTextSize;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void initData() {
        // The language code is compared ignoring case, so any English region gives 16; a Chinese
        // locale gives 17, or 15 on the checked brand.
        tabSelectTextSize = "en".equalsIgnoreCase(Locale.getDefault().getLanguage()) ? 16 : 17;
        if (Build.BRAND.equalsIgnoreCase("Vivo"))
            tabSelectTextSize = tabSelectTextSize - 2;
        // Created once here, shown on each handled tap, dismissed by LIVE_DISMISS_LOADING_DIALOG
        // and recycled in onDestroy.
        miniLoadingDialog = WidgetUtils.getMiniLoadingDialog(getActivity(), getResources().getString(com.factory.freeper.R.string.loading));
        tabList = new ArrayList<>();
        // Replaces the list from the field initializer, so initViewPager adds pages to an empty
        // list.
        mFragments = new ArrayList<>();
        // Only one title is added, so initViewPager builds a single page and reads only types[0].
        tabList.add(getResources().getString(R.string.find_tab_one));
        mmkv = MMKV.defaultMMKV();
        String userInfo = mmkv.decodeString("userInfo");
        // With no stored user the method returns before parsing, leaving freeperUserInfo null, so
        // item taps ask for a login and the buttons keep their layout visibility.
        if (TextUtils.isEmpty(userInfo))
            return;

        // fastjson parse of the stored JSON; a null result also returns before the buttons are
        // shown.
        freeperUserInfo = JSONObject.parseObject(userInfo, FreeperUserInfo.class);
        if (freeperUserInfo == null)
            return;
        ((FragmentLiveStreamingBinding) bindingView).ivMy.setVisibility(View.VISIBLE);
        ((FragmentLiveStreamingBinding) bindingView).relCreate.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initView() {
        tabLayout = ((FragmentLiveStreamingBinding) bindingView).tabLayout;

        // The timer result is delivered on the main thread, so the custom tabs are built only
        // after initViewPager below has added the tabs and linked the pager.
        Observable<Long> longObservable = Observable.timer(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
        // Kept so onDestroy can cancel the timer if the fragment goes before it fires.
        disposable = longObservable.subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                setEnglishTablayoutTextView();
                showContentView();
            }
        });

        StatusBarUtil.topViewMarginStatusBarBottom(mContext, ((FragmentLiveStreamingBinding) bindingView).title);
        initViewPager();
    }

    /**
     * Gives each tab without a TextView custom view a styled one, and skips tabs that already hold
     * a TextView. Example: English locale, 1080-pixel-wide screen, tab 1 unselected gets 13 sp (12
     * on the checked brand), #666666, normal weight. The selected tab gets tabSelectTextSize,
     * #333333, bold.
     */
    private void setEnglishTablayoutTextView() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab == null)
                continue;
            if (tab.getCustomView() != null && tab.getCustomView() instanceof TextView) {
                continue;
            } else {
                TextView textView = new TextView(tabLayout.getContext());
                textView.setTextColor(Color.parseColor(curSelectPosition == i ? "#333333" : "#666666"));
                // Falls back to empty text when there are more tabs than titles.
                textView.setText(i < tabList.size() ? tabList.get(i) : "");
                // English on screens up to 1080 wide uses 12 or 13 sp for unselected tabs;
                // otherwise 14, the same value onTabUnselected uses.
                int fontSize = "en".equalsIgnoreCase(Locale.getDefault().getLanguage())
                        && ComParamContact.getScreenWidth() <= 1080 ? Build.BRAND.equalsIgnoreCase("Vivo") ? 12 : 13 : 14;
                if (curSelectPosition == i)
                    fontSize = tabSelectTextSize;
                textView.setTextSize(fontSize);
                textView.setTypeface(curSelectPosition == i ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL)); // 设置字体粗细
                tab.setCustomView(textView);
            }
        }
    }

    @Override
    protected void initListener() {
        // Clicks come through RxBindingUtils, and each subscription is handed to addSubscription
        // in the base class.
        addSubscription(RxBindingUtils.clicks(((FragmentLiveStreamingBinding) bindingView).ivMy).subscribe(o -> {
            ARouter.getInstance().build("/freeper/MyLiveStreamingListAct").navigation();
        }));

        addSubscription(RxBindingUtils.clicks(((FragmentLiveStreamingBinding) bindingView).relCreate).subscribe(o -> {
            ARouter.getInstance().build("/freeper/CreateLiveStreamingAct").navigation();
        }));

    }

    @Override
    protected void initLiveEventBus() {
        // The tap is stored before the user check; with no user only a login is started, and the
        // stored tap is not replayed in this handler.
        LiveEventBus.get("ACTIVITY_ITEM_CLICK", FindGridListBean.class).observe(this, findGridListBean -> {
            activityInfo = findGridListBean;
            if (freeperUserInfo == null)
                App.getInstance().getPermanentWv().caller.login();
            else activityItemClick();
        });

        // Opens the info screen for the last handled item, then refreshes the page under the
        // selected tab; the cast relies on every page being a FindGridListFragment, as
        // initViewPager builds them.
        LiveEventBus.get("voiceActivityEnd", Integer.class).observe(this, integer -> {
            ARouter.getInstance().build("/freeper/LiveStreamingInfoAct")
                    .withParcelable("activityListBean", curItemClickActivity)
                    .navigation();
            ((FindGridListFragment) mFragments.get(curSelectPosition)).refresh();
        });

        LiveEventBus.get("MARKET_LOGOUT", String.class).observe(this, s -> {
            freeperUserInfo = null; // a tap asks for a login again, as a guest's does
            ((FragmentLiveStreamingBinding) bindingView).ivMy.setVisibility(View.GONE);
            ((FragmentLiveStreamingBinding) bindingView).relCreate.setVisibility(View.GONE);
            refreshLiveStreamingList();
        });

        // Shows the buttons and reloads pages without assigning freeperUserInfo; that field is set
        // only in initData and setFreeperUserInfo.
        LiveEventBus.get("KEY_WALLET_LOGIN_SUCCESS", String.class).observe(this, s -> {
            ((FragmentLiveStreamingBinding) bindingView).ivMy.setVisibility(View.VISIBLE);
            ((FragmentLiveStreamingBinding) bindingView).relCreate.setVisibility(View.VISIBLE);
            refreshLiveStreamingList();
        });

        LiveEventBus.get("LIVE_DISMISS_LOADING_DIALOG", String.class).observe(this, s -> {
            // The isShowing check makes a dismiss event do nothing when no dialog is up.
            if (miniLoadingDialog != null && miniLoadingDialog.isShowing())
                miniLoadingDialog.dismiss();
        });
    }

    /**
     * Calls refresh on every page, in tab order.
     */
    private void refreshLiveStreamingList(){
        for (int i = 0; i < mFragments.size(); i++) {
            ((FindGridListFragment)mFragments.get(i)).refresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Recycles the loading dialog and cancels the tab-styling timer if it is still pending.
        if (miniLoadingDialog != null)
            miniLoadingDialog.recycle();
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }

    private void activityItemClick(){
        // Clicks within 500 ms of the last handled one are dropped, before they replace the stored
        // item. The time is taken after dispatch, so the window starts when the handler returns.
        if ((System.currentTimeMillis() - lastItemClickTime) < 500)
            return;
        // A Gson round trip turns the grid bean into a new ActivityListBean whose fields are
        // filled by matching JSON names.
        curItemClickActivity = GsonUtils.toBean(GsonUtils.toJson(activityInfo), ActivityListBean.class);
        // Stays up until the LIVE_DISMISS_LOADING_DIALOG event dismisses it.
        miniLoadingDialog.show();
        itemOnClick();
    }

    /**
     * Bundles the user, the host activity and the item, and lets the factory choose a handler from
     * the item, the user's IM id and the event key. freeperUserInfo must be non-null here, which
     * the ACTIVITY_ITEM_CLICK handler checks before calling activityItemClick.
     */
    private void itemOnClick() {
        ActivityItemBean activityItemBean = new ActivityItemBean(freeperUserInfo, getActivity(), curItemClickActivity);
        ActivityItemClickFactory.getInstance().getActivityItemClick(curItemClickActivity, freeperUserInfo.getImId(),  EVENT_REPEAT_LOGIN_ACTIVITY_ITEM_CLICK)
                .onActivityItemClick(getActivity(), this, viewModel, activityItemBean);
        lastItemClickTime = System.currentTimeMillis();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Read by setEnglishTablayoutTextView and by the voiceActivityEnd handler.
        curSelectPosition = tab.getPosition();
        TextView customView = (TextView) tab.getCustomView();
        if (customView != null) {
            // applyDimension with COMPLEX_UNIT_PX returns the value unchanged, so the text ends up
            // at tabSelectTextSize sp; for example, 16 sp in English.
            customView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, tabSelectTextSize, getResources().getDisplayMetrics()));
            customView.setTextColor(Color.parseColor("#333333"));
            customView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); // 设置字体粗细
            // Makes the indicator span the tab content rather than the whole tab.
            tabLayout.setTabIndicatorFullWidth(false);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TextView customView = (TextView) tab.getCustomView();
        if (customView != null) {
            // Same rule as setEnglishTablayoutTextView: 12 or 13 sp for English on screens up to
            // 1080 wide, otherwise 14 sp; the px conversion again leaves the number as it is.
            customView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, "en".equalsIgnoreCase(Locale.getDefault().getLanguage()) && ComParamContact.getScreenWidth() <= 1080 ?
                    Build.BRAND.equalsIgnoreCase("Vivo") ? 12 : 13 :
                    TAB_SELECT_UN_SELECT_TEXT_SIZE, getResources().getDisplayMetrics()));
            customView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            customView.setTextColor(Color.parseColor("#666666"));
            tabLayout.setTabIndicatorFullWidth(false);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    protected int setContent() {
        return R.layout.fragment_live_streaming;
    }

    private void initViewPager() {
        // Builds one page per title. Each page gets types[i], 3 for the first page and 2 for the
        // others, the user's IM id or an empty string when nobody is signed in, and its index.
        // tabList must not hold more than three titles, the length of types.
        String[] mVPTitles = new String[tabList.size()];
        int[] types = new int[]{0, 2, 1};
        for (int i = 0; i < tabList.size(); i++) {
            //新建一个Fragment来展示ViewPager item的内容，并传递参数
            Fragment fragment = FindGridListFragment.getInstance(types[i], i == 0 ? 3 : 2,
                    freeperUserInfo != null ? freeperUserInfo.getImId(): "", i);
            mFragments.add(fragment);
            tabLayout.addTab(tabLayout.newTab().setText(tabList.get(i)));
            mVPTitles[i] = tabList.get(i);
        }
        tabLayout.addOnTabSelectedListener(this);
        //每个页面的Title数据
        pagerAdapter = new MyPagerAdapter(getChildFragmentManager(), mFragments, mVPTitles);

        viewPager = ((FragmentLiveStreamingBinding) bindingView).viewPager;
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
        viewPager.setCurrentItem(0);
        // Keeps one page on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1);
        // Links tab taps and page swipes; the custom tab views are added afterwards by the 200 ms
        // timer in initView.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Sets or clears the user used by later taps; it changes neither the button visibility nor the
     * pages already built.
     */
    public void setFreeperUserInfo(FreeperUserInfo freeperUserInfo) {
        this.freeperUserInfo = freeperUserInfo;
    }
}
