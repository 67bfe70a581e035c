/*
 * Profile ("my") screen: it reads the cached user JSON and token from MMKV and, when both are
 * present, shows name, IM id, avatar and shortened address, and builds a menu whose set-superior
 * row appears only while the user has no superior. LiveEventBus events rewrite the shared
 * freeperUserInfo, list and flags: market logout clears the user and hides the logged-in views,
 * wallet login fills them from the posted JSON, and a set-superior event reloads the cached JSON
 * and rebuilds the menu. initView and initListener dereference myItemAdapter, which only initData
 * creates, so they depend on initData running first. Nickname edits go through the user API and
 * are written back to MMKV and the event bus.
 */
package com.factory.freeper.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.belnolin.base.base.BaseFreeperFragment;
import com.belnolin.base.constant.ComParamContact;
import com.belnolin.base.decoration.DividerItemDecoration;
import com.belnolin.base.entity.FreeperUserInfo;
import com.belnolin.base.utils.CommonUtils;
import com.belnolin.base.utils.DeviceUtil;
import com.belnolin.base.utils.GlideUtil;
import com.belnolin.base.utils.GsonUtils;
import com.belnolin.base.utils.RxBindingUtils;
import com.belnolin.base.utils.StatusBarUtil;
import com.belnolin.base.utils.XToastUtils;
import com.belnolin.base.viewmodel.CustomViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.factory.framework.http.HttpUtil;
import com.factory.framework.http.RetrofitX;
import com.factory.framework.http.handler.XObserver;
import com.factory.freeper.account.domain.UserInfo;
import com.factory.freeper.common.InputTextMsgDialog;
import com.factory.freeper.databinding.FragmentMyBinding;
import com.factory.freeper.main.adapter.MyItemAdapter;
import com.factory.freeper.main.bean.MyItemBean;
import com.factory.freeper.main.dialog.UserQrCodeDialog;
import com.factory.freeper.user.api.UserApi;
import com.factory.freeper.util.FreeperUtil;
import com.factory.freeper.wallet.PointMainActivity;
import com.factory.freeperai.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.makeramen.roundedimageview.RoundedImageView;
import com.orhanobut.logger.Logger;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tuicore.util.TUICoreUtil;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的
 */
