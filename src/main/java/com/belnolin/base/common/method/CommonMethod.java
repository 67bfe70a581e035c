/*
 * Shared static helpers for the app's screens: loading images and resizing their view to match the
 * picture's aspect ratio, compressing and uploading picked images, checking server JSON replies,
 * opening agreement pages, checking real-name verification, toggling button looks, and turning
 * numeric codes into display labels. The image helpers chain together: upImgCompress compresses
 * the files, hands the results to commonUpImg for upload, and each path ends by posting to the
 * "KEY_COMMON_UPIMGCOMPLETE" event, with a comma-joined URL string on success or null otherwise.
 * Subscribers to that key therefore get one final event per call, whatever the outcome.
 */
package com.belnolin.base.common.method;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.belnolin.base.R;
import com.belnolin.base.constant.HttpUrlContact;
import com.belnolin.base.entity.CommonUPFile;
import com.belnolin.base.entity.CommunityInfo;
import com.belnolin.base.entity.UserInfoDTO;
import com.belnolin.base.popup.PopupGoCertification;
import com.belnolin.base.utils.CommonUtils;
import com.belnolin.base.utils.DeviceUtil;
import com.belnolin.base.utils.XToastUtils;
import com.belnolin.base.viewmodel.CommonViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.orhanobut.logger.Logger;
import com.tencent.mmkv.MMKV;
import com.xuexiang.xui.utils.DensityUtils;
import com.zs.easy.imgcompress.EasyImgCompress;
import com.zs.easy.imgcompress.bean.ErrorBean;
import com.zs.easy.imgcompress.listener.OnCompressMultiplePicsListener;
import com.zs.easy.imgcompress.util.GBMBKBUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupSDK;

public class CommonMethod {

