/*
 * Provides a paged list screen skeleton. setContentView nests the subclass layout inside a shared
 * toolbar frame, then sets up the refresh layout, recycler view and adapter, creates a loading
 * dialog and resolves the view model. Pull-to-refresh resets pageNo to 1, and load-more increments
 * it after a short delay. Both then call the subclass requestData, whose results come back through
 * setList or setMoreList to fill the adapter and end the refresh or load-more state. While
 * resumed, the screen reacts to a stored forced-offline flag or to forced-offline and re-login
 * broadcasts with a dialog that leads to login. RxJava subscriptions are gathered in one
 * CompositeDisposable that onDestroy clears.
 */
package com.belnolin.base.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnolin.base.R;
import com.belnolin.base.constant.ComParamContact;
import com.belnolin.base.constant.LoginConstantParams;
import com.belnolin.base.databinding.ActivityBaseListBinding;
import com.belnolin.base.service.WebSocketService;
import com.belnolin.base.utils.ClassUtil;
import com.belnolin.base.utils.CommonUtils;
import com.belnolin.base.utils.DialogUtil;
import com.belnolin.base.utils.ObjectHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mmkv.MMKV;
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.zhouyou.http.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * D is the row type held by the adapter, VM the view model resolved in initViewModel, and SV the
 * binding of the subclass layout. The subclass must call setContentView(layoutId); until then the
 * bindings, list views, adapter and viewModel are null.
 */
public abstract class BaseListActivity<D, VM extends AndroidViewModel, SV extends ViewDataBinding> extends AppCompatActivity implements OnRefreshListener, OnLoadMoreListener {

    protected Activity mContext;
    protected VM viewModel;
    protected SV bindingView;

    protected ActivityBaseListBinding mBaseBinding;
    protected BaseQuickAdapter<D, BaseViewHolder> mAdapter;

    private CompositeDisposable mCompositeDisposable;
    protected RecyclerView mRecyclerView;
    protected SmartRefreshLayout smartRefreshLayout;

    /**
     * pageNo is 1-based: setMoreList treats 1 as a fresh list and any larger value as a page to
     * append. pageSize is compared with the returned row count, and fewer rows than pageSize marks
     * the last page.
     */
    protected int pageNo = 1;
    protected int pageSize = 10;
    protected boolean isLoadMore = true;
    protected boolean isDarkFont = false;
    protected Dialog dialog;

    /**
     * Holds the epoch millis of the last start made by startWebSocketService. Its initial 0 lets
     * the first call pass the 30 second gap check.
     */
    protected long startWebSocketServiceTime;

    /**
     * Set in onCreate to the runtime subclass name and prefixed to the log lines below.
     */
    protected String TAG;

    protected boolean isDarkFont() {
        return isDarkFont;
    }

    /*********** 是否开启沉浸式 *************/
    public boolean isSetStatusBar() {
        return isSetStatus;
    }

    protected <T extends View> T getView(int id) {
        return findViewById(id);
    }

    /**
     * Called once, from initAdapter during setContentView; the result is kept in mAdapter.
     */
    protected abstract BaseQuickAdapter<D, BaseViewHolder> createAdapter();

    /**
     * Called on refresh with pageNo already reset to 1, and on load-more after pageNo has been
     * incremented. Implementations read pageNo and deliver rows through setList or setMoreList.
     */
    protected abstract void requestData();

    protected abstract RecyclerView.LayoutManager setLayoutManager();

