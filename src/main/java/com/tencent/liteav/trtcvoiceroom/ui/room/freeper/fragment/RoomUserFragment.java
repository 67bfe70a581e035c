/*
 * Deprecated dialog fragment that inflates a layout with a RecyclerView and shows room users
 * through RoomUserAdapter. onCreateView builds the first adapter from whatever list is held at
 * that moment. setList stores a new list and replaces the adapter with one built from it.
 */
package com.tencent.liteav.trtcvoiceroom.ui.room.freeper.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.liteav.trtcvoiceroom.R;
import com.tencent.liteav.trtcvoiceroom.ui.room.freeper.adapter.RoomUserAdapter;
import com.tencent.liteav.trtcvoiceroom.ui.room.freeper.bean.RoomUserBean;

import java.util.List;

/**
 * 房间用户列表
 *
 * @Deprecated
 */
@Deprecated
public class RoomUserFragment extends DialogFragment {

    private RecyclerView recyclerView;
    private RoomUserAdapter roomUserAdapter;
    private List<RoomUserBean> list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_room_user, container, false);
        initView(view);
        initListener();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void initView(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        // On first creation list is still null, since setList needs the view to exist. When the
        // view is recreated, list holds the last value given to setList.
        roomUserAdapter = new RoomUserAdapter(getActivity(), list);
        recyclerView.setAdapter(roomUserAdapter);
    }

    /**
     * Call only after onCreateView, since roomUserAdapter is created there. The adapter is
     * rebuilt here with the given list.
     */
    public void setList(List<RoomUserBean> list) {
        this.list = list;
        roomUserAdapter = new RoomUserAdapter(getActivity(), list);
        recyclerView.setAdapter(roomUserAdapter);
        roomUserAdapter.notifyDataSetChanged();
    }


    private void initListener() {

    }


}