    /**
     * Selector values for changBtnView's btnType; only their distinctness matters, since they are
     * compared in its switch.
     */
    public static final int TYPE_VIEW_BUTTON = 144;
    public static final int TYPE_VIEW_TEXTVIEW = 145;
 /*
 说明：
 加载社区信息
 参数：无
 返回：CommunityInfo
 */
    public static CommunityInfo loadCommunityInfo(){
        MMKV mmkv = MMKV.defaultMMKV();
        // The returned object is freshly constructed, so callers get default field values on every
        // call.
        CommunityInfo communityInfo = new CommunityInfo();

        return communityInfo;
    }
    /*
      说明：
      图片自适应包括gif

      参数：Activity activity
      */
    public static void pictureShowAdaptation(final ImageView iv,
                                             final String imgUrl, final Activity activity) {
        try {
            // The picture is first fetched as a Bitmap only to read its pixel size; the memory
            // cache is skipped, and the visible image is loaded in a second request once the view
            // has been resized.
            Glide.with(activity).asBitmap().load(imgUrl)
                    .skipMemoryCache(true)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        }


                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // The view may be gone by the time the asynchronous load finishes, so
                            // a null view ends the callback without resizing.
                            if (null == iv)
                                return;

                            // 适配图片
                            if (iv.getScaleType() != ImageView.ScaleType.FIT_XY) {
                                // FIT_XY stretches the image to fill the bounds computed below, so
                                // the displayed aspect ratio comes from the new height rather than
                                // from Glide's scaling.
                                iv.setScaleType(ImageView.ScaleType.FIT_XY);
                            }

                            ViewGroup.LayoutParams lp = iv.getLayoutParams();
                            // Width is the view's measured width minus horizontal padding, so the
                            // view must already be laid out; before layout getWidth() is 0, giving
                            // a content height of 0 plus vertical padding.
                            int vw = iv.getWidth()
                                    - iv.getPaddingLeft()
                                    - iv.getPaddingRight();

                            float val = (float) vw / (float) resource.getWidth();
                            // Height keeps the bitmap's ratio at the content width, plus vertical
                            // padding. Example: content width 1000, bitmap 500x800, padding 0
                            // gives scale 2.0 and height 1600.
                            int vh = Math.round(resource.getHeight() * val)
                                    + iv.getPaddingTop()
                                    + iv.getPaddingBottom();
                            lp.height = vh;
                            // Width is set separately from the device width minus 32 converted
                            // through dp2px, and does not reuse the vw used for the height.
                            lp.width = DensityUtils.dp2px(DeviceUtil.getWidth(activity) - 32.0F);
                            iv.setLayoutParams(lp);
                            // The second load shows the real image, animated GIFs included, and
                            // falls back to the default shop picture if it fails.
                            Glide.with(activity).load(imgUrl).error(R.mipmap.smallshop_defaultimg).into(iv);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

   /*
      说明：
      图片多张压缩
      参数：
     Activity activity
      */
    public static void upImgCompress(int maxPx, int maxSize, final ArrayList<String> result, final Activity activity) {
        // A null or empty list skips compression but still posts a null completion event, so
        // waiting listeners are released.
        if (result != null && result.size() > 0) {
            // maxPx limits the pixel dimensions and maxSize limits the output size, as passed to
            // the compression library.
            EasyImgCompress.withMultiPics(activity, result)
                    .maxPx(maxPx)
                    .maxSize(maxSize)
                    .enableLog(true)
                    .setOnCompressMultiplePicsListener(new OnCompressMultiplePicsListener() {
                        @Override
                        public void onStart() {
                            Log.i("EasyImgCompress", "onStart");
                        }

                        @Override
                        public void onSuccess(List<File> successFiles) {
                            // Upload starts only when every picture compressed; the completion
                            // event is then posted from commonUpImg after the server replies.
                            commonUpImg(successFiles,activity);

                            for (int i = 0; i < successFiles.size(); i++) {
                                Log.i("EasyImgCompress", "onSuccess: successFile size = " + GBMBKBUtil.getSize(successFiles.get(i).length()) + "path = " + successFiles.get(i).getAbsolutePath());
                            }

                        }

                        @Override
                        public void onHasError(List<File> successFiles, List<ErrorBean> errorImages) {
                            // If any picture fails, the pictures that did compress are not
                            // uploaded; listeners get null and the loop below only logs the files.
                            LiveEventBus.get("KEY_COMMON_UPIMGCOMPLETE").post(null);
                            for (int i = 0; i < successFiles.size(); i++) {
                                Log.i("EasyImgCompress", "onHasError: successFile  size = " + GBMBKBUtil.getSize(successFiles.get(i).length()) + "path = " + successFiles.get(i).getAbsolutePath());
                            }
                            for (int i = 0; i < errorImages.size(); i++) {
                                Log.e("EasyImgCompress", "onHasError: errorImg url = " + errorImages.get(i).getErrorImgUrl());
                                Log.e("EasyImgCompress", "onHasError: errorImg msg = " + errorImages.get(i).getErrorMsg());
                            }


                        }
                    })
                    .start();
        } else {
            LiveEventBus.get("KEY_COMMON_UPIMGCOMPLETE").post(null);
            Logger.e("图片压缩失败：","没有获取到本地图地址");

        }
    }
    /*
      说明：
      图片上传
      参数：
      List<File> fs,
      Activity activity
      */
    private static void commonUpImg(final List<File> fs, Activity activity) {
        // A new view model is created for each upload with the application from BasePopupSDK
        // rather than the activity context.
        CommonViewModel commonViewModel = new CommonViewModel(BasePopupSDK.getApplication());
        // The cast requires the activity to implement LifecycleOwner, otherwise a
        // ClassCastException is thrown; the observer stays tied to that activity's lifecycle.
        commonViewModel.upLoadFile(fs).observe((LifecycleOwner) activity, new Observer<List<CommonUPFile>>() {
            @Override
            public void onChanged(List<CommonUPFile> commonUPFiles) {
                if (null != commonUPFiles && commonUPFiles.size() > 0) {
                    String url = "";
                    // URLs are joined with commas in list order. Example: "a" and "b" give "a,b".
                    // An empty first URL is replaced by the next one rather than leaving a leading
                    // comma.
                    for (int i = 0; i < commonUPFiles.size(); i++) {
                        if (url.isEmpty()) {
                            url = commonUPFiles.get(i).getUrl();
                        } else {
                            url = url + "," + commonUPFiles.get(i).getUrl();
                        }
                    }
                    LiveEventBus.get("KEY_COMMON_UPIMGCOMPLETE").post(url);
                }else {
                    // A null or empty reply is reported as null, the same value used for
                    // compression failures.
                    LiveEventBus.get("KEY_COMMON_UPIMGCOMPLETE").post(null);
                }
            }
        });
    }

       /*
      说明：
      响应数据状态处理
      参数：
      String s
      返回：
     boolean
      */
    public static boolean rsponseResultBooleanFilter(String s) {
        // A null body counts as failure without showing a toast.
        if (s == null) {
            return false;
        }

        // Expects a JSON object with an integer "code"; 0 means success, and any other value shows
        // the server's "message" as a warning toast.
        JSONObject jsonObject = JSONObject.parseObject(s);
        int code = jsonObject.getInteger("code");

        if (code != 0) {
            XToastUtils.warning(jsonObject.getString("message"));
            return false;
        }

        return true;
    }

  /*
     说明：
     响应数据状态处理
     参数：
     String s
     返回：
    String
     */
    public static String rsponseResultStringFilter(String s) {
        if (s == null) {
            return null;
        }

        JSONObject jsonObject = JSONObject.parseObject(s);
        int code = jsonObject.getInteger("code");
        // "data" is read before the code check, but it is returned only when code is 0; otherwise
        // the caller gets null, the same value as for a null body.
        String data = jsonObject.getString("data");

        if (code != 0) {
            XToastUtils.warning(jsonObject.getString("message"));
            return null;
        }

        return data;
    }
    /*
  说明：
    跳转协议/政策H5页面
  参数：
  int pos 协议类型，见 loadAgreementPolicyTypeTxt
  */
    public static void jumpH5AgreementPolicy(int pos) {
        // The type number is passed as the "given" query parameter. Example: pos 3 opens the
        // policy URL with "?given=3" and the title "《隐私政策》".
        String webUrl = HttpUrlContact.URL_APP_PRIVACY_POLICYNEW + "?given=" + pos;
        ARouter.getInstance().build("/login/UserAgreementWebViewActivity")
                .withString("desc", loadAgreementPolicyTypeTxt(pos))
                .withString("webUrl", webUrl).navigation();
    }

    /*
说明：
用户所用功能实名认证检测
参数：无
返回：boolean
*/
    public static boolean realAuthVerify() {
        MMKV mmkv = MMKV.defaultMMKV();
        // Reads the user profile cached under "MMKV_USER_INFO"; with no cached profile the user
        // counts as unverified.
        UserInfoDTO userInfoDTO = mmkv.decodeParcelable("MMKV_USER_INFO", UserInfoDTO.class);
        boolean bool = false;
        if (userInfoDTO == null) {
            return bool;
        }

        // Any positive isRealAuth value counts as verified; zero or negative does not.
        if (userInfoDTO.getIsRealAuth() > 0) {
            bool = true;
        }

        return bool;
    }
         /*
                  说明：
                  去实名认证
                  参数：
             Context mContext
                  */
    public static void goCertification(Context mContext) {
        // Only shows the prompt popup; the result of any verification is not returned here.
        new PopupGoCertification(mContext).showPopupWindow();
    }

    /*
    说明：
    按钮设置类型，色值透明度，按钮状态
    参数：
    Button button,
    TextView textView,
    boolean btnReanOnly,
    int btnType
    TYPE_VIEW_BUTTON:设置button;
    TYPE_VIEW_TEXTVIEW:设置textView;
     */
    public static void changBtnView(Button button, TextView textView, boolean btnReanOnly, int btnType) {

        // Only the view matching btnType is touched, so the other argument may be null; an unknown
        // btnType changes nothing.
        switch (btnType) {
            case TYPE_VIEW_BUTTON:
                // The flag is used directly as the enabled state: true makes the view clickable
                // with full opacity and the opaque white text, false disables it with alpha 70 and
                // the translucent white color.
                button.setEnabled(btnReanOnly);
                button.getBackground().setAlpha(btnReanOnly ? 255 : 70);//设置alpha,范围为0~255
                button.setTextColor(btnReanOnly ? CommonUtils.getColor(R.color.color_ffffff_const) : CommonUtils.getColor(R.color.color_fffffftransparent70_const));
                break;
            case TYPE_VIEW_TEXTVIEW:
                textView.setEnabled(btnReanOnly);
                textView.getBackground().setAlpha(btnReanOnly ? 255 : 70);//设置alpha,范围为0~255
                textView.setTextColor(btnReanOnly ? CommonUtils.getColor(R.color.color_ffffff_const) : CommonUtils.getColor(R.color.color_fffffftransparent70_const));
                break;
            default:
                break;
        }

    }
    /*
       说明：
         获取市场搜索历史（当前返回空列表）
       返回：
      List<String>
       */
    public static List<String> loadMarketSearchHistory() {
        // A new list is returned on each call, so callers may add to it without affecting later
        // calls.
        return  new ArrayList<String>();
    }
 /*
说明：
清空市场搜索历史（当前无操作）
 */
    public static void clearMarketSearchHistory() {

    }
    /*
  说明：
    保存市场搜索词（当前无操作）
  参数：
  String word
  */
    public static void savaMarketSearchWord(String word) {

    }
    /*
     说明：
   根据类型加载相应文字
     参数：
     int type
     1=免责条款;2=用户协议;3=隐私政策;4=入驻协议;5=二手协议;6=租赁协议;7=缴费协议;8=关于我们
     返回：
    String： 返回对应的文字
     */
    public static String loadAgreementPolicyTypeTxt(int type) {

        // Numbers outside 1 to 8 yield an empty string, which jumpH5AgreementPolicy then passes as
        // the page title.
        switch (type) {
            case 1:
                return "《免责条款》";
            case 2:
                return "《用户协议》";
            case 3:
                return "《隐私政策》";
            case 4:
                return "《入驻协议》";
            case 5:
                return "《二手协议》";
            case 6:
                return "《租赁协议》";
            case 7:
                return "《缴费协议》";
            case 8:
                return "《关于我们》";
            default:
                return "";

        }
    }
     /* 说明：
      根据flag类型加载相应文字
        参数：
       int flag

      1、装修管理费  2、高层物业服务费  3、低层物业服务费  4、别墅物业服务费  5、底商物业服务费 6、供暖费 7、自定义名称 8、建筑面积  9、装修押金  10、固定金额 11、车辆管理费 12、车位租金 13、按户 14、电梯维护 15、电梯使用 16、公共卫生费
        返回：
       String： 返回对应的文字
        */

    public static String loadProperTyPayTitle(int flag) {
        String tempStr = "";
        // Any flag outside 1 to 16, such as 0 or 17, falls to the default label "默认费用" rather than
        // an empty string.
        switch (flag) {
            case 1:
                tempStr = "装修管理费";
                break;
            case 2:
                tempStr = "高层物业服务费";
                break;
            case 3:
                tempStr = "低层物业服务费";
                break;
            case 4:
                tempStr = "别墅物业服务费";
                break;
            case 5:
                tempStr = "底商物业服务费";
                break;
            case 6:
                tempStr = "供暖费";
                break;
            case 7:
                tempStr = "自定义名称";
                break;
            case 8:
                tempStr = "建筑面积";
                break;
            case 9:
                tempStr = "装修押金";
                break;
            case 10:
                tempStr = "固定金额";
                break;
            case 11:
                tempStr = "车辆管理费";
                break;
            case 12:
                tempStr = "车位租金";
                break;
            case 13:
                tempStr = "按户";
                break;
            case 14:
                tempStr = "电梯维护";
                break;
            case 15:
                tempStr = "电梯使用";
                break;
            case 16:
                tempStr = "公共卫生费";
                break;
            default:
                tempStr = "默认费用";
                break;
        }

        return tempStr;
    }
}
