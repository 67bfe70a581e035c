/*
 * Loads red-envelope data over HTTP and exposes each result as a fresh LiveData that its
 * subscriber fills. query fetches the envelope details by number and posts the piece and claim
 * totals on the event bus. It then looks up the currency symbol in the cached contract list, sorts
 * the claim records by amount from largest down, formats them and moves the current user's record
 * to the front. getSignTemp fetches the sign template and yields its "object" string on ec 200, or
 * an empty string. Both register their subscriptions through addDisposable.
 */
package com.factory.freeper.chat.redenvelope.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.belnolin.base.utils.GsonUtils;
import com.belnolin.base.viewmodel.BaseViewModel;
import com.factory.freeper.chat.redenvelope.bean.ContractWalletListBean;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tuicore.dialog.bean.RedEnvelopeDetailsBean;
import com.tencent.qcloud.tuicore.util.TUICoreUtil;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.http.EasyHttp;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.subsciber.BaseSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * 领取红包列表
 */
public class RedEnvelopeListViewModel extends BaseViewModel {
    public RedEnvelopeListViewModel(Application application) {
        super(application);
    }


    /**
     * Symbol of the contract matching the envelope's currency; it is only assigned on a match, so
     * a query with no match keeps the previous query's symbol.
     */
    private String unit = "";

    /**
     * Kept as a field because the forEach lambda below cannot assign a local variable.
     */
    private RedEnvelopeDetailsBean.GotRecordBean myRecord;


    /**
     * ruNo is sent as "reUno"; myImId is compared with each record's uid to find the caller's own
     * claim.
     */
    public MutableLiveData<List<RedEnvelopeDetailsBean.GotRecordBean>> query(String ruNo, String myImId) {
        MutableLiveData<List<RedEnvelopeDetailsBean.GotRecordBean>> result = new MutableLiveData<>();

        Map<String, String> map = new TreeMap<>();
        map.put("reUno", ruNo);
        addDisposable(EasyHttp.get("v1/redEnvelope/detail")
                .headers("timestamp", System.currentTimeMillis() + "")
                .params(map)
                .execute(String.class)
                .subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    public void onError(ApiException e) {
                        e.printStackTrace();

                        // Errors still deliver an empty list so observers stop waiting.
                        result.setValue(new ArrayList<>());
                    }

                    @Override
                    public void onNext(String res) {

                        if (TextUtils.isEmpty(res)) {
                            result.setValue(new ArrayList<>());

                            return;
                        }
                        try {

                            JSONObject response = new JSONObject(res);

                            // optInt yields 0 when "ec" is absent, so a missing code is handled
                            // like any non-200 code.
                            int ec = response.optInt("ec");
                            if (ec != 200) {
                                result.setValue(new ArrayList<>());
                                return;
                            }
                            RedEnvelopeDetailsBean receive = GsonUtils.toBean(response.optString("object"), RedEnvelopeDetailsBean.class);
                            if (receive == null) {
                                result.setValue(new ArrayList<>());
                                return;
                            }
                            // This local ruNo shadows the parameter and holds the currency number,
                            // used both for the symbol match and for amount formatting.
                            String ruNo = receive.getRedEnvelope().getCurrencyUno();
                            //1.取详情中的币种id。2.匹配缓存里的币种id。3.如果相同，就用这个币的unit
                            String contractString = MMKV.defaultMMKV().decodeString("contractList");
                            List<ContractWalletListBean.ContractBean> contractBeans = GsonUtils.jsonToListJudgeNotEmpty(contractString, ContractWalletListBean.ContractBean[].class);
                            int gotCount = receive.getRedEnvelope().getGotCount();
                            int pieces = receive.getRedEnvelope().getPieces();
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("pieces", pieces);
                            jsonObject.put("gotCount", gotCount);
                            // Totals are posted before the list is built, so they arrive even if a
                            // later step throws.
                            LiveEventBus.get("RedEnvelopeListTotal").post(jsonObject);
                            // Entries with an empty uno are skipped, the match ignores case, and a
                            // null currency ends the search at once.
                            for (ContractWalletListBean.ContractBean bean : contractBeans) {
                                if (TextUtils.isEmpty(bean.getUno())) {
                                    continue;
                                }
                                if (ruNo == null) {

                                    break;
                                }
                                if (ruNo.toLowerCase().equals(bean.getUno().toLowerCase())) {
                                    unit = bean.getSymbol();
                                    break;
                                }
                            }


                            List<RedEnvelopeDetailsBean.GotRecordBean> itemsBean = new ArrayList<>();
                            myRecord = null;

                            if (receive.getGotRecord() != null) {
                                // orderAmount serves only as the sort key; amounts 5, 12.5 and 1
                                // sort to 12.5, 5, 1.
                                receive.getGotRecord().forEach(record -> record.setOrderAmount(TUICoreUtil.formatAmount(record.getAmount().toString()).doubleValue()));
                                receive.getGotRecord().sort((o1, o2) -> Double.compare(o2.getOrderAmount(), o1.getOrderAmount()));
                            }

                            // This second pass runs after sorting, so the list keeps its
                            // descending order; setAmount swaps each raw amount for its
                            // currency-formatted value.
                            if (receive.getGotRecord() != null) {
                                receive.getGotRecord().forEach(record -> {
                                    record.setUnit(unit);
                                    record.setAmount(TUICoreUtil.formatAmount(record.getAmount().toString(), ruNo));
                                    if (record.getUid().equals(myImId)) {
                                        myRecord = record;
                                    } else {
                                        itemsBean.add(record);
                                    }
                                });
                            }
                            // myRecord lives on the ViewModel and is cleared before each list is
                            // built, so only a record from this query is put first.
                            if (myRecord != null) {
                                itemsBean.add(0, myRecord);
                            }
                            result.setValue(itemsBean);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }));

        return result;
    }


    public MutableLiveData<String> getSignTemp(Map<String, String> params) {
        MutableLiveData<String> result = new MutableLiveData<>();
        addDisposable(EasyHttp.get("sign/template")
                .headers("timestamp", System.currentTimeMillis() + "")
                .params(params)
                .execute(String.class)
                .subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    public void onError(ApiException e) {

                        // Failure yields an empty string rather than null.
                        result.setValue("");
                    }

                    @Override
                    public void onNext(String res) {


                        String msg = "";
                        // Only ec 200 takes the "object" text; any other code posts the empty
                        // default.
                        com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(res);

                        int ec = jsonObject.getIntValue("ec");
                        if (ec == 200) {
                            msg = jsonObject.getString("object");
                        }

                        result.setValue(msg);
                    }
                }));

        return result;
    }
}
