/*
 * Shows a bottom-sheet form for creating a red envelope paid in a token. It reads cached token
 * contracts, wallet balances, networks and currency decimals from MMKV, lists the tokens under a
 * chain filter, and checks the count, amount and remark. It then turns the amount into integer
 * base units using the token's decimals and posts a JSONObject on LiveEventBus under the caller's
 * event key. Each constructor runs initData first, which builds the lists and adapters, then
 * initView and initListener. If any cache entry is empty, a toast is shown, the dialog dismisses
 * after 500 ms and the view setup is skipped.
 */
package com.tencent.qcloud.tuicore.dialog;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tuicore.R;
import com.tencent.qcloud.tuicore.databinding.DialogCreateRedEnvelopeBinding;
import com.tencent.qcloud.tuicore.dialog.adapter.HorizontalChainListAdapter;
import com.tencent.qcloud.tuicore.dialog.adapter.SelectTokenListAdapter;
import com.tencent.qcloud.tuicore.dialog.bean.DialogFontSizeBean;
import com.tencent.qcloud.tuicore.dialog.bean.SelectChainBean;
import com.tencent.qcloud.tuicore.dialog.bean.SelectTokenBean;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuicore.util.TUICoreUtil;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreateRedEnvelopeDialog extends BottomSheetDialog {

    private EditText etRedPacketNumber;
    private EditText etRedPacketMoney;
    private EditText etRedPacketRemarks;
    /**
     * LiveEventBus channel that receives the finished envelope JSON in submit.
     */
    private String eventKey;
    private RecyclerView recyclerView;
    private RecyclerView selectAuthorRv;
    private RecyclerView rvChain;
    private SelectTokenListAdapter selectAuthorListAdapter;
    private SelectTokenListAdapter selectTokenListAdapter;
    private HorizontalChainListAdapter horizontalChainListAdapter;
    /**
     * Holds the synthetic "all" entry first, then one entry per cached network; the status flags
     * mark the chain that is highlighted.
     */
    private List<SelectChainBean> chainList;
    /**
     * The subset of list currently shown in the token grid; it holds the same bean objects as
     * list, so select flags set on one show in the other.
     */
    private List<SelectTokenBean> selectTokenList;
    /**
     * Every token parsed from the contract cache, in cache order; each bean's position equals its
     * index here.
     */
    private List<SelectTokenBean> list;
    private Context context;
    private Disposable disposable;
    private TextView tvTokenUnit;
    private TextView tvConfirm;
    private TextView tvMultiplePeople;
    private LinearLayout linMultiplePeople;
    /**
     * Starts true, so the count is required and both fields gate the confirm button;
     * hideGroupRedEnvelopeView turns it off.
     */
    private boolean isGroupRedEnvelope = true;
    private TextView tvNumberTip;
    private TextView tvRecharge;
    private TextView tvBalance;
    private TextView tvBalanceRemark;
    private TextView tvTitle;
    /**
     * The token the amount refers to; a chain click that matches no token leaves it null, which
     * check rejects.
     */
    private SelectTokenBean selectTokenBean;
    /**
     * Index into list of the token selected at start; initView reads list at this index, so list
     * must not be empty.
     */
    private int selectPosition = 0;
    /**
     * Maps a currency's uno to its decimals, read from currencyJson; a missing decimals value
     * becomes 0 through optInt.
     */
    private Map<String, Integer> currencyMap;
    private int fontSize;
    private boolean isChatModule;
    /**
     * True once the cached data has been read; the public methods return early while it is false
     * because their views were never bound.
     */
    private boolean initDataStatus;
    /**
     * Set only by the list constructor; when true, setParams adds the selected recipients to the
     * payload.
     */
    private boolean isAudienceSendRedEnvelope;
    /**
     * Candidate recipients built from the caller's JSON; the section is shown only when there are
     * more than MIN_SHOW_SELECT_AUTHOR_SIZE of them.
     */
    private List<SelectTokenBean> mAuchorList = new ArrayList<>();
    private final int MIN_SHOW_SELECT_AUTHOR_SIZE = 1;
    private Application application;

    /**
     * Chat-side constructor; isChatModule lets initData switch to the font-size-bound layout.
     */
    public CreateRedEnvelopeDialog(Context context, String eventKey, boolean isChatModule) {
        super(context, R.style.CoreBottomSheetDialog);
        setContentView(R.layout.dialog_create_red_envelope);
        this.application = (Application) application;
        this.eventKey = eventKey;
        this.context = context;
        this.isChatModule  = isChatModule;
        // initData must run before initView, because initView attaches the adapters created there
        // and reads list at selectPosition.
        boolean isInitSuccess = initData();
        if(isInitSuccess){
            initView();
            initListener();
        }
    }

    /**
     * Audience-side constructor; isChatModule keeps its default false, so initData always uses the
     * plain layout.
     */
    public CreateRedEnvelopeDialog(Context context, String eventKey , List<JSONObject> list) {
        super(context, R.style.CoreBottomSheetDialog);
        this.eventKey = eventKey;
        this.context = context;
        boolean isInitSuccess = initData();
        if(isInitSuccess){
            // Recipients are loaded before initView, which decides from mAuchorList's size whether
            // to show the recipient grid; a list of one or zero leaves it hidden.
            if(list != null && list.size() > 1){
                setAuthorList(list);
            }
            initView();
            initListener();
            // Set after the views exist; it is only read later, when submit calls setParams.
            this.isAudienceSendRedEnvelope = true;
        }

    }

    /**
     * Maps each JSON entry's userId, userName and adavter fields to a bean's id, name and image,
     * then preselects the first entry; any exception is only printed.
     */
    private void setAuthorList(List<JSONObject> list) {
        try {
            for(JSONObject obj : list){
                SelectTokenBean selectAuthorListBean = new SelectTokenBean();
                selectAuthorListBean.setId(obj.optString("userId"));
                selectAuthorListBean.setName(obj.optString("userName"));
                selectAuthorListBean.setImageUrl(obj.optString("adavter"));
                mAuchorList.add(selectAuthorListBean);
            }
            mAuchorList.get(0).setSelect(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean initData() {
        list = new ArrayList<>();
        selectTokenList = new ArrayList<>();
        chainList = new ArrayList<>();

        MMKV mmkv = MMKV.defaultMMKV();
        String contractList = mmkv.decodeString("contractList", "");
        String myWalletListJson = mmkv.decodeString("myWalletListJson", "");
        String netWorkListJson = mmkv.decodeString("netWorkListJson", "");
        String currencyListJson = mmkv.decodeString("currencyJson", "");
        //没有缓存数据时提示并关闭dialog
        if (TextUtils.isEmpty(contractList) || TextUtils.isEmpty(myWalletListJson) || TextUtils.isEmpty(netWorkListJson) || TextUtils.isEmpty(currencyListJson)) {
            //吐司
            initDataStatus = false;
            ToastUtil.toastLongMessage("获取发红包的基础数据失败，请重新进入直播或者聊天页面");
            // Dismisses on the main thread 500 ms later; returning false makes the constructors
            // skip initView and initListener.
            disposable = Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(aLong -> dismiss());
            return false;
        }
        Log.i("Create", currencyListJson);
        // TreeMap keyed by currency uno with the raw points string; a repeated uno keeps the last
        // value.
        Map<String, String> walletMap = new TreeMap<>();
        currencyMap = new TreeMap<>();
        try {
            JSONArray list = new JSONArray(currencyListJson);
            for (int i = 0; i < list.length(); i++) {
                JSONObject obj = list.getJSONObject(i);
                currencyMap.put(obj.optString("uno"), obj.optInt("decimals"));
            }
            setWalletMap(myWalletListJson, walletMap);
            setSelectTokenList(contractList, walletMap);
            // Set before setChainList, which returns at once while the flag is false; the wallet
            // map is filled first so that setSelectTokenList can look up balances.
            initDataStatus = true;
            setChainList(netWorkListJson);

        } catch (Exception e) {
            // A parse failure is only printed; whatever beans were added before it stay in the
            // lists, and the method still goes on to return true.
            e.printStackTrace();
        }
        // With fontSize 16 in the chat module, the binding gets 14, 16 and 18 dp converted to
        // pixels; sizes of 14 or less, or calls outside chat, use the plain layout.
        fontSize = mmkv.decodeInt("CHAT_FONT_SIZE");
        if (fontSize > 14&&isChatModule) {
            DialogCreateRedEnvelopeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_create_red_envelope, null, false);
            DialogFontSizeBean fontSizeBean = new DialogFontSizeBean();
            fontSizeBean.setMinFontSize(ScreenUtil.dip2px((float) (fontSize - 2)));
            fontSizeBean.setNormalFontSize(ScreenUtil.dip2px((float) fontSize));
            fontSizeBean.setMaxFontSize(ScreenUtil.dip2px((float) (fontSize +  2)));
            binding.setFontSizeBean(fontSizeBean);
            // Replaces any earlier content view, so the findViewById calls in initView resolve
            // against this inflated root.
            setContentView(binding.getRoot());
        } else {
            setContentView(R.layout.dialog_create_red_envelope);

        }
        // The adapters are created here, before initView attaches them to their RecyclerViews.
        setChainListAdapter();
        setSelectTokenAdapter();
        // Picks up the token marked selected; setSelectTokenList marks index 0, so selectPosition
        // is normally 0, and if several were marked, the last one would win.
        list.stream().filter(new Predicate<SelectTokenBean>() {
            @Override
            public boolean test(SelectTokenBean selectTokenBean) {
                return selectTokenBean.isSelect();
            }
        }).forEach(new java.util.function.Consumer<SelectTokenBean>() {
            @Override
            public void accept(SelectTokenBean selectTokenBean) {
                CreateRedEnvelopeDialog.this.selectTokenBean = selectTokenBean;
                selectPosition = selectTokenBean.getPosition();
            }
        });
        initDataStatus = true;
        return true;
    }

    /**
     * On a chain click it rebuilds the visible token set, selects the first matching token,
     * refreshes the unit and balance labels, highlights only the clicked chain and clears the
     * amount. For example, with tokens x on A and y, z on B, clicking B shows y and z with y
     * selected.
     */
    private void setChainListAdapter() {
        horizontalChainListAdapter = new HorizontalChainListAdapter(context, chainList, fontSize);
        horizontalChainListAdapter.setChainListItemClick(new HorizontalChainListAdapter.IChainListItemClick() {
            @Override
            public void onItemClick(SelectChainBean chainBean) {
                // Cleared first, so if no token belongs to the chain nothing stays selected and
                // check will ask for a currency.
                selectTokenBean = null;
                List<SelectTokenBean> tempList = new ArrayList<>();
                //根据链展示币种
                if (chainBean.getChainCode().equals("all")) {
                    //显示全部
                    for (SelectTokenBean obj : list) {
                        obj.setSelect(false);
                        tempList.add(obj);
                    }
                } else {
                    //显示对应链币种
                    list.stream().filter(new Predicate<SelectTokenBean>() {
                        @Override
                        public boolean test(SelectTokenBean selectTokenBean) {
                            return selectTokenBean.getChainCode().equals(chainBean.getChainCode());
                        }
                    }).forEach(new java.util.function.Consumer<SelectTokenBean>() {
                        @Override
                        public void accept(SelectTokenBean selectTokenBean) {
                            selectTokenBean.setSelect(false);
                            tempList.add(selectTokenBean);
                        }
                    });
                }
                //默认选择第一个币种
                if (tempList.size() > 0) {
                    tempList.get(0).setSelect(true);
                    selectTokenBean = tempList.get(0);
                    tvTokenUnit.setText(selectTokenBean.getUnit());
                    tvBalance.setText(context.getString(R.string.red_envelope_balance, selectTokenBean.getBalance() + "") + selectTokenBean.getUnit());
                    // When tempList is empty these labels keep showing the previously chosen
                    // token.
                    tvBalanceRemark.setText(context.getString(R.string.red_envelope_max_amount_tip) + selectTokenBean.getUnit());
                }
                selectTokenList.clear();
                selectTokenList.addAll(tempList);
                selectTokenListAdapter.notifyDataSetChanged();
                for (SelectChainBean obj : chainList) {
                    if (obj.getChainCode().equals(chainBean.getChainCode())) {
                        obj.setStatus(true);
                    } else {
                        obj.setStatus(false);
                    }
                }
                horizontalChainListAdapter.notifyDataSetChanged();
                // The amount is cleared because the token, and so its balance and decimals, may
                // have changed.
                etRedPacketMoney.setText("");
            }
        });
    }

    /**
     * A token click updates the unit and balance labels, then marks only the bean with the same id
     * as selected across the full list, including tokens hidden by the chain filter.
     */
    private void setSelectTokenAdapter() {
        selectTokenListAdapter = new SelectTokenListAdapter(context, selectTokenList, fontSize);
        selectTokenListAdapter.setSelectTokenListItemClick(new SelectTokenListAdapter.ISelectTokenListItemClick() {
            @Override
            public void onItemClick(SelectTokenBean selectTokenBean) {
                tvTokenUnit.setText(selectTokenBean.getUnit());
                CreateRedEnvelopeDialog.this.selectTokenBean = selectTokenBean;
                tvBalance.setText(context.getString(R.string.red_envelope_balance, selectTokenBean.getBalance() + "") + selectTokenBean.getUnit());
                tvBalanceRemark.setText(context.getString(R.string.red_envelope_max_amount_tip) + selectTokenBean.getUnit());

                List<SelectTokenBean> tempList = new ArrayList<>();
                for (SelectTokenBean obj : list) {
                    if (obj.getId().equals(selectTokenBean.getId())) {
                        obj.setSelect(true);
                        // The amount is cleared only when a bean matches the clicked id.
                        etRedPacketMoney.setText("");
                    } else {
                        obj.setSelect(false);
                    }
                    tempList.add(obj);
                }
                // Re-fills list with the same beans in the same order; the grid refreshes from
                // selectTokenList, which holds those same objects.
                list.clear();
                list.addAll(tempList);
                selectTokenListAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initView() {
        etRedPacketNumber = findViewById(R.id.etRedPacketNumber);
        etRedPacketMoney = findViewById(R.id.etRedPacketMoney);
        etRedPacketRemarks = findViewById(R.id.etRedPacketRemarks);
        recyclerView = findViewById(R.id.recyclerView);
        // Tokens are shown three per row, and chains in a horizontal strip below.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(selectTokenListAdapter);
        rvChain = findViewById(R.id.rvChain);
        rvChain.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rvChain.setAdapter(horizontalChainListAdapter);
        tvTokenUnit = findViewById(R.id.tvTokenUnit);
        tvConfirm = findViewById(R.id.tvConfirm);
        tvMultiplePeople = findViewById(R.id.tvMultiplePeople);
        linMultiplePeople = findViewById(R.id.linMultiplePeople);
        tvNumberTip = findViewById(R.id.tvNumberTip);
        tvTokenUnit.setText(list.get(selectPosition).getUnit());
        selectTokenBean = list.get(selectPosition);
        tvRecharge = findViewById(R.id.tvRecharge);
        tvBalance = findViewById(R.id.tvBalance);
        tvTitle = findViewById(R.id.tvTitle);
        tvBalanceRemark = (TextView) findViewById(R.id.tvBalanceRemark);
        tvBalance.setText(context.getString(R.string.red_envelope_balance, selectTokenBean.getBalance() + "") + selectTokenBean.getUnit());
        tvBalanceRemark.setText(context.getString(R.string.red_envelope_max_amount_tip) + selectTokenBean.getUnit());
        // Lets the keyboard resize the sheet so the input fields stay in view.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Shown only with more than one candidate; the chat constructor never fills mAuchorList,
        // so this section stays hidden there.
        if(mAuchorList.size() > MIN_SHOW_SELECT_AUTHOR_SIZE){
            TextView tvRewardLabel = (TextView) findViewById(R.id.tvRewardLabel);
            selectAuthorRv = (RecyclerView)findViewById(R.id.rvReward);
            tvRewardLabel.setVisibility(View.VISIBLE);
            selectAuthorRv.setVisibility(View.VISIBLE);
            selectAuthorRv.setLayoutManager(new GridLayoutManager(context,2));
            setAuthorListAdapter();
            selectAuthorRv.setAdapter(selectAuthorListAdapter);
        }
    }

    /**
     * Reuses the token adapter for recipients in a two-column grid; each click flips the matching
     * entry's flag, so any number of recipients, including none, can be selected.
     */
    private void setAuthorListAdapter() {
        selectAuthorListAdapter = new SelectTokenListAdapter(context, mAuchorList, fontSize);
        selectAuthorListAdapter.setSelectTokenListItemClick(new SelectTokenListAdapter.ISelectTokenListItemClick() {
            @Override
            public void onItemClick(SelectTokenBean selectTokenBean) {
                List<SelectTokenBean> tempList = new ArrayList<>();
                for(SelectTokenBean obj : mAuchorList){
                    if(selectTokenBean.getId().equals(obj.getId())){
                        obj.setSelect(!selectTokenBean.isSelect());
                    }
                    tempList.add(obj);
                }
                mAuchorList.clear();
                mAuchorList.addAll(tempList);
                selectAuthorListAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initListener() {
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        tvRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores a flag in MMKV before opening a web activity by class name with type 2,
                // then closes the dialog.
                MMKV.defaultMMKV().encode("goRecharge", true);
                Intent intent = new Intent();
                intent.setClassName(context, "com.factory.freeper.web.NewDappWebViewAct");
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                intent.putExtras(bundle);
                context.startActivity(intent);
                dismiss();
            }
        });
        // At construction this still holds its initial true, so the Rx watcher is always attached
        // here; hideGroupRedEnvelopeView adds its own watcher afterwards.
        if (isGroupRedEnvelope) {
            addTextChangeListener();
        }
    }

    private void addTextChangeListener() {
        // skip(1) drops the text each field already holds when subscribed, so combineLatest emits
        // only after both fields have been edited at least once.
        Observable<CharSequence> numberObservable = RxTextView.textChanges(etRedPacketNumber).skip(1);
        Observable<CharSequence> moneyObservable = RxTextView.textChanges(etRedPacketMoney).skip(1);
        // Confirm is enabled only while both the count and the amount are non-empty.
        Observable.combineLatest(numberObservable, moneyObservable, new BiFunction<CharSequence, CharSequence, Boolean>() {
            @Override
            public Boolean apply(CharSequence charSequence, CharSequence charSequence2) throws Exception {
                String number = charSequence.toString();
                String money = charSequence2.toString();
                if (!TextUtils.isEmpty(number) && !TextUtils.isEmpty(money)) {
                    return true;
                } else {
                    return false;
                }
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                tvConfirm.setEnabled(aBoolean);
                tvConfirm.setBackgroundResource(aBoolean ? R.drawable.core_base_btn_radius_25 : R.drawable.core_base_btn_disable_radius_25);
            }
        });
    }

    private void submit() {
        String number = etRedPacketNumber.getEditableText().toString();
        String money = etRedPacketMoney.getEditableText().toString();
        String remarks = etRedPacketRemarks.getEditableText().toString();
        // Remarks longer than 15 characters are rejected; an empty remark is replaced by the hint
        // text before checking.
        if (remarks.length() > 15) {
            ToastUtil.toastLongMessage(context.getString(R.string.red_envelope_max_remarks_error_tip));
            return;
        }
        if (TextUtils.isEmpty(remarks)) {
            remarks = context.getString(R.string.create_red_packet_hint_remarks);
        }
        if (!check(number, money, remarks)) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        boolean canSendRedPacket = true;
        try {
            setParams(jsonObject, number, remarks, money);
            //按币种精度换算金额，换算后为0则不能发送
            //获取提交金额单位精度 使用 BigDecimal
            boolean unitCheckSuccess = false;
            // Scales the amount into base units and drops any fraction; for example, "1.5" with 18
            // decimals gives 1500000000000000000, while "0.0000001" with 6 decimals gives 0.1,
            // which truncates to 0 and is refused.
            BigInteger value = new BigDecimal(money).multiply(BigDecimal.TEN.pow(selectTokenBean.getDecimals())).toBigInteger();
            // In either branch only a nonzero base-unit value allows sending; tokens with zero
            // decimals are compared through intValue.
            if (selectTokenBean.getDecimals() > 0) {
                if (value.floatValue() != 0) {
                    unitCheckSuccess = true;
                } else if (value.floatValue() == 0) {
                    unitCheckSuccess = false;
                }
            } else {
                if (value.intValue() != 0) {
                    unitCheckSuccess = true;
                } else {
                    unitCheckSuccess = false;
                }
            }
            canSendRedPacket = unitCheckSuccess;
        } catch (JSONException e) {
            // A JSONException from building the payload is rethrown unchecked rather than shown to
            // the user.
            throw new RuntimeException(e);
        }
        if (canSendRedPacket) {
            // The receiver on eventKey gets the payload; the dialog closes only after a successful
            // post.
            LiveEventBus.get(eventKey).post(jsonObject);
            dismiss();
        } else {
            ToastUtil.toastLongMessage("money error");
        }
    }

    /**
     * Runs the checks in order and stops at the first failure with its own toast. The count is
     * needed only for group envelopes; the amount must parse as a BigDecimal, be no more than the
     * balance, be nonzero and be no more than 100 in token units. For example, a balance of
     * "50.1234" with an amount of "60" fails the balance check.
     */
    private boolean check(String number, String money, String remarks) {
        if (isGroupRedEnvelope && TextUtils.isEmpty(number)) {
            ToastUtil.toastLongMessage(context.getString(R.string.create_red_packet_please_enter_number));
            return false;
        }
        // Rejects the count when TUICoreUtil.isAllZero reports it.
        if (isGroupRedEnvelope && TUICoreUtil.isAllZero(number)) {
            ToastUtil.toastLongMessage(context.getString(R.string.red_envelope_number_zero_tip));
            return false;
        }
        if (TextUtils.isEmpty(money)) {
            ToastUtil.toastLongMessage(context.getString(R.string.create_red_packet_please_enter_money));
            return false;
        }
        if (selectTokenBean == null) {
            ToastUtil.toastLongMessage(context.getString(R.string.create_red_packet_please_enter_currency));
            return false;
        }
        try {
            new BigDecimal(money);
        } catch (NumberFormatException e) {
            ToastUtil.toastLongMessage(context.getString(R.string.create_red_packet_please_enter_money));
            return false;
        }
        // Compares as doubles the user's amount and the balance string stored on the bean.
        if (Double.parseDouble(money) > Double.parseDouble(selectTokenBean.getBalance())) {
            ToastUtil.toastLongMessage(context.getString(R.string.red_red_packet_balance_insufficient, selectTokenBean.getUnit()));
            return false;
        }
        if (Double.parseDouble(money)  == 0) {
            ToastUtil.toastLongMessage(context.getString(R.string.red_envelope_number_zero_tip));
            return false;
        }
        if(Double.parseDouble(money)>100){
            ToastUtil.toastLongMessage(context.getString(R.string.red_envelope_max_amount_tip));
            return false;
        }
        if (TextUtils.isEmpty(remarks)) {
            ToastUtil.toastLongMessage(context.getString(R.string.create_red_packet_please_enter_title));
            return false;
        }
        return true;
    }

    /**
     * The payload holds the count as typed, the amount in integer base units, the token's symbol,
     * its decimals and its contract uno. In audience mode, rewardUsers with appointAuthor 1 are
     * added only when at least one recipient is selected.
     */
    private void setParams(JSONObject jsonObject, String number, String remarks, String money) throws JSONException {
        jsonObject.put("number", number);
        jsonObject.put("remarks", remarks);
        // Uses the same scaling as the check in submit, so the value posted is the one that was
        // checked to be nonzero.
        jsonObject.put("money", new BigDecimal(money).multiply(BigDecimal.TEN.pow(selectTokenBean.getDecimals())).toBigInteger());
        jsonObject.put("unit", selectTokenBean.getUnit());
        jsonObject.put("isGroupRedEnvelope", isGroupRedEnvelope);
        jsonObject.put("decimals", selectTokenBean.getDecimals());
        jsonObject.put("contractAddress",  selectTokenBean.getContractAddress());
        if(isAudienceSendRedEnvelope){
            JSONArray jsonArray = new JSONArray();
            for(SelectTokenBean obj : mAuchorList){
                if(obj.isSelect()){
                    jsonArray.put(obj.getId());
                }
            }
            if(jsonArray.length() > 0){
                jsonObject.put("rewardUsers",jsonArray);
                jsonObject.put("appointAuthor",1);
            }
        }
    }

    /**
     * Switches the form to a single recipient: it hides the count inputs, stops requiring a count,
     * and adds a watcher that enables confirm whenever the amount is non-empty.
     */
    public void hideGroupRedEnvelopeView() {
        if (!initDataStatus) {
            return;
        }
        tvMultiplePeople.setVisibility(View.GONE);
        linMultiplePeople.setVisibility(View.GONE);
        tvNumberTip.setVisibility(View.GONE);
        isGroupRedEnvelope = false;
        etRedPacketMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean aBoolean = !TextUtils.isEmpty(s);
                tvConfirm.setEnabled(aBoolean);
                tvConfirm.setBackgroundResource(aBoolean ? R.drawable.core_base_btn_radius_25 : R.drawable.core_base_btn_disable_radius_25);
            }
        });
    }

    /**
     * Does nothing when the cached data failed to load, because tvTitle was never bound.
     */
    public void setDialogTitle(String title) {
        if (!initDataStatus) {
            return;
        }
        tvTitle.setText(title);
    }

    /**
     * Maps each wallet entry's currencyUno to its raw points string; entries without a currencyUno
     * are skipped.
     */
    private void setWalletMap(String myWalletListJson, Map<String, String> walletMap) throws JSONException {
        if (!TextUtils.isEmpty(myWalletListJson)) {
            JSONArray list = new JSONArray(myWalletListJson);
            for (int i = 0; i < list.length(); i++) {
                JSONObject obj = list.optJSONObject(i);
                String points = obj.optString("points");
                String currencyUno = obj.optString("currencyUno");
                if (!TextUtils.isEmpty(currencyUno)) {
                    walletMap.put(currencyUno, points);
                }
            }
        }
    }


    /**
     * Builds one bean per contract, selecting index 0. getInt on decimals throws when the field is
     * missing, which stops the loop and is caught in initData.
     */
    private void setSelectTokenList(String contractList, Map<String, String> walletMap) throws JSONException {
        if (!TextUtils.isEmpty(contractList)) {
            JSONArray list = new JSONArray(contractList);
            for (int i = 0; i < list.length(); i++) {
                JSONObject obj = list.optJSONObject(i);
                SelectTokenBean bean = new SelectTokenBean();
                bean.setPosition(i);
                bean.setId(obj.optString("id"));
                bean.setUnit(obj.optString("symbol"));
                bean.setImageUrl(obj.optString("icon"));
                bean.setChainCode(obj.optString("code"));
                bean.setContractAddress(obj.optString("uno"));
                bean.setName(obj.optString("name"));
                bean.setDecimals(obj.getInt("decimals"));
                bean.setSelect(i == 0);
                // The balance is looked up by the contract's uno; a token with no wallet entry
                // shows "0".
                if (walletMap.containsKey(bean.getContractAddress())) {
                    String balance = walletMap.get(bean.getContractAddress());
                    if (bean.getDecimals() > 0) {

                        // Scales the raw points with TUICoreUtil.formatAmount, cuts to 4 places
                        // with ROUND_DOWN and converts through a double, so 1.23456789 becomes
                        // "1.2345" and 0.0001 becomes the text "1.0E-4".
                        String strBalance = TUICoreUtil.formatAmount(balance, bean.getDecimals() > 0 ? bean.getDecimals() : 18).setScale(4, BigDecimal.ROUND_DOWN).doubleValue() + "";
                        bean.setBalance(strBalance);
                    } else {
                        bean.setBalance(balance);
                    }
                } else {
                    bean.setBalance("0");
                }
                // The same bean goes into both lists, so select flags are shared between them.
                this.list.add(bean);
                selectTokenList.add(bean);
            }
        }
    }

    /**
     * Each call appends an "all" entry and then the networks; it never clears chainList, so
     * calling it twice would list them twice.
     */
    public void setChainList(String netWorkListJson) throws JSONException {
        if (!initDataStatus) {
            return;
        }
        if (netWorkListJson == null) {
            return;
        }
        //默认添加所有链
        SelectChainBean selectChain = new SelectChainBean();
        selectChain.setChainId("all");
        selectChain.setChainCode("all");
        selectChain.setName(context.getString(R.string.red_envelope_all_chain));
        // The "all" entry starts highlighted to match the full token list shown at first.
        selectChain.setStatus(true);
        chainList.add(selectChain);
        JSONArray list = new JSONArray(netWorkListJson);
        for (int i = 0; i < list.length(); i++) {
            JSONObject obj = list.optJSONObject(i);
            SelectChainBean bean = new SelectChainBean();
            bean.setChainId(obj.optString("chainId"));
            bean.setChainCode(obj.optString("chainCode"));
            bean.setName(obj.optString("name"));
            chainList.add(bean);
        }
    }
}
