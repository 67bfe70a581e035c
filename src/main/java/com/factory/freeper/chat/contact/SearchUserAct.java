/*
 * Finds a chat user and sends them a friend request; three paths lead to showUser. A text search
 * asks the view model for matching cards and lists them, and tapping a card turns its wallet
 * address into a user id. A camera scan or the scanImId extra gives the id directly. showUser
 * records the id in shownUserId, swaps the result list for a user card and fills in the nickname
 * and avatar from the IM SDK; the submit button then sends a friend request for that id.
 * showUserCard makes sure the list and the card never show at the same time.
 */
package com.factory.freeper.chat.contact;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.belnolin.base.base.BaseFreeperActivity;
import com.belnolin.base.utils.GlideUtil;
import com.belnolin.base.utils.RxBindingUtils;
import com.belnolin.base.utils.XToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.factory.freeper.R;
import com.factory.freeper.chat.contact.bean.SearchUesrBean;
import com.factory.freeper.chat.contact.viewmodel.SearchUserViewModel;
import com.factory.freeper.databinding.ActSearchChatUserBinding;
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.Collections;
import java.util.List;

import zxing.activity.CaptureActivity;

/**
 * @description: 搜索用户 / 添加好友. Search by text (user/home/auth/search) lists the matching
 * cards; a card's wallet address is resolved to the user id (getUserByAddress) and the user is
 * shown with an "add friend" button. A scanned personal QR code ({"type":2000,"imId"}), or the
 * scanImId extra, shows that user directly.
 */
@Route(path = "/contact/SearchUserAct")
public class SearchUserAct extends BaseFreeperActivity<SearchUserViewModel, ActSearchChatUserBinding> {
    /**
     * Request code matched in onActivityResult to recognise the scanner's answer.
     */
    private static final int SCAN_CODE = 100;
    /**
     * Request code matched in onRequestPermissionsResult to recognise the camera permission
     * prompt.
     */
    private static final int PERMISSION_CAMERA = 101;
    /**
     * Scanned JSON is taken as a user code only when its type equals this value.
     */
    private static final int QR_CODE_TYPE_USER_INFO = 2000;

