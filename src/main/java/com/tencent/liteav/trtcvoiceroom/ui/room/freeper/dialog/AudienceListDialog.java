/*
 * Bottom sheet that lists at most audienceCount audience entries in a vertical RecyclerView with
 * nested scrolling turned off. The constructor copies entries from the given list in order until
 * the copy reaches audienceCount. It rewrites each copied entry's userName through
 * TUICoreUtil.formatAddress, and only then builds the adapter over the copy.
 */
package com.tencent.liteav.trtcvoiceroom.ui.room.freeper.dialog;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.liteav.liveroom.R;
import com.tencent.liteav.trtcvoiceroom.ui.room.freeper.adapter.VoiceAudienceListAdapter;
import com.tencent.liteav.trtcvoiceroom.ui.widget.msg.AudienceEntity;
import com.tencent.qcloud.tuicore.util.TUICoreUtil;

import java.util.ArrayList;
import java.util.List;

public class AudienceListDialog extends BottomSheetDialog {
    private Context context;
    private RecyclerView recyclerView;
    private VoiceAudienceListAdapter voiceAudienceListAdapter;
    private List<AudienceEntity> audiencesList;


    public AudienceListDialog(Context context,List<AudienceEntity> list,int audienceCount) {
        super(context, R.style.BottomSheetDialog);
        setContentView(com.tencent.liteav.trtcvoiceroom.R.layout.dialog_audience_list);
        this.context = context;
        audiencesList = new ArrayList<>();
        for (AudienceEntity audienceEntity:list) {
            // With audienceCount at 0 or below, the loop breaks on the first entry and the dialog
            // shows no rows. With audienceCount 3 and 5 entries, entries 1 to 3 are kept. The kept
            // entries are the caller's own objects, so the userName rewrite is also seen through
            // the caller's list.
            if(audiencesList.size()<audienceCount){
                audienceEntity.userName = TUICoreUtil.formatAddress(audienceEntity.userName);
                audiencesList.add(audienceEntity);
            }else{
                break;
            }
        }
        initData();
        initView();
    }

    private void initData() {

        voiceAudienceListAdapter = new VoiceAudienceListAdapter(context,audiencesList);
    }

    private void initView() {
        recyclerView = (RecyclerView) findViewById(com.tencent.liteav.trtcvoiceroom.R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(voiceAudienceListAdapter);
    }

}
