/*
 * A popup that shows a red envelope, with its sender, remarks and claimed or unclaimed cover, and
 * lets the user snatch it. Tapping the snatch button starts a spin animation and the network
 * request at the same time. The result text appears only after both finish: parseResult shows it
 * right away if the spin has already ended, and otherwise onAnimationEnd shows the stored text.
 * Every response reaching snatchRedEnvelop's observer is posted on LiveEventBus as
 * "EVENT_SNATCH_RED_ENVELOPE_SUCCESS" JSON. Its receiveStatus is -1 for no response, -2 for an
 * empty body, or the server code.
 */
package com.tencent.qcloud.tuicore.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tuicore.R;
import com.tencent.qcloud.tuicore.custom.animation.Rotate3dAnimation;
import com.tencent.qcloud.tuicore.dialog.bean.RedEnvelopeDetailsBean;
import com.tencent.qcloud.tuicore.dialog.bean.RedEnvelopeStatusBean;
import com.tencent.qcloud.tuicore.util.TUICoreImageLoader;
import com.tencent.qcloud.tuicore.util.TUICoreUtil;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuicore.viewmodel.TUIBaseViewModel;
import com.tencent.qcloud.tuicore.viewmodel.TUIResponseBean;

import java.math.BigDecimal;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

public class RedEnvelopeStatusDialog extends BasePopupWindow implements View.OnClickListener {
    private Context context;
    private ImageView ivBox;
    private RoundedImageView ivAdavter;
    private TextView tvUserName;
    private TextView tvRedEnevlopeRemarks;
    private TextView tvSnatchRedEnvelop;
    private TextView tvRedEnvelopeRecord;
    private View popupView;
    private RedEnvelopeStatusBean redEnvelopeStatusBean;
    private View transitionBox;
    private TUIBaseViewModel viewModel;
    private LifecycleOwner lifecycleOwner;
    private TextView tvReceiveStatus; //红包领取结果
    /**
     * True while a snatch request is in flight, which makes repeat taps return early. It is
     * cleared as soon as any response arrives.
     */
    private boolean status;
    /**
     * This text is shown when the spin ends. It stays empty until parseResult or
     * setRedEnvelopeReceiveInfo fills it.
     */
    private String snatchRedEnvelopeResult = "";
    /**
     * Holds the amount from the last got-record whose uid matches the current user. It stays zero
     * when no record matches.
     */
    private BigDecimal gotAmount = BigDecimal.ZERO; //领取到的数量
    private boolean isGroup;

    private MMKV mmkv;
    private int fontSize;
    private boolean isChatModule;
    private ImageView ivSpecies;
    /**
     * False while the spin runs and true once it has ended. It decides whether a result is shown
     * now or deferred to onAnimationEnd.
     */
    private boolean snatchRedEnvelopeAnimation;

