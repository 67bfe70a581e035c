/*
 * Shows one group notice with its title, time, text and first image, and opens links or the image
 * when tapped. The notice comes in either as a parcelable bean ("data") or as a JSON string
 * ("noticeJson"), and initData lets the JSON replace the bean. initView escapes the text and
 * colours each URL found in it. The same URL list is extracted again on tap: several URLs open a
 * bottom sheet to choose from, and a single URL opens the web view screen directly.
 */
package com.factory.freeper.chat.group.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnolin.base.base.BaseFreeperActivity;
import com.belnolin.base.constant.ComParamContact;
import com.belnolin.base.utils.GlideUtil;
import com.belnolin.base.utils.GsonUtils;
import com.belnolin.base.utils.RxBindingUtils;
import com.belnolin.base.utils.StatusBarUtil;
import com.belnolin.base.viewmodel.CustomViewModel;
import com.factory.freeper.R;
import com.factory.freeper.chat.group.bean.GroupNoticeListBean;
import com.factory.freeper.databinding.ActGroupNoticeInfoBinding;
import com.factory.freeper.util.FreeperUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.orhanobut.logger.Logger;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;
import com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheet;

import java.util.ArrayList;
import java.util.List;

/**
 * The list screen opens this path and passes the bean under "data".
 */
@Route(path = "/chat/GroupNoticeInfoAct")
public class GroupNoticeInfoAct extends BaseFreeperActivity<CustomViewModel, ActGroupNoticeInfoBinding> {

