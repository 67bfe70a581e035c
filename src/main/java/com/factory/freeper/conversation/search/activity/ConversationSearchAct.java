/*
 * Searches the user's IM conversations by keyword and opens the one tapped. On creation it asks
 * the IM SDK for one page of up to 100 conversations and caches them in a map keyed by title.
 * Pressing search runs two lookups on an io thread and zips their single results into one list.
 * The first lookup matches cached titles that contain the keyword. The second queries the local
 * chat database. The merged list goes to the base list activity on the main thread. A tapped row
 * either reopens a database hit by conversation ID or resolves a cached conversation by its title.
 */
package com.factory.freeper.conversation.search.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnolin.base.base.BaseListActivity;
import com.belnolin.base.utils.CommonUtils;
import com.belnolin.base.utils.DeviceUtil;
import com.belnolin.base.utils.RxBindingUtils;
import com.belnolin.base.utils.XToastUtils;
import com.belnolin.base.viewmodel.CustomViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.factory.freeper.conversation.notice.ServiceNoticeListAct;
import com.factory.freeper.conversation.search.adapter.ConversationSearchAdapter;
import com.factory.freeper.conversation.search.bean.ConversationSearchBean;
import com.factory.freeper.databinding.ActConversationSearchBinding;
import com.factory.freeperai.R;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.orhanobut.logger.Logger;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;
import com.tencent.qcloud.tuikit.timcommon.util.DateTimeUtil;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.room.database.ChatDatabase;
import com.tencent.qcloud.tuikit.tuichat.room.entity.ChatListEntity;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.bean.DraftInfo;
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils;
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.TUIConversationLog;
import com.tencent.qcloud.tuikit.tuiconversation.minimalistui.util.TUIConversationUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.json.JSONException;
import org.json.JSONObject;

public class ConversationSearchAct  extends BaseListActivity<ConversationSearchBean, CustomViewModel, ActConversationSearchBinding>{