    /**
     * Optional id from the launching intent; when it is set, the screen opens straight on that
     * user.
     */
    private String scanImId;
    /** The user whose card is shown; the add-friend button adds this id. */
    private String shownUserId;
    private SearchResultAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_search_chat_user);
        setNoTitle();
        showContentView();
    }

    @Override
    protected void initData() {
        scanImId = getIntent().getStringExtra("scanImId");
    }

    @Override
    protected void initView() {
        bindingView.tvSearchTitle.setText(R.string.chat_search_title);
        bindingView.incTitle.etSearch.setHint(R.string.search_add_friend_hint);
        bindingView.tvSubmit.setText(R.string.chat_contact_add_friend);
        adapter = new SearchResultAdapter();
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerView.setAdapter(adapter);
        // Starts with the card hidden and the list showing, before any scanImId user replaces it.
        showUserCard(false);
        if (!TextUtils.isEmpty(scanImId)) {
            showUser(scanImId);
        }
    }

    @Override
    protected void initListener() {
        addSubscription(RxBindingUtils.clicks(bindingView.ivBack).subscribe(o -> finish()));
        addSubscription(RxBindingUtils.clicks(bindingView.incTitle.tvSearch).subscribe(o -> search()));
        addSubscription(RxBindingUtils.clicks(bindingView.ivScan).subscribe(o -> openScan()));
        addSubscription(RxBindingUtils.clicks(bindingView.tvSubmit).subscribe(o -> addFriend()));
        // The tapped card's address goes to resolveAddress, which ignores an empty address.
        adapter.setOnItemClickListener((a, view, position) -> resolveAddress(adapter.getItem(position).getAddress()));
    }

    @Override
    protected void initLiveEventBus() {
    }

    private void search() {
        // Surrounding spaces are trimmed, so a blank entry counts as empty and only shows a
        // warning.
        String content = bindingView.incTitle.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            XToastUtils.warning(getString(R.string.chat_search_edit_hint));
            return;
        }
        // Hides any card from an earlier lookup so the new results are visible.
        showUserCard(false);
        // Each search observes a new LiveData from the view model. A null list means the request
        // failed; an empty list means nothing matched.
        viewModel.serarchUserList(content).observe(this, list -> {
            if (list == null) {
                XToastUtils.error(getString(R.string.chat_search_error));
                return;
            }
            adapter.setList(list);
            bindingView.recyclerView.setVisibility(View.VISIBLE);
            // The empty list has already been set above, so earlier results are cleared before
            // this warning shows.
            if (list.isEmpty()) {
                XToastUtils.warning(getString(R.string.chat_search_info_msg));
            }
        });
    }

    /** A search card carries the wallet address; the user behind it is looked up by it. */
    private void resolveAddress(String address) {
        if (TextUtils.isEmpty(address)) {
            return;
        }
        // The view model answers with the user id behind the address. A null or empty id is
        // treated as a failed lookup.
        viewModel.searchUserByWalletAddress(address).observe(this, uid -> {
            if (TextUtils.isEmpty(uid)) {
                XToastUtils.error(getString(R.string.chat_search_error));
                return;
            }
            showUser(uid);
        });
    }

    /** Shows the user's name and avatar from IM with the add-friend button. */
    private void showUser(String userId) {
        // Set before the asynchronous profile lookup so its callback can tell whether the card
        // still shows this user.
        shownUserId = userId;
        // The id stands in for the name and the old avatar is cleared until the IM profile
        // arrives.
        bindingView.tvUserName.setText(userId);
        bindingView.ivAdavter.setImageDrawable(null);
        showUserCard(true);
        V2TIMManager.getInstance().getUsersInfo(Collections.singletonList(userId), new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> infos) {
                // Drops the answer when no profile came back, the screen is finishing, or another
                // user was shown meanwhile. For example, showing "a" and then "b" quickly makes
                // a's late reply be ignored.
                if (infos == null || infos.isEmpty() || isFinishing() || !userId.equals(shownUserId)) {
                    return;
                }
                V2TIMUserFullInfo info = infos.get(0);
                // An empty nickname or avatar URL keeps the placeholder set by showUser.
                if (!TextUtils.isEmpty(info.getNickName())) {
                    bindingView.tvUserName.setText(info.getNickName());
                }
                if (!TextUtils.isEmpty(info.getFaceUrl())) {
                    GlideUtil.load(SearchUserAct.this, info.getFaceUrl(), bindingView.ivAdavter);
                }
            }

            // A failed profile lookup leaves the id and the blank avatar in place; the add button
            // still works with shownUserId.
            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    private void showUserCard(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        bindingView.ivAdavter.setVisibility(visibility);
        bindingView.tvUserName.setVisibility(visibility);
        bindingView.tvSubmit.setVisibility(visibility);
        // The list always takes the opposite state, so the card and the results never show
        // together.
        bindingView.recyclerView.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    private void addFriend() {
        // Returns when no user has been shown yet, since there is no one to add.
        if (TextUtils.isEmpty(shownUserId)) {
            return;
        }
        V2TIMFriendAddApplication application = new V2TIMFriendAddApplication(shownUserId);
        // Asks for a two-way friendship rather than a one-sided one.
        application.setAddType(V2TIMFriendAddApplication.V2TIM_FRIEND_TYPE_BOTH);
        V2TIMManager.getFriendshipManager().addFriend(application, new V2TIMValueCallback<V2TIMFriendOperationResult>() {
            @Override
            public void onSuccess(V2TIMFriendOperationResult result) {
                // Hiding the button stops the same request being sent again from this card.
                // showUserCard(true) makes it visible again for the next user.
                bindingView.tvSubmit.setVisibility(View.GONE);
            }

            @Override
            public void onError(int code, String desc) {
                // The toast ends with the IM error code appended to the generic failure text.
                XToastUtils.error(getString(R.string.request_service_failure) + code);
            }
        });
    }

    private void openScan() {
        // Opens the scanner at once when the camera is already allowed; otherwise it asks first,
        // and the answer arrives in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startActivityForResult(new Intent(this, CaptureActivity.class), SCAN_CODE);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSION_CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Opens the scanner only when the single requested permission was granted; a denial just
        // returns.
        if (requestCode == PERMISSION_CAMERA && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startActivityForResult(new Intent(this, CaptureActivity.class), SCAN_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled scan and a result without extras.
        if (requestCode != SCAN_CODE || resultCode != Activity.RESULT_OK || data == null || data.getExtras() == null) {
            return;
        }
        // The scanner returns its decoded text under the "result" key.
        String result = data.getExtras().getString("result");
        try {
            // Text that is not a JSON object throws, lands in the catch, and then reaches the
            // warning below.
            JSONObject json = JSONObject.parseObject(result);
            // Example: {"type":2000,"imId":"u42"} shows user u42. A different type, a missing imId
            // or a null parse falls through to the warning.
            if (json != null && json.getIntValue("type") == QR_CODE_TYPE_USER_INFO && !TextUtils.isEmpty(json.getString("imId"))) {
                showUser(json.getString("imId"));
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached for every scan that did not yield a user, whether it failed to parse or did not
        // match.
        XToastUtils.warning(getString(R.string.scan_content_error));
    }

    /** One row per search card: the masked name and the wallet address. */
    private static class SearchResultAdapter extends BaseQuickAdapter<SearchUesrBean, BaseViewHolder> {
        SearchResultAdapter() {
            // The platform's two-line list row supplies the text1 and text2 views that convert
            // fills.
            super(android.R.layout.simple_list_item_2);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, SearchUesrBean item) {
            holder.setText(android.R.id.text1, item.getDesensitizationContent());
            holder.setText(android.R.id.text2, item.getAddress());
        }
    }
}
