/*
 * Screen for writing a group notice made of a title, body text and an optional picture chosen
 * through a sortable nine-photo grid. initData reads stored user info and a noticeGroupAttributes
 * flag from MMKV, and that flag picks one of two publishing paths. Submitting shows a loading
 * dialog and uploads only the first picked image, compressing it first when it exceeds 3 MB. The
 * notice is then either posted to the server (creating the group there and retrying when code
 * 10206 comes back) or written as a JSON "notice" group attribute through the Tencent IM SDK. On
 * success both paths post the same two LiveEventBus refresh events and close the screen.
 */
package com.factory.freeper.chat.group.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.belnolin.base.base.BaseFreeperActivity;
import com.belnolin.base.constant.ComParamContact;
import com.belnolin.base.entity.FreeperUserInfo;
import com.belnolin.base.utils.CommonUtils;
import com.belnolin.base.utils.DeviceUtil;
import com.belnolin.base.utils.RxBindingUtils;
import com.belnolin.base.utils.XToastUtils;
import com.belnolin.base.viewmodel.CustomViewModel;
import com.factory.freeper.R;
import com.factory.freeper.databinding.ActAddNoticeBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.orhanobut.logger.Logger;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.mmkv.MMKV;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;
import com.zs.easy.imgcompress.EasyImgCompress;
import com.zs.easy.imgcompress.bean.ErrorBean;
import com.zs.easy.imgcompress.listener.OnCompressMultiplePicsListener;
import com.zs.easy.imgcompress.util.GBMBKBUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the grid's delegate for add, delete, preview and reorder clicks, and as the
 * EasyPermissions callback target for the photo permission request.
 */
public class AddNoticeAct extends BaseFreeperActivity<CustomViewModel, ActAddNoticeBinding> implements BGASortableNinePhotoLayout.Delegate, EasyPermissions.PermissionCallbacks {
    private MiniLoadingDialog miniLoadingDialog;
    private MMKV mmkv;
    private FreeperUserInfo freeperUserInfo;

    /**
     * Rebuilt from scratch on every getParams call, so it only ever holds the last request's
     * fields.
     */
    private HashMap<String, Object> submitParams;
    /**
     * 0 sends the notice to the server; any other value writes it as an IM group attribute. It
     * stays 0 when no user info is stored, because initData returns before reading it.
     */
    private int noticeGroupAttributes;
    private BGASortableNinePhotoLayout mPhotosSnpl;
    /**
     * Kept in step with the grid's paths by add, delete and reorder callbacks; only index 0 is
     * ever uploaded.
     */
    private ArrayList<String> imageList;

    private final int PRC_PHOTO_PICKER = 101;
    private final int RC_CHOOSE_PHOTO = 1;
    private final int RC_PHOTO_PREVIEW = 2;

    /**
     * Checked on every Android version, but only requested as-is below Android 13; from API 33 the
     * request asks for READ_MEDIA_IMAGES instead of READ_EXTERNAL_STORAGE.
     */
    private final String[] PERMISSION = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    /**
     * 3 × 1024 × 1024 bytes (3 MB); it is both the size that triggers compression and the target
     * size passed to the compressor.
     */
    private final int MAX_IMAGE_SIZE = 3145728;