    /**
     * Created in createAdapter and read again by its own click listener to fetch the tapped bean.
     */
    private ConversationSearchAdapter conversationSearchAdapter;
    /**
     * Holds the subscription of the latest search; it is disposed before a new search starts and
     * in onDestroy.
     */
    private Disposable disposable;
    /**
     * Sorted by title and synchronized because the SDK callback in initConversationList writes it
     * while searches read it on an io thread. Conversations with equal titles collapse to the one
     * put last. A search made before the first callback arrives sees an empty map.
     */
    private Map<String, ConversationInfo> conversationInfoMap = Collections.synchronizedMap(new TreeMap<>());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.factory.freeper.R.layout.act_conversation_search);
        setNoTitle();
        // Pull-to-refresh is off, isLoadMore returns false and requestData is empty, so the list
        // is filled only by searches.
        smartRefreshLayout.setEnableRefresh(false);
        initConversationList();
        initListener();
        bindingView.incTitle.etSearch.setHint(getString(R.string.conversation_search_hint));
        DeviceUtil.showSoftInput(bindingView.incTitle.etSearch,this);
    }

    private void initListener() {
        addSubscription(RxBindingUtils.clicks(bindingView.ivBack)
                .subscribe(o -> finish()));
        addSubscription(RxBindingUtils.clicks(bindingView.incTitle.tvSearch).subscribe(o -> {
            String searchKeyWord = bindingView.incTitle.etSearch.getText().toString();
            // An empty keyword only shows a warning that reuses the hint text; no search is
            // started.
            if (TextUtils.isEmpty(searchKeyWord)) {
                XToastUtils.warning(getString(R.string.conversation_search_hint));
                return;
            }
            // This catch only covers building the stream; errors raised inside it reach the error
            // consumer at the end of searchConversation.
            try {
                searchConversation(searchKeyWord);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }));
    }

    private void searchConversation(String key) {
        // Created lazily: the database query runs only when zip subscribes, on the io scheduler
        // set below.
        Observable<List<ConversationSearchBean>> localDataObservable = Observable.create(new ObservableOnSubscribe<List<ConversationSearchBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ConversationSearchBean>> emitter) throws Exception {
                List<ConversationSearchBean> searchList = searchLocalData(key);
                emitter.onNext(searchList);
            }
        });

        // Each source emits exactly one list and never completes, so zip fires once per search.
        // Each new search disposes the previous one and replaces the stored disposable.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // The first source passed to zip is the title search, so it arrives as remoteList and the
        // database results arrive as localList.
        disposable = Observable.zip(Observable.create(new ObservableOnSubscribe<List<ConversationSearchBean>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<ConversationSearchBean>> emitter) throws Exception {
                        List<ConversationSearchBean> remoteList = searchRemoteData(key);
                        emitter.onNext(remoteList);
                    }
                }), localDataObservable,
                new BiFunction<List<ConversationSearchBean>, List<ConversationSearchBean>, List<ConversationSearchBean>>() {
                    @Override
                    public List<ConversationSearchBean> apply(List<ConversationSearchBean> remoteList, List<ConversationSearchBean> localList) throws Exception {
                        // Remote results come first in remoteList's order, then local results
                        // whose title is not already present.
                        List<ConversationSearchBean> dataList = new ArrayList<>();
                        // Titles from the first list are recorded so database hits with the same
                        // title are dropped. For example, title hits [A, B] and database hits [B,
                        // C] merge to [A, B, C]. A database hit with a null title is always kept.
                        Set<String> titleSet = new TreeSet<>();
                        if(remoteList != null){
                            remoteList.forEach(conversationSearchBean -> {
                                dataList.add(conversationSearchBean);
                                titleSet.add(conversationSearchBean.getTitle());
                            });
                        }
                        if(localList != null){
                            localList.forEach(conversationSearchBean -> {
                                if(conversationSearchBean.getTitle() == null || !titleSet.contains(conversationSearchBean.getTitle())){
                                    dataList.add(conversationSearchBean);
                                }
                            });
                        }
                        return dataList;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Consumer<List<ConversationSearchBean>>() {
                    @Override
                    public void accept(List<ConversationSearchBean> conversationSearchBeans) throws Exception {
                        setMoreList(conversationSearchBeans);
                    }
                }, throwable -> throwable.printStackTrace());
    }

    /**
     * Queries the chat list table for the logged-in user and the keyword. Rows are then keyed by
     * conversation ID in a TreeMap. If several rows share an ID, the last one wins, and the output
     * is sorted by ID. Rows with an empty ID are skipped, and an empty result gives an empty list.
     */
    private List<ConversationSearchBean> searchLocalData(String key){
        ChatDatabase chatDatabase = ChatDatabase.getInstance(TUIChatService.getAppContext());
        String loginUser=V2TIMManager.getInstance().getLoginUser();
        List<ChatListEntity> result = chatDatabase.getChatListDao().queryChatList(loginUser, key);
        if (result==null||result.size()==0){
            return new ArrayList<>();
        }
        Map<String,ChatListEntity> map = new TreeMap<>();
        for (ChatListEntity entity:result){
            if (TextUtils.isEmpty(entity.getConversationId())) {
                continue;
            }
            map.put(entity.getConversationId(),entity);
        }
        if (map.size()==0){
            return new ArrayList<>();
        }
        Iterator it = map.entrySet().iterator();
        List<ConversationSearchBean> searchBeans = new ArrayList<>();
        while(it.hasNext()){
            Map.Entry entry = (Map.Entry)it.next();
            ChatListEntity value = (ChatListEntity) entry.getValue();
            ConversationSearchBean conversationSearchBean = new ConversationSearchBean();
            conversationSearchBean.setId(value.getConversationId());
            conversationSearchBean.setContent(value.getContent());
            // The stored time is in seconds and is scaled to milliseconds before formatting.
            conversationSearchBean.setTime(DateTimeUtil.getTimeFormatText(new Date(value.getTime()*1000L)));
            conversationSearchBean.setTitle(value.getTitle());
            // Accounts starting with "FreeGroup" take their icon from the cached conversation with
            // the same title, and only when that icon path is non-empty. Other accounts use the
            // entity's own getAdavter value.
            if (value.getToAccount().startsWith("FreeGroup")){
                ConversationInfo conversationInfo = conversationInfoMap.get(value.getTitle());
                if (conversationInfo!=null&&!TextUtils.isEmpty(conversationInfo.getIconPath())) {
                    conversationSearchBean.setPath(conversationInfo.getIconPath());
                }
            }else {
                conversationSearchBean.setPath(value.getAdavter());
            }
            // Resources 1 marks a database hit; the click listener then reopens it by ID rather
            // than by title.
            conversationSearchBean.setResources(1);
            searchBeans.add(conversationSearchBean);
        }
        return searchBeans;
    }

    /**
     * Despite the name, this searches the cached conversation map in memory. It is copied under
     * the map's lock, so iteration cannot clash with a concurrent put. Matching is a plain
     * case-sensitive substring test on the title key: "ab" matches "xabc" but not "AB". Beans
     * built here get no ID and no resources value.
     */
    private List<ConversationSearchBean> searchRemoteData(String key) throws JSONException {
        Iterator it;
        synchronized (conversationInfoMap) {
            it = new TreeMap<>(conversationInfoMap).entrySet().iterator();
        }
        List<ConversationSearchBean> searchBeans = new ArrayList<>();
        while(it.hasNext()){
            Map.Entry entry = (Map.Entry)it.next();
            if(!entry.getKey().toString().contains(key)){
                continue;
            }
            ConversationInfo conversationInfo = (ConversationInfo)entry.getValue();
            ConversationSearchBean conversationSearchBean = new ConversationSearchBean();
            conversationSearchBean.setTitle(conversationInfo.getTitle());
            conversationSearchBean.setPath(conversationInfo.getIconPath());
            // A draft takes precedence over the last message for both content and time. Its text
            // is read as JSON and its "content" entry is used. If the text does not parse, or
            // parses to null, the raw draft text is kept.
            if (conversationInfo.getDraft() != null) {
                DraftInfo draft = conversationInfo.getDraft();
                Gson gson = new Gson();
                String content = draft.getDraftText();
                try {
                    HashMap<String, String> jsonDraft = gson.fromJson(draft.getDraftText(), HashMap.class);
                    if(jsonDraft != null){
                        content = jsonDraft.get("content");
                    }
                } catch (JsonSyntaxException e) {
                    TUIConversationLog.e("ConversationCommonHolder", " getDraftJsonMap error ");
                }
                conversationSearchBean.setContent(content);
                conversationSearchBean.setTime(DateTimeUtil.getTimeFormatText(new Date(draft.getDraftTime()*1000L)));
            }else {
                // With no draft, the display text of the last message comes from the chat service
                // through TUICore.callService, passing the message under the "v2TIMMessage" key.
                Map<String, Object> param = new HashMap<>();
                param.put("v2TIMMessage",conversationInfo.getLastMessage());
                String lastMessage = (String) TUICore.callService("TUIChatService", "getDisplayString", param);
                //判断是否是通知消息
                if(CommonUtils.isJson(lastMessage)){
                    org.json.JSONObject jsonObject = new org.json.JSONObject(lastMessage);
                    String from = jsonObject.optString("from");
                    // optString returns an empty string for a missing "from", so neither equals
                    // check can throw. Messages from "Service" or "System" carry a notice template
                    // inside their "content" string.
                    if (from.equals("Service") || from.equals("System")) {
                        String content = jsonObject.getString("content");
                        if (!TextUtils.isEmpty(content)) {
                            // The regex matches a single backslash, and every one is removed. For
                            // example, {\"a\":1} becomes {"a":1}, which the next line can parse.
                            content = content.replaceAll("\\\\", "");
                        }
                        //解析数据
                        org.json.JSONObject templateJson = new org.json.JSONObject(content);
                        String tno = templateJson.optString("category");
                        org.json.JSONObject paramsJson = null;
                        // contentIndex must be present and integer. Otherwise getInt throws
                        // JSONException, which leaves searchRemoteData and ends the whole zipped
                        // search in the error consumer.
                        int index = templateJson.getInt("contentIndex");
                        String moudleTitle = "";
                        // The presence of "parameters" is tested as a substring of the raw
                        // content. When it is absent, paramsJson stays null and the title stays
                        // empty.
                        if(content.contains("parameters")){
                            paramsJson = new org.json.JSONObject(templateJson.optString("parameters"));
                            moudleTitle = paramsJson.optString("title");
                        }
                        conversationSearchBean.setContent(TUIConversationUtils.parseNoticeMsg(this, tno, index,  moudleTitle, paramsJson));
                    }else{
                        // Other JSON display strings are passed through Html.fromHtml, so only
                        // their plain text is shown.
                        conversationSearchBean.setContent(Html.fromHtml(lastMessage).toString());
                    }
                }else {
                    conversationSearchBean.setContent(lastMessage);
                }
                // The last message time is in seconds and is scaled to milliseconds like the
                // others.
                conversationSearchBean.setTime(DateTimeUtil.getTimeFormatText(new Date(conversationInfo.getLastMessageTime()*1000L)));
            }
            searchBeans.add(conversationSearchBean);
        }
        return searchBeans;
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected BaseQuickAdapter<ConversationSearchBean, BaseViewHolder> createAdapter() {
        conversationSearchAdapter = new ConversationSearchAdapter(this);
        conversationSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position){
                ConversationSearchBean searchBean = conversationSearchAdapter.getItem(position);
                // Database hits are reopened by fetching the conversation by ID from the SDK.
                if(searchBean.getResources() == 1){
                    queryConversationById(searchBean.getId());
                }else {
                    String title = conversationSearchAdapter.getItem(position).getTitle();
                    // Other rows are resolved by title in the cached map, so two conversations
                    // sharing a title both open the one stored last.
                    ConversationInfo conversationInfo = conversationInfoMap.get(title);
                    // Conversations whose ID starts with "c2c_Freeper" open the service notice
                    // list, with conversationInfo.getId() passed as the "id" extra. Before that,
                    // any unread count is cleared. Clearing is asynchronous and its outcome is
                    // only logged, so the list opens without waiting for it.
                    if(!TextUtils.isEmpty(conversationInfo.getConversationId()) && conversationInfo.getConversationId().startsWith("c2c_Freeper")){
                        if(conversationInfo.getUnRead() > 0){
                            V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(conversationInfo.getConversationId(), 0, 0, new V2TIMCallback() {
                                @Override
                                public void onSuccess() {
                                    Log.i("聊天","会话清除成功");
                                }

                                @Override
                                public void onError(int code, String desc) {
                                    Log.i("聊天",code+","+desc);
                                }
                            });
                        }
                        Intent intent = new Intent(ConversationSearchAct.this, ServiceNoticeListAct.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("id", conversationInfo.getId());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }else {
                        // All other conversations open the regular chat screen.
                        TUIConversationUtils.startChatActivity(conversationInfo);
                    }
                }
            }
        });
        return conversationSearchAdapter;
    }

    /**
     * Converts the SDK conversation into a ConversationInfo before opening chat. A failure is only
     * logged, and nothing opens.
     */
    private void queryConversationById(String conversationID) {
        V2TIMManager.getConversationManager().getConversation(conversationID, new V2TIMValueCallback<V2TIMConversation>() {
            @Override
            public void onSuccess(V2TIMConversation v2TIMConversation) {
                ConversationInfo conversationInfo = ConversationUtils.convertV2TIMConversation(v2TIMConversation);
                TUIConversationUtils.startChatActivity(conversationInfo);
            }

            @Override
            public void onError(int code, String desc) {
                TUIConversationLog.v(TAG, "getConversation error, code = " + code + ", desc = " + ErrorMessageConverter.convertIMError(code, desc));
            }
        });
    }

    @Override
    protected RecyclerView.LayoutManager setLayoutManager() {
        return new LinearLayoutManager(this);
    }

    private void initConversationList(){
        // Requests one page of up to 100 conversations starting at sequence 0; no further page is
        // requested, so later conversations cannot be found by title.
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                List<ConversationInfo> conversationList = ConversationUtils.convertV2TIMConversationList(v2TIMConversationResult.getConversationList());
                for(ConversationInfo conversationInfo : conversationList){
                    // Keyed by title, so a later conversation with the same title replaces the
                    // earlier one.
                    conversationInfoMap.put(conversationInfo.getTitle(), conversationInfo);
                }
            }

            @Override
            public void onError(int i, String s) {
                // On failure the map stays empty, so title searches return nothing and only
                // database hits can appear.
                Logger.e("出错了:"+i+",s:"+s);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing here stops a search still running on the io thread from delivering its list
        // after the activity is gone.
        if (disposable!=null&&!disposable.isDisposed()){
            disposable.dispose();
        }
    }


}