    /**
     * Decides whether initAdapter attaches this activity as the adapter's load-more listener.
     */
    protected abstract boolean isLoadMore();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the subclass calls setContentView, so the theme is in place before any
        // layout inflates.
        XUI.initTheme(this);
        TAG = getClass().getSimpleName();
        mContext = this;
    }

    public int getTitleViewBackground() {
        return CommonUtils.getColor(R.color.color_112957);
    }

    /**
     * Backs isSetStatusBar; while it is true, setContentView runs the ImmersionBar setup.
     * Subclasses turn that setup off by overriding isSetStatusBar.
     */
    private boolean isSetStatus = true;

    @Override
    public void setContentView(int layoutId) {
        // The wrapper layout and the subclass layout are inflated into separate bindings, and the
        // second is later placed inside the wrapper's container.
        mBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_base_list, null, false);
        bindingView = DataBindingUtil.inflate(LayoutInflater.from(this), layoutId, null, false);


        // 主题切换
        if (ComParamContact.getThemeType() == 0) {
            mBaseBinding.toolBar.setBackgroundColor(CommonUtils.getColor(R.color.white));
            mBaseBinding.toolbarTitle.setTextColor(CommonUtils.getColor(R.color.black));
            mBaseBinding.ivBack.setImageResource(R.mipmap.img_black_back);
        } else {
            mBaseBinding.toolBar.setBackgroundColor(CommonUtils.getColor(R.color.white_bg_dark));
            mBaseBinding.toolbarTitle.setTextColor(CommonUtils.getColor(R.color.white));
            mBaseBinding.ivBack.setImageResource(R.mipmap.img_black_back_dark);
        }

        if (isSetStatusBar()) {
            // titleBar pads the toolbar below the status bar, and the status bar font is dark only
            // for theme type 0.
            ImmersionBar.with(this).titleBar(mBaseBinding.toolBar).statusBarDarkFont(ComParamContact.getThemeType() == 0).init();
        }

        // MATCH_PARENT makes the subclass root fill the container RelativeLayout.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        bindingView.getRoot().setLayoutParams(params);

        RelativeLayout content = mBaseBinding.getRoot().findViewById(R.id.container);
        content.addView(bindingView.getRoot());
        getWindow().setContentView(mBaseBinding.getRoot());


        // Order matters here. getView uses findViewById, so the refresh layout and recycler view
        // can only be found after the window content is set. initAdapter then needs the
        // mRecyclerView that initRecyclerView assigns.
        setToolBar();
        initSmartRefreshLayout();
        initRecyclerView();
        initAdapter();
        // Lets LiveData expressions in the subclass layout update with this activity's lifecycle.
        bindingView.setLifecycleOwner(this);

        this.dialog = DialogUtil.getLoading(mContext);
        // This runs last, so viewModel is null during the init steps above. It also stays null if
        // no class is resolved.
        initViewModel();
    }

    protected void setToolBar() {
        // throttleFirst passes the first tap and drops further taps for 200 ms, so finish is
        // called once per burst. The subscription is kept so onDestroy clears it.
        addSubscription(RxView.clicks(mBaseBinding.ivBack).throttleFirst(200, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(unit -> finish()));
    }

    /**
     * Writes to the custom toolbar title instead of the window title. It needs setContentView to
     * have run, because mBaseBinding is null before that.
     */
    public void setTitle(CharSequence title) {
        mBaseBinding.toolbarTitle.setText(title);
    }

    public void setNoTitle() {
        mBaseBinding.toolBar.setVisibility(View.GONE);
    }

    protected void setRightMenu(int imageID) {
        mBaseBinding.ivMenu.setImageResource(imageID);
        mBaseBinding.ivMenu.setVisibility(View.VISIBLE);
    }

    protected void setIconBack(int imageID) {
        mBaseBinding.ivBack.setImageResource(imageID);
    }

    protected void setRightTitle(String text, int color) {
        mBaseBinding.tvSubTitle.setText(text);
        mBaseBinding.tvSubTitle.setTextColor(color);
        mBaseBinding.tvSubTitle.setVisibility(View.VISIBLE);
    }

    protected void setRightTitle(String text) {
        mBaseBinding.tvSubTitle.setText(text);
        // Theme type 1 uses white text, and any other value uses color_333333.
        mBaseBinding.tvSubTitle.setTextColor(ComParamContact.getThemeType() == 1 ? ContextCompat.getColor(this, R.color.white) : ContextCompat.getColor(this, R.color.color_333333));
        mBaseBinding.tvSubTitle.setVisibility(View.VISIBLE);
    }


    protected void initSmartRefreshLayout() {
        // The ids come from overridable getters. The matching views must exist in the inflated
        // window content, or the following call fails on null.
        smartRefreshLayout = getView(getRefreshLayout());
        smartRefreshLayout.setOnRefreshListener(this);
    }

    protected void initRecyclerView() {
        mRecyclerView = getView(getRecyclerId());
        mRecyclerView.setLayoutManager(setLayoutManager());
    }

    protected void initAdapter() {
        mAdapter = createAdapter();
        // Without this listener load-more never fires. setList(list, layoutId) and setMoreList
        // still call getLoadMoreModule to set its state.
        if (isLoadMore()) {
            mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        }
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        // Each item fades in only the first time it is shown, not every time it scrolls back into
        // view.
        mAdapter.setAnimationFirstOnly(true);
        mRecyclerView.setAdapter(mAdapter);
    }


    public int getRefreshLayout() {
        return R.id.refreshLayout;
    }


    protected int getRecyclerId() {
        return R.id.rv;
    }

    /**
     * 列表设置值
     *
     * @param list
     * @param layoutId 空页面
     */
    protected void setList(List<D> list, int layoutId) {
        // With pageSize 10, a list of 10 rows is shown and loadMoreComplete allows another page. A
        // list of 7 rows gets loadMoreEnd. A null or empty list clears the adapter, shows layoutId
        // as the empty view, and also ends load-more.
        if (ObjectHelper.isNotEmpty(list)) {
            mAdapter.setList(list);
        } else {
            mAdapter.setList(null);
            mAdapter.setEmptyView(layoutId);
        }
        smartRefreshLayout.finishRefresh();
        if (list == null || list.size() < pageSize) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /**
     * 列表设置值
     *
     * @param list
     */
    protected void setList(List<D> list) {
        // Single-page variant: the load-more state is left untouched. A null or empty list shows
        // the default empty layout.
        if (ObjectHelper.isNotEmpty(list)) {
            mAdapter.setList(list);
        } else {
            mAdapter.setList(null);
            mAdapter.setEmptyView(R.layout.layout_loading_empty);
        }
        smartRefreshLayout.finishRefresh();
    }

    /**
     * 列表设置值
     *
     * @param list
     */
    protected void setMoreList(List<D> list) {
        // A null list stops any running refresh. On the first page it clears the rows and shows
        // the empty view; on later pages it keeps the loaded rows and leaves the load-more state
        // as it was.
        if (list == null) {
            if (smartRefreshLayout.isRefreshing()) {
                smartRefreshLayout.finishRefresh();
            }
            if (pageNo == 1) {
                mAdapter.setList(null);
                mAdapter.setEmptyView(R.layout.layout_loading_empty);
            }
            return;
        }
        // Page 1 replaces the rows, and later pages append. For example, with pageNo 3 and
        // pageSize 10, 10 rows are appended and loadMoreComplete is set, while 4 rows are appended
        // and loadMoreEnd is set.
        if (pageNo == 1) {
            if (list.size() > 0) {
                mAdapter.setList(list);
            } else {
                mAdapter.setList(null);
                mAdapter.setEmptyView(R.layout.layout_loading_empty);
            }
            smartRefreshLayout.finishRefresh();
        } else {
            mAdapter.addData(list);
        }

        if (list.size() < pageSize) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The reset must come before requestData so the answer is handled as a fresh first page.
        pageNo = 1;
        requestData();
    }

    @Override
    public void onLoadMore() {
        // The timer waits 500 ms on the io scheduler and delivers on the main thread. pageNo is
        // therefore incremented and requestData called on the main thread half a second after
        // load-more fires.
        addSubscription(Observable.timer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                    pageNo++;
                    requestData();
                }));
    }

    private void initViewModel() {
        // The class is derived from this instance by ClassUtil. When it returns null, no view
        // model is created.
        Class<VM> viewModelClass = ClassUtil.getViewModel(this);
        if (viewModelClass != null) {
            viewModel = new ViewModelProvider(this).get(viewModelClass);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A non-default font scale triggers getResources, which puts the default configuration
        // back.
        if (newConfig.fontScale != 1) {//非默认值
            getResources();
        }
    }

    @Override
    public Resources getResources() {//修改字体大小
        // Every call overwrites the resource configuration with defaults, which sets fontScale to
        // 1. As a result, text is not enlarged by the system font size setting.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();//设置默认
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear disposes every held subscription, including the back-button clicks and any pending
        // load-more timer.
        if (this.mCompositeDisposable != null && !this.mCompositeDisposable.isDisposed()) {
            this.mCompositeDisposable.clear();
        }

        if (dialog != null) {
            // Cancels the loading dialog created in setContentView so it does not outlive the
            // activity.
            dialog.cancel();
        }
    }


    /************************************ 接收剔下消息 start ****************************************/
    @Override
    protected void onResume() {
        super.onResume();
        MMKV mmkv = MMKV.defaultMMKV();
        // The flag is consumed once: the dialog shows and the flag is removed. Nothing is
        // registered, so onPause skips unregistering.
        if (mmkv.decodeBool("MMKV_FORCED_OFFLINE", false)) {
            showForcedOffline("您的账号已在其它设备登录，请知晓", "知道了");
            mmkv.remove("MMKV_FORCED_OFFLINE");
            return;
        }

        // If PackageManager resolves any receiver for this action, the dynamic receiver is not
        // registered and receiverRegistered stays false.
        Intent intent = new Intent();
        intent.setAction("KEY_FORCED_OFFLINE");
        PackageManager packageManager = getPackageManager();
        List<ResolveInfo> queryBroadcastReceivers = packageManager.queryBroadcastReceivers(intent, 0);

        if (queryBroadcastReceivers != null && !queryBroadcastReceivers.isEmpty()) {
            Logger.d(TAG + "BaseActivity:已注册广播 ");
            return;
        }
        Logger.d(TAG + "BaseActivity:没有注册广播 ");

        IntentFilter filter = new IntentFilter();
        filter.addAction("KEY_FORCED_OFFLINE");
        filter.addAction("afreshLogin");
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out. The flag records the
        // registration so onPause can undo it.
        registerReceiver(broadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        receiverRegistered = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only a receiver that onResume actually registered is unregistered. unregisterReceiver
        // throws IllegalArgumentException for one that was never registered.
        if (receiverRegistered) {
            unregisterReceiver(broadcastReceiver);
            receiverRegistered = false;
            Logger.d(TAG + "BaseActivity:注销广播 ");
        }
    }

    private boolean receiverRegistered;

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if ("KEY_FORCED_OFFLINE".equals(action)) {
                showForcedOffline("您的账号已在其它设备登录，请知晓", "知道了");
            } else if ("afreshLogin".equals(action)) {
                Bundle extras = intent.getExtras();
                // When the intent carries no extras, a fixed fallback message is shown instead of
                // errorMsg.
                String errorMsg = extras == null ? "出现错误，请重新登录." : extras.getString("errorMsg");
                showForcedOffline(errorMsg, "确定");
            }
        }
    };

    private void showForcedOffline(String errorMsg, String submitText) {
        // The only button dismisses the dialog and then runs exit.
        DialogLoader.getInstance().showTipDialog(mContext, -1, "提示", errorMsg, submitText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                exit();
            }
        });
    }


    private void exit() {
        // apply persists pending MMKV writes. The socket service is then stopped, the auth and
        // online flags are cleared, and ARouter opens the login route.
        MMKV.defaultMMKV().apply();
        stopService(new Intent(this, WebSocketService.class));
        LoginConstantParams.setHaveAuth(false);
        LoginConstantParams.setOnlineStatus(false);
        ARouter.getInstance().build("/login/LoginNewActivity").navigation();
    }