    /**
     * The three router fields are filled by ARouter.inject in onCreate; groupId becomes the
     * notice's channel id, while name and avatar are only used by createGroup.
     */
    @Autowired(name = "groupId")
    public String groupId;
    @Autowired(name = "groupName")
    public String groupName;
    @Autowired(name = "groupAvatar")
    public String groupAvatar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before anything reads groupId, groupName or groupAvatar, or they stay null.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.act_add_notice);
        setNoTitle();
        showContentView();
    }

    @Override
    public boolean isSetStatusBar() {
        // Theme 0 gets dark status-bar text on white; any other theme gets the dark background
        // colour with light text.
        ImmersionBar.with(mContext)
                .statusBarDarkFont(ComParamContact.getThemeType() == 0)
                .statusBarColor(ComParamContact.getThemeType() == 0 ? R.color.white : com.factory.freeperai.R.color.white_bg_dark)
                .init();
        return false;
    }

    @Override
    protected void initData() {
        mmkv = MMKV.defaultMMKV();
        imageList = new ArrayList<>();
        miniLoadingDialog = WidgetUtils.getMiniLoadingDialog(this, "loading");
        String userInfo = MMKV.defaultMMKV().decodeString("userInfo");
        // Without stored user info, freeperUserInfo stays null and noticeGroupAttributes keeps its
        // default of 0, so submissions take the server path.
        if (TextUtils.isEmpty(userInfo)) {
            return;
        }
        freeperUserInfo = JSONObject.parseObject(userInfo, FreeperUserInfo.class);
        noticeGroupAttributes = mmkv.decodeInt("noticeGroupAttributes");
    }

    @Override
    protected void initView() {
        // Theme 1 switches the title and content fields to white text on the dark rounded
        // background; every other theme value gets the light styling.
        if (ComParamContact.getThemeType() == 1) {
            bindingView.metTitle.setMetTextColor(CommonUtils.getColor(R.color.white));
            bindingView.metTitle.setUnderlineColor(CommonUtils.getColor(R.color.white));
            bindingView.mletContent.setContentTextColor(CommonUtils.getColor(R.color.white));
            bindingView.mletContent.setBackgroundDrawable(getDrawable(com.factory.freeperai.R.drawable.core_bg_text_radius6_dark));
            bindingView.metTitle.setBaseColor(CommonUtils.getColor(R.color.white));
        } else {
            bindingView.mletContent.setContentTextColor(CommonUtils.getColor(R.color.color_text_333));
            bindingView.metTitle.setMetTextColor(CommonUtils.getColor(R.color.color_text_333));
            bindingView.metTitle.setUnderlineColor(CommonUtils.getColor(R.color.color_common_line));
            bindingView.mletContent.setBackgroundDrawable(getDrawable(com.factory.freeperai.R.drawable.core_bg_text_radius6_light));
        }

        mPhotosSnpl = bindingView.mPhotosSnpl;
        // Opens the soft keyboard on the title field so typing can start right away.
        DeviceUtil.showSoftInput(bindingView.metTitle, this);
    }

    @Override
    protected void initListener() {
        mPhotosSnpl.setDelegate(this);

        addSubscription(RxBindingUtils.clicks(bindingView.ivBack).subscribe(a -> finish()));
        // Both watchers recompute the submit button's state after each edit of either field.
        bindingView.metTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setConfirmEnabled();
            }
        });

        bindingView.mletContent.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setConfirmEnabled();
            }
        });

        addSubscription(RxBindingUtils.clicks(bindingView.tvSubmit).subscribe(a -> {
            if (check()) {
                submit();
            }
        }));
    }

    /**
     * Enables submit only when the title has 1–20 characters and the content 1–300. For example, a
     * 21-character title or a 301-character body disables it. Lengths count UTF-16 units, so some
     * emoji count as two.
     */
    private void setConfirmEnabled() {
        String tempTitle = bindingView.metTitle.getEditValue();
        String tempContent = bindingView.mletContent.getContentText();
        Logger.i("tempTitle:" + tempTitle + ",tempContent:" + tempContent);
        if (TextUtils.isEmpty(tempTitle) || TextUtils.isEmpty(tempContent) || (tempTitle.length() <= 0) || tempTitle.length() >= 21 || tempContent.length() <= 0 || tempContent.length() >= 301) {
            bindingView.tvSubmit.setEnabled(false);
        } else {
            bindingView.tvSubmit.setEnabled(true);
        }
    }

    /**
     * Runs on the submit click and blocks submission with an error toast when the title or the
     * content is empty.
     */
    private boolean check() {
        String tempTitle = bindingView.metTitle.getEditValue();
        String tempContent = bindingView.mletContent.getContentText();

        if (TextUtils.isEmpty(tempTitle) || (tempTitle.length() < 1 && tempTitle.length() > 10)) {
            XToastUtils.error(getString(R.string.group_add_notice_title_length_error));
            return false;
        }

        if (TextUtils.isEmpty(tempContent) || (tempContent.length() < 1 && tempContent.length() > 300)) {
            XToastUtils.error(getString(R.string.group_add_notice_title_length_error));
            return false;
        }
        return true;
    }

    @Override
    protected void initLiveEventBus() {

    }

    /**
     * Shows the loading dialog that every later branch must either dismiss or leave by finishing.
     * For example, a 5 MB first image goes through compressImage, a 2 MB one is uploaded directly,
     * and no image publishes with an empty image URL.
     */
    private void submit() {
        miniLoadingDialog.show();
        if (imageList.size() > 0) {
            String imagePath = imageList.get(0);
            File immFile = new File(imagePath);
            // File.length returns 0 for a missing file, so an unreadable path skips compression
            // and goes straight to upload.
            if (immFile.length() > MAX_IMAGE_SIZE) {
                compressImage();
            } else {
                uploadImage(immFile);
            }
        } else {
            if (noticeGroupAttributes == 0) {
                saveNotice("");
            } else {
                editGroupAttributes("");
            }
        }
    }

    /**
     * Compresses only the first picked image to at most 1200 px and 3 MB. On success the first
     * output file is uploaded; on any error the dialog is dismissed and nothing is published.
     */
    private void compressImage() {
        List<String> paths = new ArrayList<>();
        paths.add(imageList.get(0));
        EasyImgCompress.withMultiPics(this, paths)
                .maxPx(1200)
                .maxSize(MAX_IMAGE_SIZE)
                .enableLog(true)
                .setOnCompressMultiplePicsListener(new OnCompressMultiplePicsListener() {
                    @Override
                    public void onStart() {
                        Logger.i("onStart");
                    }

                    @Override
                    public void onSuccess(List<File> successFile) {
                        // Only the first compressed file is used, matching the single path passed
                        // in.
                        uploadImage(successFile.get(0));

                        for (int i = 0; i < successFile.size(); i++) {
                            Logger.d("onSuccess: successFile size = " + GBMBKBUtil.getSize(successFile.get(i).length())
                                    + "path = " + successFile.get(i).getAbsolutePath());
                        }

                    }

                    @Override
                    public void onHasError(List<File> successFile,
                                           List<ErrorBean> failMsg) {
                        for (int i = 0; i < successFile.size(); i++) {
                            Logger.i("onHasError: successFile  size = "
                                    + GBMBKBUtil.getSize(successFile.get(i).length())
                                    + "path = "
                                    + successFile.get(i).getAbsolutePath());
                        }
                        for (int i = 0; i < failMsg.size(); i++) {
                            Logger.d("onHasError: errorImg url = " + failMsg.get(i).getErrorImgUrl());
                            Logger.d("onHasError: errorImg msg = " + failMsg.get(i).getErrorMsg());
                        }
                        XToastUtils.error("压缩文件出现异常");
                        miniLoadingDialog.dismiss();
                    }
                }).start();
    }

    /**
     * Uploads under module "nft" and passes the returned URL to the same branch that submit uses
     * when there is no image. A null result means the upload failed, so the dialog is dismissed.
     */
    private void uploadImage(File imgFile) {
        Map<String, Object> params = new TreeMap<>();
        params.put("module", "nft");
        viewModel.upload(imgFile, params).observe(this, bean -> {
            if (bean != null) {
                if (noticeGroupAttributes == 0) {
                    saveNotice(bean.getUrl());
                } else {
                    editGroupAttributes(bean.getUrl());
                }
            } else {
                XToastUtils.error("上传封面图失败");
                miniLoadingDialog.dismiss();
            }
        });
    }

    /**
     * On success it dismisses the dialog, posts both refresh events and closes. Code 10206
     * triggers createGroup, which calls back here with the same image URL. Any other failure shows
     * the server's message.
     */
    private void saveNotice(String groupImage) {
        viewModel.save("auth/charGroupMemberNotice/addChatGroupNotice", getParams(groupImage)).observe(this, bean -> {
            if (bean.isStatus()) {
                miniLoadingDialog.dismiss();
                LiveEventBus.get("KEY_REFRESH_GROUP_NOTICE_LIST").post("");
                LiveEventBus.get("EVENT_REFERSH_CHAT_LIST_NOTICE_VIEW").post("");
                finish();
            } else {
                if (bean.getCode() == 10206) {
                    createGroup(groupImage);
                } else {
                    miniLoadingDialog.dismiss();
                    XToastUtils.error(bean.getErrMessage());
                }
            }
        });
    }

    /**
     * Registers the group using the router-provided id, name and avatar, then retries saveNotice.
     * On failure it only dismisses the dialog and shows no message.
     */
    private void createGroup(String groupImage) {
        Map<String, Object> params = new TreeMap<>();
        params.put("channel_id", groupId);
        params.put("title", groupName);
        params.put("imageUrl", groupAvatar);
        viewModel.save("v1/group/create", params).observe(this, item -> {
                    Logger.i("saveFreeGroupMember:" + item.getCode() + "," + item.isStatus());
                    if (item.isStatus()) {
                        saveNotice(groupImage);
                    } else {
                        miniLoadingDialog.dismiss();
                    }
                }
        );
    }

    /**
     * Reads the title and content when the request is built, which happens after any image upload
     * has finished.
     */
    private HashMap<String, Object> getParams(String groupImage) {
        submitParams = new HashMap<>();
        submitParams.put("channelId", groupId);
        submitParams.put("title", bindingView.metTitle.getEditValue());
        submitParams.put("content", bindingView.mletContent.getContentText());
        submitParams.put("images", groupImage);
        return submitParams;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null-checked because onDestroy can run before initData has created the dialog.
        if (miniLoadingDialog != null) miniLoadingDialog.recycle();
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        choicePhotoWrapper();
    }

    /**
     * Opens the picker when every permission in PERMISSION is held; otherwise it requests them,
     * and the answer is handled in onRequestPermissionsResult.
     */
    @AfterPermissionGranted(PRC_PHOTO_PICKER)
    private void choicePhotoWrapper() {
        if (EasyPermissions.hasPermissions(this, PERMISSION)) {
            startSelectPageAct();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES}, PRC_PHOTO_PICKER);
        } else {
            ActivityCompat.requestPermissions(this, PERMISSION, PRC_PHOTO_PICKER);
        }
    }

    private void startSelectPageAct() {
        // Photos taken with the camera from the picker are saved in the app-specific external
        // "groupImage" directory.
        File takePhotoDir = new File(getExternalFilesDir("groupImage").getAbsolutePath());
        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                .cameraFileDir(takePhotoDir)
                .maxChooseCount(mPhotosSnpl.getMaxItemCount() - mPhotosSnpl.getItemCount())
                .selectedPhotos(null)
                .pauseOnScroll(false)
                .build();
        startActivityForResult(photoPickerIntent, RC_CHOOSE_PHOTO);
    }

    /**
     * Removes the same index from the grid and from imageList; an exception thrown by either
     * removal is logged and ignored.
     */
    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        try {
            mPhotosSnpl.removeItem(position);
            imageList.remove(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        Intent photoPickerPreviewIntent = new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models) // 当前预览的图片路径集合
                .selectedPhotos(models) // 当前已选中的图片路径集合
                .maxChooseCount(mPhotosSnpl.getMaxItemCount()) // 图片选择张数的最大值
                .currentPosition(position) // 当前预览图片的索引
                .isFromTakePhoto(true)
                .build();
        startActivityForResult(photoPickerPreviewIntent, RC_PHOTO_PREVIEW);
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
        // After a drag reorder, imageList is rebuilt in the grid's new order so that index 0, the
        // uploaded image, is the first photo shown.
        imageList = new ArrayList<>();
        for (String path : models) {
            imageList.add(path);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == PRC_PHOTO_PICKER) {
            Toast.makeText(this, "您拒绝了「图片选择」所需要的相关权限，请到应用管理手动开启!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The picker opens only if every requested permission was granted; otherwise a warning
        // toast points the user to the app settings.
        if (requestCode == PRC_PHOTO_PICKER) {
            if (checkPermissionResult(grantResults)) {
                startSelectPageAct();
            } else {
                XToastUtils.warning("您拒绝了「图片选择」所需要的相关权限，请到应用管理手动开启!");
            }
        }
    }

    /**
     * Returns true unless some entry is PERMISSION_DENIED, so an empty results array counts as all
     * granted.
     */
    private boolean checkPermissionResult(int[] grantResults) {
        boolean isAllGranted = true;
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                isAllGranted = false;
                break;
            }
        }
        return isAllGranted;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or preview changes nothing.
        if (resultCode != RESULT_OK) {
            Log.i(TAG, "onActivityResult:" + resultCode);
            return;
        }
        // Only the picker's result is handled; the selected paths are appended both to imageList
        // and to the grid so the two stay aligned.
        if (requestCode == RC_CHOOSE_PHOTO) {
            ArrayList<String> selectedPhotos = BGAPhotoPickerActivity.getSelectedPhotos(data);
            if (imageList != null && imageList.size() > 0) {
                imageList.addAll(selectedPhotos);
            } else {
                for (String path : selectedPhotos) {
                    imageList.add(path);
                }
            }
            mPhotosSnpl.addMoreData(selectedPhotos);
        }
    }

    /**
     * Builds the notice as JSON with the same fields the server path sends, plus rowCreate (the
     * day as yyyy-MM-dd) and an id taken from the 12-character yyyyMMddHHmm stamp with its first 3
     * characters dropped, leaving 9 digits. The result is stored as a string under the "notice"
     * key.
     */
    private void editGroupAttributes(String groupImage) {
        HashMap<String, String> groupAttributes = new HashMap<>();
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("channelId", groupId);
            jsonObject.put("title", bindingView.metTitle.getEditValue());
            jsonObject.put("content", bindingView.mletContent.getContentText());
            jsonObject.put("images", groupImage);
            jsonObject.put("rowCreate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            jsonObject.put("id", new SimpleDateFormat("yyyyMMddHHmm").format(new Date()).substring(3));
            // If building the JSON throws, the map stays empty and the empty map is still sent
            // below.
            groupAttributes.put("notice", jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Success posts both refresh events and finishes without dismissing the dialog. Failure
        // logs the code, dismisses the dialog and shows an error toast.
        V2TIMManager.getGroupManager().setGroupAttributes(groupId, groupAttributes, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                LiveEventBus.get("KEY_REFRESH_GROUP_NOTICE_LIST").post("");
                LiveEventBus.get("EVENT_REFERSH_CHAT_LIST_NOTICE_VIEW").post("");
                finish();
            }

            @Override
            public void onError(int code, String desc) {
                Logger.e("setGroupAttributes onError:" + code + "," + desc);
                miniLoadingDialog.dismiss();
                XToastUtils.error("发布公告失败");
            }
        });
    }
}