public class MyFragment extends BaseFreeperFragment<
        CustomViewModel, FragmentMyBinding> {

    /**
     * Default MMKV store, assigned in initData; the keys read here are userInfo, token and
     * language, and userInfo is rewritten after a nickname change.
     */
    private MMKV mmkv;

    /**
     * Menu rows; each initRecyclerList call replaces this with a new list, so the adapter only
     * shows it after setList is called again.
     */
    private List<MyItemBean> list;
    private MyItemAdapter myItemAdapter;
    /**
     * Set true by the first initRecyclerList and never reset here; onResume uses it to build the
     * menu once when a user is already known.
     */
    private boolean isInitList;

    private MiniLoadingDialog mMiniLoadingDialog;
    /**
     * Parsed profile of the logged-in user; null after market logout or when parsing the cached
     * JSON yields null.
     */
    private FreeperUserInfo freeperUserInfo;

    /**
     * Set when onResume sees a non-empty superior or when the wallet icon is tapped, cleared on
     * market logout; while true, onResume skips its superior check.
     */
    private boolean isQuerySuperiorInfo;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(mContext);
        // A 1x1 view is given a top margin equal to the status bar height, so it sits just below
        // the status bar; the title is pushed down the same way.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(1, 1);
        params.setMargins(0, statusBarHeight, 0, 0);//4个参数按顺序分别是左上右下
        bindingView.location.setLayoutParams(params);
        StatusBarUtil.topViewMarginStatusBarBottom(mContext, bindingView.title);

        showContentView();
        DeviceUtil.getDeviceMsg(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The wallet click handler disables this icon, so returning to the screen makes it
        // tappable again.
        if (!bindingView.ivWallet.isEnabled()) {
            bindingView.ivWallet.setEnabled(true);
        }

        // Covers a user who is known but whose menu was never built, for example when initData ran
        // before the fragment was added and skipped initRecyclerList.
        if (!isInitList && freeperUserInfo != null) {
            initRecyclerList();
            myItemAdapter.setList(list);
        }

        if (!isQuerySuperiorInfo) {
            if (freeperUserInfo != null) {
                if (!TextUtils.isEmpty(freeperUserInfo.getSuperior())){
                    isQuerySuperiorInfo = true;
                }
            }
        }
    }

    @Override
    protected void initData() {
        mmkv = MMKV.defaultMMKV();

        // Adapter and loading dialog are created only when null, so repeated initData calls keep
        // the same instances.
        if (myItemAdapter == null) {
            myItemAdapter = new MyItemAdapter();
        }
        if (mMiniLoadingDialog == null) {
            mMiniLoadingDialog = WidgetUtils.getMiniLoadingDialog(getActivity(), "loading");
        }

        String userInfoJson = mmkv.decodeString("userInfo");
        Logger.i("用户信息:" + userInfoJson);
        // The logged-in views appear only when both the user JSON and the token are non-empty;
        // otherwise list stays unset and initView hands the adapter a null list.
        if (!TextUtils.isEmpty(userInfoJson) && !TextUtils.isEmpty(mmkv.decodeString("token"))) {
            bindingView.recyclerView.setVisibility(View.VISIBLE);
            bindingView.tvUserIdLabel.setVisibility(View.VISIBLE);
            bindingView.tvEdit.setVisibility(View.VISIBLE);
            setUserInfo(userInfoJson);

            // initRecyclerList calls getResources, which needs an attached fragment; if skipped
            // here, onResume builds the list later.
            if (isAdded()) {
                initRecyclerList();
            }
        }
    }

    public void setUserInfo(String userInfoJson) {
        // On a null parse result the method shows an error toast and returns, leaving
        // freeperUserInfo null and the header unchanged.
        freeperUserInfo = JSONObject.parseObject(userInfoJson, FreeperUserInfo.class);
        if (freeperUserInfo == null) {
            Logger.e("设置用户信息出现异常:" + userInfoJson);
            XToastUtils.error("设置用户信息出现异常:" + userInfoJson);
            return;
        }
        if (bindingView != null && bindingView.tvName != null) {
            String userName = freeperUserInfo.getUsername();
            // The name falls back to the wallet address; either value goes through
            // FreeperUtil.formatAddress with 6 and 6 as arguments.
            if (TextUtils.isEmpty(userName)) {
                userName = FreeperUtil.formatAddress(freeperUserInfo.getAddress(), 6, 6);
            }else {
                userName = FreeperUtil.formatAddress(freeperUserInfo.getUsername(), 6, 6);
            }
            bindingView.tvName.setText(userName);
            bindingView.tvUserId.setText(freeperUserInfo.getImId());
            bindingView.ivCopy.setVisibility(View.VISIBLE);
            String profileImageUrl = freeperUserInfo.getProfileImageUrl();
            if (!TextUtils.isEmpty(profileImageUrl)){
                RoundedImageView ivAdavter = bindingView.ivAdavter;
                GlideUtil.load(getActivity(), profileImageUrl, ivAdavter);
            }else {
                bindingView.ivAdavter.setImageResource(R.mipmap.img_aboutus_logo);
            }

            String address = freeperUserInfo.getAddress();
            // The address text is only set when non-empty, so an empty address leaves whatever
            // text the view already had.
            if (!TextUtils.isEmpty(address)){
                bindingView.tvAddress.setText(TUICoreUtil.formatAddress(address, 6,6));
            }
        }
    }

    @Override
    protected void initView() {
        // 初始化列表
        CommonUtils.setAdapter(myItemAdapter, bindingView.recyclerView, new LinearLayoutManager(getActivity()));
        // The divider decoration is inserted at index 0, ahead of any decoration the adapter setup
        // added.
        bindingView.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity()), 0);

        myItemAdapter.setList(list);
    }

    @Override
    protected void initListener() {
        myItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Positions match the ids built in initRecyclerList; position 3 can only be tapped
                // when that row exists, that is when no superior is set.
                switch (position) {
                    case 0:
                        // With the market login flag set, the income page opens in the in-app web
                        // view; otherwise the transition web page route is opened.
                        if (ComParamContact.isIsLoginMarket()) {
                            String settingUrl = FreeperUtil.getWebViewMarketUrl("pages/user/income");
                            startWebView(settingUrl);
                        }else {
                            ARouter.getInstance().build("/freeper/TransitionWebViewAct").navigation();
                        }

                        break;
                    case 1:
                        Intent intent = new Intent(getActivity(), PointMainActivity.class);
                        startActivity(intent);
                        break;
                    case 2:
                        ARouter.getInstance().build("/freeper/UserDynamicActivity").navigation();
                        break;
                    case 3:
                        ARouter.getInstance().build("/freeper/SetSuperiorInfoAct").navigation();
                        break;
                }
            }
        });

        //设置
        addSubscription(
                RxBindingUtils.clicks(bindingView.ivSet).subscribe(v -> {
                    ARouter.getInstance().build("/freeper/SetingActivity").navigation();
                })
        );

        //钱包
        addSubscription(
                RxBindingUtils.clicks(bindingView.ivWallet).subscribe(v -> {
                    ARouter.getInstance().build("/wallet/index").navigation();
                    // The icon stays disabled until onResume re-enables it, and the flag makes
                    // onResume skip its superior check.
                    bindingView.ivWallet.setEnabled(false);
                    isQuerySuperiorInfo = true;
                })
        );

        //分享
        addSubscription(
                RxBindingUtils.clicks(bindingView.ivShare).subscribe(v -> {

                })
        );

        //显示用户二维码信息
        addSubscription(
                RxBindingUtils.clicks(bindingView.ivCopy).subscribe(v -> {
                    // Clearing FLAG_SECURE on the host window lets the QR code dialog be captured
                    // in screenshots.
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    showUserInfoDialog();
                })
        );

        //编辑用户昵称
        addSubscription(
                RxBindingUtils.clicks(bindingView.tvName).subscribe(v -> {
                    showEditNickNameDialog();
                })
        );

        //编辑用户昵称
        addSubscription(
                RxBindingUtils.clicks(bindingView.tvEdit).subscribe(v -> {
                    showEditNickNameDialog();
                })
        );

        addSubscription(
                RxBindingUtils.clicks(bindingView.ivAdavter).subscribe(v -> {
                    String content = "{\"en\":\"Version update:\\n    1. Bug fixed\",\"ja\":\"バージョンアップデート:\\n    1. バグ修正\",\"korean\":\"버전 업데이트:\\n    1. 버그 수정\",\"zh-Hans\":\"版本更新：\\n    1. 修复Bug\",\"zh-Hant\":\"版本更新：\\n    1. 修復Bug\",\"tr\":\"Sürüm güncellemesi:\\n    1. Hata düzeltildi\"}";
                    // Order matters: the first replaceAll turns each literal backslash-n pair into
                    // CRLF, then the second strips any backslash left, before the JSON is parsed.
                    content = content.replaceAll("\\\\n","\r\n");
                    content = content.replaceAll("\\\\","");

                    JSONObject jsonObject = JSONObject.parseObject(content);

                    // Picks the entry of the language map that matches the language stored in
                    // MMKV; the result is only logged.
                    String languageContent = FreeperUtil.getContentByLanguage(jsonObject,
                            mmkv.decodeString("language"));

                    Logger.i("languageContent:"+languageContent);
                })
        );

        addSubscription(
                RxBindingUtils.clicks(bindingView.title).subscribe(v -> {

                })
        );
    }

    private void showEditNickNameDialog() {
        InputTextMsgDialog dialog = new InputTextMsgDialog(getActivity());
        dialog.setTitle("");
        dialog.setHint(getString(com.factory.freeper.R.string.info_edit_user_data_input_hint));
        // Input is capped at 12 characters and empty text is not accepted.
        dialog.setMaxNumber(12);
        dialog.setNeedShowSend(false);
        dialog.setAllowEmpty(false);
        dialog.setConfirmIcon(R.drawable.img_send);

        dialog.setOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {

            @Override
            public void onTextSendClicked(String msg) {
                mMiniLoadingDialog.show();
                // The loading dialog is dismissed on both success and failure, so it never stays
                // up after the request ends.
                HttpUtil.requestApi(RetrofitX.getApi(UserApi.class).modifyUserName(msg),
                        new XObserver<UserInfo>() {

                            @Override
                            public void onSuccess(UserInfo result) {
                                mMiniLoadingDialog.dismiss();
                                // On a non-null result the new name is applied to the in-memory
                                // user, the header and the cached userInfo JSON, then posted so
                                // other listeners receive the updated user.
                                if (result != null) {
                                    freeperUserInfo.setUsername(msg);
                                    bindingView.tvName.setText(msg);
                                    String userInfoJson = GsonUtils.toJson(freeperUserInfo);
                                    mmkv.encode("userInfo", userInfoJson);
                                    // 发送Set消息
                                    LiveEventBus.get("KEY_SET_IM_USER_INFO").post(freeperUserInfo);
                                }
                            }

                            @Override
                            public void onFailed(Throwable throwable) {
                                mMiniLoadingDialog.dismiss();
                                // Dismisses first, then leaves error reporting to the base
                                // XObserver handling.
                                super.onFailed(throwable);
                            }
                        }
                );

            }
        });

        // The dialog opens only when a user is loaded, prefilled with the current username.
        if (freeperUserInfo != null) {
            dialog.show(freeperUserInfo.getUsername());
        }
    }

    //启动webView
    private void startWebView(String url) {
        // An empty or null url opens nothing; otherwise the web view route gets a white background
        // and a hidden title bar.
        if (!TextUtils.isEmpty(url)) {
            ARouter.getInstance().build("/freeper/UserChildWebViewAct")
                    .withBoolean("isWhiteBackground", true)
                    .withString("url", url)
                    .withBoolean("hideTitleView", true)
                    .navigation();
        }
    }

    //显示用户信息
    private void showUserInfoDialog() {
        String name = freeperUserInfo.getUsername();
        // Same fallback as the header name, but through the single-argument formatAddress, so the
        // shortened form may differ from the header.
        if (TextUtils.isEmpty(name)) {
            name = FreeperUtil.formatAddress(freeperUserInfo.getAddress());
        }
        UserQrCodeDialog dialog = new UserQrCodeDialog(getActivity(),
                name,
                freeperUserInfo.getProfileImageUrl(),
                freeperUserInfo.getImId(),
                getActivity()
        );
        new XPopup.Builder(getActivity()).asCustom(dialog).show();
    }

    @Override
    protected void initLiveEventBus() {
        //注册退出市场事件
        LiveEventBus.get("MARKET_LOGOUT", String.class).observe(this, (v) -> {
            freeperUserInfo = null;

            bindingView.recyclerView.setVisibility(View.GONE);
            bindingView.ivShare.setVisibility(View.GONE);
            bindingView.tvUserIdLabel.setVisibility(View.GONE);
            bindingView.ivCopy.setVisibility(View.GONE);
            bindingView.tvUserId.setVisibility(View.GONE);
            bindingView.tvEdit.setVisibility(View.GONE);
            bindingView.tvName.setText(getString(com.factory.freeper.R.string.my_guest));
            bindingView.ivAdavter.setImageResource(R.mipmap.img_aboutus_logo);
            bindingView.tvAddress.setText("");
            isQuerySuperiorInfo = false;

            // With freeperUserInfo now null, the rebuilt list holds only the three fixed rows.
            initRecyclerList();
        });

        //注册钱包登录成功事件
        LiveEventBus.get("KEY_WALLET_LOGIN_SUCCESS", String.class).observe(this, (v) -> {
            // The posted value is the user JSON; setUserInfo runs before initRecyclerList so the
            // superior check sees the new user.
            setUserInfo(v);
            initRecyclerList();

            bindingView.recyclerView.setVisibility(View.VISIBLE);
            bindingView.ivCopy.setVisibility(View.VISIBLE);
            bindingView.tvUserId.setVisibility(View.VISIBLE);
            bindingView.tvUserIdLabel.setVisibility(View.VISIBLE);
            bindingView.tvEdit.setVisibility(View.VISIBLE);
            myItemAdapter.setList(list);
        });

        //注册设置上级成功事件
        LiveEventBus.get("KEY_SET_SUPERIOR_SUCCESS", String.class).observe(this, (v) -> {
            // If the stored JSON now carries a superior, the rebuilt list leaves out the
            // set-superior row.
            freeperUserInfo = JSONObject.parseObject(mmkv.decodeString("userInfo"), FreeperUserInfo.class);
            initRecyclerList();
            myItemAdapter.setList(list);
        });
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerList() {
        // Only the first four icons are used, one for each possible row.
        int[] icons = {
                com.factory.freeper.R.mipmap.img_my_friend,
                com.factory.freeper.R.mipmap.img_my_fans,
                com.factory.freeper.R.mipmap.img_my_card,
                com.factory.freeper.R.mipmap.img_my_freeid,
                com.factory.freeper.R.mipmap.img_my_income,
                com.factory.freeper.R.mipmap.img_my_collect,
                com.factory.freeper.R.mipmap.img_my_rz,
                com.factory.freeper.R.mipmap.img_my_setting,
        };

        list = new ArrayList<>();
        // Each row gets its id both as an int and as a string; for example the dynamics row gets 2
        // and "2".
        list.add(new MyItemBean(0, getResources().getString(com.factory.freeper.R.string.my_eight), "0", icons[0], ""));
        list.add(new MyItemBean(1, getResources().getString(com.factory.freeper.R.string.shopping_tab_integral), 1 + "", icons[1], ""));
        list.add(new MyItemBean(2, getResources().getString(com.factory.freeper.R.string.my_user_dynamic), 2 + "", icons[2], ""));
        // 未设置上级时才显示设置入口
        if (freeperUserInfo != null) {
            if (TextUtils.isEmpty(freeperUserInfo.getSuperior())) {
                list.add(new MyItemBean(3, getResources().getString(com.factory.freeper.R.string.set_superior_title), 3 + "", icons[3], ""));
            }
        }
        // Marked built even when no user is loaded, so onResume will not rebuild it later.
        isInitList = true;
    }

    @Override
    protected int setContent() {
        return com.factory.freeper.R.layout.fragment_my;
    }
}