/*************************************** 接收剔下消息 end **************************************/


    /**
     * 清空对象
     */
    public void removeDisposable() {
        if (this.mCompositeDisposable != null && !this.mCompositeDisposable.isDisposed()) {
            // dispose, unlike the clear in onDestroy, leaves the container disposed. Because
            // addSubscription only builds a new one when the field is null, any subscription added
            // afterwards is disposed immediately.
            this.mCompositeDisposable.dispose();
        }
    }

    /**
     * 加入对象管理
     *
     * @param s
     */
    public void addSubscription(Disposable s) {
        // The container is created lazily on the first subscription.
        if (this.mCompositeDisposable == null) {
            this.mCompositeDisposable = new CompositeDisposable();
        }
        this.mCompositeDisposable.add(s);
    }

    /**
     * 开启websock 服务
     */
    public void startWebSocketService() {
        // The service starts only when the network is available and more than 30000 ms have passed
        // since the last start. For example, a start at t makes a call at t+20 s do nothing, while
        // a call at t+31 s starts it again.
        if (Utils.isNetworkAvailable(this) && (System.currentTimeMillis() - startWebSocketServiceTime > 30000L)) {
            startWebSocketServiceTime = System.currentTimeMillis();
            final Intent intent = new Intent(this, WebSocketService.class);
            final Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            intent.putExtras(bundle);
            this.startService(intent);
        }
    }

}
