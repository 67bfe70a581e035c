/*
 * Binds each claim record of a red envelope to a list row showing avatar, title and amount, with
 * paging support from LoadMoreModule.
 */
package com.factory.freeper.chat.redenvelope.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.belnolin.base.constant.HttpUrlContact;
import com.belnolin.base.utils.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.factory.freeper.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tuicore.dialog.bean.RedEnvelopeDetailsBean;
import com.tencent.qcloud.tuicore.util.TUICoreUtil;

public class RedEnvelopeListAdapter extends BaseQuickAdapter<RedEnvelopeDetailsBean.GotRecordBean, BaseViewHolder> implements LoadMoreModule {
    private Context context;

    public RedEnvelopeListAdapter(Context context) {
        super(R.layout.item_red_envelope_list);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, RedEnvelopeDetailsBean.GotRecordBean item) {


        // A relative avatar path such as "a.png" becomes UPLOAD_FILE_URL + "fmw/a.png"; values
        // starting with "http" are kept as they are.
        String adavter = item.getProfileImageUrl();
        if (!TextUtils.isEmpty(adavter) && !adavter.startsWith("http")) {
            adavter = HttpUrlContact.UPLOAD_FILE_URL + "fmw/" + adavter;
        }
        // A null or empty avatar falls back to a bundled logo instead of a network load.
        if (TextUtils.isEmpty(adavter)) {
            helper.setImageResource(R.id.ivAdavter, com.factory.freeperai.R.mipmap.img_aboutus_logo);
        } else {
            RoundedImageView ivAdavter = helper.findView(R.id.ivAdavter);
            GlideUtil.load(context, adavter, ivAdavter);
        }

        // Title preference: domain, then nickname, then the formatted address.
        String title = item.getDomain();
        if (TextUtils.isEmpty(title)) {
            title = item.getNickname();
        }

        helper.setText(R.id.tvTitle, TextUtils.isEmpty(title) ? TUICoreUtil.formatAddress(item.getAddress()) : title);

        // Amount and unit are joined with no space; the unit is set on each record by the view
        // model before the list arrives.
        helper.setText(R.id.tvAmount, item.getAmount().toString() + item.getUnit());
    }
}