    /**
     * JSON form of the notice; when non-empty it replaces data in initData.
     */
    @Autowired(name = "noticeJson")
    public String noticeJson;
    /**
     * Parcelable notice; it is what initView renders unless noticeJson overrides it.
     */
    @Autowired(name = "data")
    public GroupNoticeListBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills noticeJson and data from the intent extras so the later init steps can read them.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.act_group_notice_info);
        showContentView();
        setTitle(getString(R.string.group_notice_into_title));
    }

    @Override
    protected void initData() {
        // A null or empty string keeps the parcelable bean; otherwise the parsed JSON wins even if
        // a bean was also passed.
        if (!TextUtils.isEmpty(noticeJson)) {
            data = GsonUtils.fromJson(noticeJson, GroupNoticeListBean.class);
        }
    }

    @Override
    protected void initView() {
        // Top padding equal to the status bar height keeps the content out from under the bar.
        mBaseBinding.llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);

        // Without a notice the views are left unfilled and the image stays as the layout defines
        // it.
        if (data == null) {
            return;
        }

        bindingView.tvTitle.setText(data.getTitle());
        bindingView.tvTime.setText(data.getRowCreate());

        String content = data.getContent();
        List<String> dataList = TUIChatUtils.filterWebsiteUrl(content, 10);

        if (dataList.size() > 0) {
            // The content is escaped first so its own characters show literally, and newlines
            // become <br/> because Html.fromHtml treats raw newlines as spaces; for example
            // "a<b\nc" becomes "a&lt;b<br/>c".
            String htmlContent = TextUtils.htmlEncode(content).replaceAll("\n", "<br/>");
            // highlight every website url found in the content
            for (String d : dataList) {
                if (TextUtils.isEmpty(d)) {
                    continue;
                }
                String url = TUIChatUtils.handlerWebsiteUrl(d.trim());
                // The URL is escaped the same way so it matches its form inside htmlContent; for
                // example "a&b" is searched for as "a&amp;b".
                String encodedUrl = TextUtils.htmlEncode(url);
                // String.replace wraps every occurrence, so a URL that appears twice is coloured
                // in both places.
                htmlContent = htmlContent.replace(encodedUrl, "<span style='color:#0099cc'>" + encodedUrl + "</span>");
            }

            bindingView.tvInfo.setText(Html.fromHtml(htmlContent));
        } else {
            // With no URLs the text is shown as plain text, so no escaping is needed.
            bindingView.tvInfo.setText(content);
        }

        // Only the first image is shown; with none, the image view keeps its layout visibility.
        String imgUrl = FreeperUtil.getFirstImagePath(data.getImages());
        if (!TextUtils.isEmpty(imgUrl)) {
            bindingView.ivImage.setVisibility(View.VISIBLE);
            GlideUtil.load(this, imgUrl, bindingView.ivImage);
        }
    }

    @Override
    protected void initListener() {
        // Opens the preview with a one-item list at position 0 and the page counter hidden.
        addSubscription(RxBindingUtils.clicks(bindingView.ivImage).subscribe(unit -> {
            ArrayList<String> imgStr = new ArrayList<>();
            imgStr.add(FreeperUtil.getFirstImagePath(data.getImages()));

            ARouter.getInstance().build("/base/PicturePreviewActivity")
                    .withStringArrayList("picStr", imgStr)
                    .withBoolean("isGoneCountView", true)
                    .withString("actTitle", "")
                    .withInt("mPosition", 0)
                    .navigation();
        }));

        addSubscription(RxBindingUtils.clicks(bindingView.tvInfo).subscribe(unit -> noticeInfoClick()));
    }

    /**
     * Extracts URLs from the content again each time it is tapped, so the choice always matches
     * the displayed text. Any exception is printed and swallowed, and the tap then does nothing.
     */
    private void noticeInfoClick() {
        String content = data.getContent();
        try {
            List<String> dataList = TUIChatUtils.filterWebsiteUrl(content, 10);
            // Two or more URLs let the user pick one; exactly one opens at once; none does
            // nothing.
            if (dataList.size() > 1) {
                showWebsiteUrlDialog(dataList);
            } else if (dataList.size() > 0) {
                if (!TextUtils.isEmpty(dataList.get(0))) {
                    String url = TUIChatUtils.handlerWebsiteUrl(dataList.get(0));
                    if (!url.startsWith("http")) {
                        url = "http://" + url;
                    }

                    ARouter.getInstance().build("/freeper/DappWebViewAct")
                            .withString("url", url)
                            .withInt("type", 1)
                            .navigation();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lists the non-empty URLs in a centred bottom sheet and opens the one tapped in the web view
     * screen.
     */
    private void showWebsiteUrlDialog(List<String> urlArr) {
        BottomSheet.BottomListSheetBuilder builder = new BottomSheet.BottomListSheetBuilder(this);
        builder.setTitle(getString(R.string.group_notice_select_website_url_title));
        builder.setIsCenter(true);

        // shownUrls keeps the same order as the sheet items, so a tapped position maps back
        // correctly even when empty entries were skipped; for ["", "a.com"], item 0 is "a.com".
        List<String> shownUrls = new ArrayList<>();
        for (String s : urlArr) {
            if (TextUtils.isEmpty(s)) {
                continue;
            }
            shownUrls.add(s);
            builder.addItem(TUIChatUtils.handlerWebsiteUrl(s));
        }

        builder.setOnSheetItemClickListener(new BottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
            @Override
            public void onClick(BottomSheet dialog, View itemView, int position, String tag) {
                dialog.dismiss();
                Logger.i("position:" + position + "," + tag + "," + shownUrls.get(position));
                String url = TUIChatUtils.handlerWebsiteUrl(shownUrls.get(position));
                if (!url.startsWith("http")) {
                    url = "http://" + url;
                }
                ARouter.getInstance().build("/freeper/DappWebViewAct")
                        .withString("url", url)
                        .withInt("type", 1)
                        .navigation();
            }
        });

        builder.build().show();
    }

    @Override
    protected void initLiveEventBus() {

    }

    /**
     * Picks a dark status bar font on a white bar for theme 0, and the dark background colour
     * otherwise.
     */
    @Override
    public boolean isSetStatusBar() {
        ImmersionBar.with(mContext)
                .statusBarDarkFont(ComParamContact.getThemeType() == 0)
                .statusBarColor(ComParamContact.getThemeType() == 0 ? R.color.white
                        : com.factory.freeperai.R.color.white_bg_dark)
                .init();
        return false;
    }
}
