/*
 * Shows a bottom sheet listing room users, with a name search and a button that posts each listed
 * user on the "ON_LINE_APPLY_REFUSE" event. The constructor copies the given list into
 * adapterList, which the adapter displays, while roomUserList keeps the caller's list as the
 * unfiltered source. A search rebuilds adapterList in place from roomUserList, so the adapter
 * keeps the same list object and notifyDataSetChanged is enough to refresh it.
 */
package com.tencent.liteav.trtcvoiceroom.ui.room.freeper.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.liteav.liveroom.R;
import com.tencent.liteav.trtcvoiceroom.ui.room.freeper.adapter.OnLineApplyAdapter;
import com.tencent.liteav.trtcvoiceroom.ui.room.freeper.bean.RoomUserBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 在线申请列表对话框
 */
public class OnLineApplyDialog extends BottomSheetDialog {

    private Context context;
    private RecyclerView recyclerView;
    private OnLineApplyAdapter onLineApplyAdapter;
    /**
     * The caller's list, held by reference; each search reads from it.
     */
    private List<RoomUserBean> roomUserList;
    /**
     * The copy the adapter displays. The adapter holds this same instance, so it is changed in
     * place and never reassigned.
     */
    private List<RoomUserBean> adapterList;
    private TextView tvSearch;
    private EditText etSearchKey;
    private TextView tvClear;

    public OnLineApplyDialog(Context context, List<RoomUserBean> data) {
        super(context, R.style.BottomSheetDialog);
        this.context = context;
        this.roomUserList = data;
        this.adapterList = new ArrayList<>();
        for (RoomUserBean roomUserBean : roomUserList) {
            this.adapterList.add(roomUserBean);
        }
        // The layout has to be set before initView looks up its views.
        setContentView(com.tencent.liteav.trtcvoiceroom.R.layout.dialog_on_line_apply);
        initData();
        initView(context);
        initListener();
    }

    private void initData() {

    }

    private void initView(Context context) {
        recyclerView = findViewById(com.tencent.liteav.trtcvoiceroom.R.id.recyclerView);
        onLineApplyAdapter = new OnLineApplyAdapter(context, adapterList);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(onLineApplyAdapter);
        tvSearch = findViewById(com.tencent.liteav.trtcvoiceroom.R.id.tvSearch);
        etSearchKey = findViewById(com.tencent.liteav.trtcvoiceroom.R.id.etSearchKey);
        tvClear = findViewById(com.tencent.liteav.trtcvoiceroom.R.id.tvClear);
    }

    private void initListener() {
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the keyboard before filtering so the results are visible.
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etSearchKey.getWindowToken(), 0);
                String searchKey = etSearchKey.getText().toString();
                List<RoomUserBean> searchResultList = new ArrayList<>();
                for (RoomUserBean data:roomUserList) {
                    // An empty key keeps every user; otherwise the match is a case-sensitive
                    // substring test on the user name. For example, key "An" keeps "Anna" and
                    // "Dan" but not "anna".
                    if (TextUtils.isEmpty(searchKey)) {
                        searchResultList.add(data);
                    } else {
                        if (data.getUserName().contains(searchKey)) {
                            searchResultList.add(data);
                        }
                    }
                }
                // Replacing the contents in place keeps the adapter bound to the same list.
                adapterList.clear();
                adapterList.addAll(searchResultList);
                onLineApplyAdapter.notifyDataSetChanged();
            }
        });

        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the users currently shown after the last search are posted, one event per
                // user; the displayed list itself is not changed here.
                for (RoomUserBean roomUserBean : adapterList) {
                    LiveEventBus.get("ON_LINE_APPLY_REFUSE").post(roomUserBean);
                }
            }
        });
    }

}
