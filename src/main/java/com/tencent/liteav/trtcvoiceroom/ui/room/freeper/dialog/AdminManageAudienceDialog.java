/*
 * Shows room members in a bottom sheet with a search by user name, leaving out the owner and the
 * current user. The constructor sets the layout first, so the findViewById calls in initView find
 * the inflated views. initData runs before initView, so the adapter already exists when initView
 * attaches it. Two lists hold the same RoomUserBean objects: one keeps the full set and the other
 * is the list the adapter draws. A search rebuilds the drawn list in place from the full set.
 */
package com.tencent.liteav.trtcvoiceroom.ui.room.freeper.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.liteav.liveroom.R;
import com.tencent.liteav.trtcvoiceroom.ui.base.MemberEntity;
import com.tencent.liteav.trtcvoiceroom.ui.room.freeper.adapter.RoomUserAdapter;
import com.tencent.liteav.trtcvoiceroom.ui.room.freeper.bean.RoomUserBean;

import java.util.ArrayList;
import java.util.List;

public class AdminManageAudienceDialog extends BottomSheetDialog {
    private Context context;
    private RecyclerView recyclerView;
    private TextView    tvSearch;
    private ImageView   ivClose;
    private EditText    etSearchKey;

    private RoomUserAdapter roomUserAdapter;
    /**
     * The adapter is built over this exact list object, so filtering must change its contents;
     * assigning a new list here would leave the adapter showing the old rows.
     */
    private List<RoomUserBean> memberEntityList = new ArrayList<>();
    /**
     * Filled once in initData and not changed after. Each search starts from it, so searching with
     * an empty key brings every member back.
     */
    private List<RoomUserBean> allMemberEntityList = new ArrayList<>();

    public AdminManageAudienceDialog(
            Context context, List<MemberEntity> mMemberEntityList,
            String ownerId, String currentId) {
        super(context, R.style.BottomSheetDialog);
        this.context = context;
        setContentView(com.tencent.liteav.trtcvoiceroom.R.layout.dialog_admin_manager_audience);
        initData(mMemberEntityList, ownerId, currentId);
        initView();
        initListener();
    }

    private void initData(List<MemberEntity> mMemberEntityList, String ownerId, String currentId) {
        // A member is skipped when its userId equals ownerId or currentId. If ownerId or currentId
        // is null, equals just returns false and nobody is skipped on that account.
        for (MemberEntity memberEntity : mMemberEntityList) {
            if (!memberEntity.userId.equals(ownerId) && !memberEntity.userId.equals(currentId)) {
                RoomUserBean roomUserBean =
                        new RoomUserBean(memberEntity.userId, memberEntity.userName, memberEntity.userAvatar,
                                memberEntity.type, 10, memberEntity.position);
                roomUserBean.setUserName(memberEntity.userName);
                roomUserBean.setUserId(memberEntity.userId);
                memberEntityList.add(roomUserBean);
                allMemberEntityList.add(roomUserBean);
            }
        }
        // The adapter gets memberEntityList, the list that the search listener later clears and
        // refills.
        roomUserAdapter = new RoomUserAdapter(context, memberEntityList);
    }

    private void initView() {
        recyclerView = (RecyclerView) findViewById(com.tencent.liteav.trtcvoiceroom.R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(roomUserAdapter);

        ivClose = (ImageView) findViewById(com.tencent.liteav.trtcvoiceroom.R.id.ivClose);
        tvSearch = (TextView) findViewById(com.tencent.liteav.trtcvoiceroom.R.id.tvSearch);
        etSearchKey = (EditText) findViewById(com.tencent.liteav.trtcvoiceroom.R.id.etSearchKey);
    }

    /**
     * 初始化监听器
     */
    private void initListener() {
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager systemService =
                        (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                systemService.hideSoftInputFromWindow(etSearchKey.getWindowToken(), 0); //隐藏键盘
                // With an empty key every member is copied. Otherwise the test is a case-sensitive
                // substring match on the user name, so "an" finds "Dan" but not "ANNA".
                String searchKey = etSearchKey.getText().toString();
                List<RoomUserBean> temp = new ArrayList<>();
                for (RoomUserBean roomUserEntity : allMemberEntityList) {
                    if (TextUtils.isEmpty(searchKey)) {
                        temp.add(roomUserEntity);
                        continue;
                    }
                    if (roomUserEntity.getUserName().contains(searchKey)) {
                        temp.add(roomUserEntity);
                    }
                }
                // temp is built completely before the clear, so the source list is never emptied
                // mid-loop. Refilling the adapter's own list and then calling notifyDataSetChanged
                // redraws the rows with the filtered set.
                memberEntityList.clear();
                memberEntityList.addAll(temp);
                roomUserAdapter.notifyDataSetChanged();
            }
        });
    }
}