    /**
     * This constructor has the viewModel and lifecycleOwner that snatchRedEnvelop needs, and it
     * wires the snatch button. isChatModule is forced to true so that font scaling can apply.
     * initData must run before initView, because initView reads fontSize.
     */
    public RedEnvelopeStatusDialog(Context context, RedEnvelopeStatusBean redEnvelopeStatusBean, TUIBaseViewModel viewModel, LifecycleOwner lifecycleOwner, Dialog dialog) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        this.redEnvelopeStatusBean = redEnvelopeStatusBean;
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
        isChatModule = true;
        initData();
        initView();
        initListener();
    }

    public View onCreateContentView() {
        popupView = createPopupById(R.layout.dialog_red_envelope_status);
        return popupView;
    }

    /**
     * No viewModel or lifecycleOwner is stored, and tvSnatchRedEnvelop gets no listener. A dialog
     * built this way therefore never reaches snatchRedEnvelop.
     */
    public RedEnvelopeStatusDialog(Context context, RedEnvelopeStatusBean redEnvelopeStatusBean, boolean isChatModule) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        this.redEnvelopeStatusBean = redEnvelopeStatusBean;
        this.isChatModule = isChatModule;
        initData();
        initView();
        ivBox.setOnClickListener(this);
        transitionBox.setOnClickListener(this);
        tvRedEnvelopeRecord.setOnClickListener(this);
    }

    private void initData() {
        mmkv = MMKV.defaultMMKV();
        // MMKV returns 0 for a missing int key. In that case the fontSize > 14 check in initView
        // leaves every text size unchanged.
        fontSize = mmkv.decodeInt("CHAT_FONT_SIZE");
    }

    private void initView() {
        ivBox = popupView.findViewById(R.id.ivBox);
        ivAdavter = popupView.findViewById(R.id.ivAdavter);
        tvUserName = popupView.findViewById(R.id.tvUserName);
        tvRedEnevlopeRemarks = popupView.findViewById(R.id.tvRedEnevlopeRemarks);
        tvSnatchRedEnvelop = popupView.findViewById(R.id.tvSnatchRedEnvelop);
        tvRedEnvelopeRecord = popupView.findViewById(R.id.tvRedEnvelopeRecord);
        transitionBox = popupView.findViewById(R.id.transitionBox);
        tvReceiveStatus = findViewById(R.id.tvReceiveStatus);
        ivSpecies = findViewById(R.id.ivSpecies);
        String s = TUICoreUtil.formatAddress(redEnvelopeStatusBean.getSendUserNickName(), 4, 4);
        tvUserName.setText(context.getString(R.string.red_envelope_status_unclaimed_title, s));
        tvRedEnevlopeRemarks.setText(redEnvelopeStatusBean.getRemarks());
        if (!TextUtils.isEmpty(redEnvelopeStatusBean.getSendUserAvatar())) {
            TUICoreImageLoader.loadImage(context, ivAdavter, redEnvelopeStatusBean.getSendUserAvatar());
        } else {
            ivAdavter.setImageResource(R.drawable.img_core_default_adavter);
        }

        // For an envelope that has already been claimed, the claimed cover is shown and the snatch
        // button is hidden.
        if (redEnvelopeStatusBean.isStatus()) {
            //封面已领取
            ivBox.setBackgroundResource(R.drawable.img_core_red_envelope_claimed);
            tvSnatchRedEnvelop.setVisibility(View.GONE);
        } else {
            ivBox.setBackgroundResource(R.drawable.img_core_red_envelope_unclaimed);
        }
        // 直播房间内领取的
        if (redEnvelopeStatusBean.isLiveBroadcastSantchRedEnvelope()) {
            startSpeciesAnimation();
        }
        // Example: with fontSize 16, the user name becomes 16, the remarks 24, the receive status
        // 18 and the record link 14.
        if (fontSize > 14) {
            if (isChatModule) {
                tvUserName.setTextSize(fontSize);
                tvRedEnevlopeRemarks.setTextSize(fontSize + 8);
                tvReceiveStatus.setTextSize(fontSize + 2);
                tvRedEnvelopeRecord.setTextSize(fontSize - 2);
            }
        }
    }

    private void startSpeciesAnimation() {
        ivSpecies.setVisibility(View.VISIBLE);
        // The pivot x is 42 dp in pixels; at a density of 3 that is 126 px. The pivot y is 0.
        float centerX = 42 * context.getResources().getDisplayMetrics().density;
        float centerY = 0.0f;
        float fromDegree = 0.0f;
        float toDegree = 360.0f;
        boolean reverse = true;
        Rotate3dAnimation rotate3dAnimation = new Rotate3dAnimation(fromDegree, toDegree, centerX, centerY, 0f, reverse);
        rotate3dAnimation.setDuration(500); // 设置动画持续时间为500毫秒
        // A repeat count of 4 plays the animation 5 times, about 2500 ms in total.
        rotate3dAnimation.setRepeatCount(4); // 重复4次
        rotate3dAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                snatchRedEnvelopeAnimation = false;
            }

            // The live-room flag picks the target view: tvReceiveStatus for live rooms, the
            // remarks view otherwise.
            @Override
            public void onAnimationEnd(Animation animation) {
                snatchRedEnvelopeAnimation = true;
                if (redEnvelopeStatusBean.isLiveBroadcastSantchRedEnvelope()) {
                    tvReceiveStatus.setVisibility(View.VISIBLE);
                    tvReceiveStatus.setText(snatchRedEnvelopeResult);
                } else {
                    tvRedEnevlopeRemarks.setVisibility(View.VISIBLE);
                    tvRedEnevlopeRemarks.setText(snatchRedEnvelopeResult);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        ivSpecies.startAnimation(rotate3dAnimation);
    }

    /**
     * The record link becomes visible only for group envelopes. For false, the layout's own
     * visibility is left alone.
     */
    public void showReceiveRecord(boolean group) {
        isGroup = group;
        if (isGroup) {
            tvRedEnvelopeRecord.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 只用设置领取结果
     *
     * @param animationStatus 领取结果
     */
    public void setRedEnvelopeReceiveInfo(String animationStatus) {
        tvRedEnevlopeRemarks.setVisibility(View.GONE);
        if (redEnvelopeStatusBean.isLiveBroadcastSantchRedEnvelope()) {
            if (snatchRedEnvelopeAnimation) {
                tvReceiveStatus.setVisibility(View.VISIBLE);
                tvReceiveStatus.setText(animationStatus);
            } else {
                snatchRedEnvelopeResult = animationStatus;
            }
        } else {
            tvReceiveStatus.setVisibility(View.VISIBLE);
            tvReceiveStatus.setText(animationStatus);
        }
    }

    private void initListener() {
        ivBox.setOnClickListener(this);
        transitionBox.setOnClickListener(this);
        tvSnatchRedEnvelop.setOnClickListener(this);
        tvRedEnvelopeRecord.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The status guard stops a second request while the first is pending. The claimed cover
        // and the spin start before the request is sent.
        if (v.getId() == R.id.tvSnatchRedEnvelop) {
            if (status) {
                return;
            }
            status = true;
            ivBox.setBackgroundResource(R.drawable.img_core_red_envelope_claimed);
            startSpeciesAnimation();
            snatchRedEnvelop();
        } else if (v.getId() == R.id.tvRedEnvelopeRecord) {
            Intent intent = new Intent();
            // The record list is opened by class name, with the envelope id passed under "id", and
            // then the popup closes.
            intent.setClassName(context, "com.factory.freeper.chat.redenvelope.RedEnvelopeRecordListActivity");
            Bundle bundle = new Bundle();
            bundle.putString("id", redEnvelopeStatusBean.getRedEnvelopeId());
            intent.putExtras(bundle);
            context.startActivity(intent);
            dismiss();
        } else if (v.getId() == R.id.ivBox) {
            // 点击红包本身不关闭弹窗
        } else if (v.getId() == R.id.transitionBox) {
            dismiss();
        }
    }

    /**
     * The request path is "v1/redEnvelope/snatch" with the envelope id under "reUno". The result
     * is observed through LiveData bound to lifecycleOwner.
     */
    private void snatchRedEnvelop() {
        Map<String, String> objectObjectHashMap = new TreeMap<>();
        objectObjectHashMap.put("reUno", redEnvelopeStatusBean.getRedEnvelopeId());
        viewModel.getRequest("v1/redEnvelope/snatch", objectObjectHashMap).observe(lifecycleOwner, new Observer<TUIResponseBean>() {
            @Override
            public void onChanged(TUIResponseBean response) {
                // After a null response the snatch button stays visible and status is false, so
                // the user can tap again. Any non-null response hides the button.
                status = false;
                if (response == null) {
                    ToastUtil.toastLongMessage("领取红包失败");
                    // The failure payload is built here. The post sits in finally, so the event is
                    // sent even if a put throws.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("status", false);
                        jsonObject.put("data", new Gson().toJson(redEnvelopeStatusBean));
                        jsonObject.put("receiveStatus", -1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } finally {
                        LiveEventBus.get("EVENT_SNATCH_RED_ENVELOPE_SUCCESS").post(jsonObject);
                    }
                    return;
                }
                // A non-200 code shows a toast but still goes on to parseResult. That way the
                // error text and the code are also shown and posted.
                if (response.getCode() != 200) {
                    ToastUtil.toastLongMessage(TUICoreUtil.getErrorMsg(context, response.getCode()));
                }
                tvSnatchRedEnvelop.setVisibility(View.GONE);
                try {
                    parseResult(response.getSuccessObject(), response.getCode(), TUICoreUtil.getErrorMsg(context, response.getCode()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * @param result       红包详情json
     * @param code         200：领取成功
     * @param statusResult 领取失败时显示的结果
     */
    private void parseResult(String result, int code, String statusResult) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("data", new Gson().toJson(redEnvelopeStatusBean));
        jsonObject.put("code", code);

        // An empty body cannot be parsed. It posts receiveStatus -2 with status false and leaves
        // the visible text unchanged.
        if (TextUtils.isEmpty(result)) {
            jsonObject.put("receiveStatus", -2);
            jsonObject.put("status", false);
            LiveEventBus.get("EVENT_SNATCH_RED_ENVELOPE_SUCCESS").post(jsonObject);
            return;
        }

        RedEnvelopeDetailsBean detailsBean = new Gson().fromJson(result, RedEnvelopeDetailsBean.class);
        mmkv = MMKV.defaultMMKV();
        String imId = mmkv.decodeString("imId");
        // 找出当前用户领取到的数量
        if (detailsBean.getGotRecord() != null) {
            // forEach keeps overwriting gotAmount, so the last matching record wins. A missing
            // "imId" never matches, and gotAmount keeps its previous value.
            detailsBean.getGotRecord().stream().filter(recordBean -> recordBean.getUid().equals(imId)).forEach(recordBean -> gotAmount = recordBean.getAmount());
        }

        if (code == 200) {
            // Without a redEnvelope object the currency is unknown, and the default decimals apply.
            snatchRedEnvelopeResult = TUICoreUtil.formatAmount(gotAmount.toString(), detailsBean.getRedEnvelope() == null ? null : detailsBean.getRedEnvelope().getCurrencyUno()) + redEnvelopeStatusBean.getUnit();
        } else {
            snatchRedEnvelopeResult = statusResult;
        }


        // The status line is hidden so that the remarks view is the only place the result appears.
        if (tvReceiveStatus.getVisibility() == View.VISIBLE) {
            tvReceiveStatus.setVisibility(View.GONE);
        }
        // If the spin is still running, onAnimationEnd shows snatchRedEnvelopeResult instead.
        if (snatchRedEnvelopeAnimation) {
            tvRedEnevlopeRemarks.setVisibility(View.VISIBLE);
            tvRedEnevlopeRemarks.setText(snatchRedEnvelopeResult);
        }

        jsonObject.put("status", true);
        jsonObject.put("result", result);
        jsonObject.put("receiveStatus", code);
        // If result has no redEnvelope key, an empty string is posted in its place.
        jsonObject.put("redEnvelope", new JSONObject(result).optString("redEnvelope"));
        // On success the amount is posted as a string; otherwise it is the integer 0.
        jsonObject.put("amount", code == 200 ? gotAmount.toString() : 0);
        LiveEventBus.get("EVENT_SNATCH_RED_ENVELOPE_SUCCESS").post(jsonObject);
    }
}
