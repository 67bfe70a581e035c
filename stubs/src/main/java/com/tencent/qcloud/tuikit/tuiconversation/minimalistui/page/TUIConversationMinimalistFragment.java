// Stand-in for the TUIConversation module's conversation list page (the upstream UI kit is not served here):
// lists the conversations of the IM stand-in, newest first, and opens a chat on tap; its search bar opens the
// project's conversation search (ConversationSearchAct).
package com.tencent.qcloud.tuikit.tuiconversation.minimalistui.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils;
import com.tencent.qcloud.tuikit.tuiconversation.minimalistui.util.TUIConversationUtils;

import java.util.ArrayList;
import java.util.List;

public class TUIConversationMinimalistFragment extends Fragment {
    private final List<ConversationInfo> conversations = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        TextView search = new TextView(inflater.getContext());
        search.setText(R.string.search);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        search.setPadding(pad, pad, pad, pad);
        search.setOnClickListener(v -> startActivity(new Intent().setClassName(requireContext(),
                "com.factory.freeper.conversation.search.activity.ConversationSearchAct")));
        list.addHeaderView(search);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            // position 0 is the search bar
            if (position > 0) TUIConversationUtils.startChatActivity(conversations.get(position - 1));
        });
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks once per resume for the first 100 conversations from sequence 0 and registers no
        // conversation listener, so the list changes only on the next resume; the TUIConversation
        // page instead stays updated through the IM SDK's conversation listener.
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                conversations.clear();
                conversations.addAll(ConversationUtils.convertV2TIMConversationList(result.getConversationList()));
                if (adapter == null) return;
                adapter.clear();
                for (ConversationInfo c : conversations) {
                    adapter.add(c.getTitle() + (c.getUnRead() > 0 ? "  (" + c.getUnRead() + ")" : ""));
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }
}
