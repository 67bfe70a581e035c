/*
 * Hosts the group info fragment and handles picking, shrinking and uploading a new group avatar.
 * When the photo permission request is answered with every permission granted, it opens the system
 * image picker; the picked image's file path is read from the media store, and files over one
 * megabyte are first rewritten to a new JPEG in the app's external files. The file is uploaded
 * with the "module" parameter set to "avatar", and the returned URL is passed to the fragment to
 * change the avatar. One shared loading dialog stays up from path lookup until the upload answers
 * or an exception occurs.
 */
package com.tencent.qcloud.tuikit.tuigroup.minimalistui.page;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.tencent.qcloud.tuicore.util.SimpleDialogUtil;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuicore.viewmodel.TUIBaseViewModel;
import com.tencent.qcloud.tuicore.viewmodel.TUIResFileBean;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseMinimalistLightActivity;
import com.tencent.qcloud.tuikit.timcommon.util.FileUtil;
import com.tencent.qcloud.tuikit.tuigroup.R;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

public class GroupInfoMinimalistActivity extends BaseMinimalistLightActivity {
    /**
     * Tags the picker launch, so onActivityResult only handles results from that pick.
     */
    private final int REQUEST_CODE_1 = 1;
    private final int PERMISSION_PHOTO_REQUEST_CODE = 2;
    private Dialog dialog;
    private GroupInfoMinimalistFragment fragment;
    private TUIBaseViewModel viewModel;
    /**
     * Size limit in bytes: 1024 * 1024 = 1,048,576; larger picked files are compressed before
     * upload.
     */
    private final int IMAGE_SIZE = 1024 * 1024;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_info_activity);
        // Kept in a field because the upload callback calls modifyGroupAvatar on it; the
        // activity's intent extras become its arguments.
        fragment = new GroupInfoMinimalistFragment();
        Bundle bundle = this.getIntent().getExtras();
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.group_manager_base, fragment).commitAllowingStateLoss();
    }

    @Override
    public void finish() {
        // Every finish reports result code 1001 to the caller, whether or not an avatar was
        // changed.
        setResult(1001);
        super.finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_PHOTO_REQUEST_CODE) {
            if (checkPermissionResult(grantResults)) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                this.startActivityForResult(intent, REQUEST_CODE_1);
            } else {
                ToastUtil.toastLongMessage("您拒绝了「图片选择」所需要的相关权限，请到应用管理手动开启!");
            }
        }
    }

    /**
     * Returns true for an empty array, since the loop never runs; for {GRANTED, DENIED} it stops
     * at the second entry and returns false.
     */
    private boolean checkPermissionResult(int[] grantResults) {
        boolean result = true;
        for (int grand : grantResults) {
            if (grand == PackageManager.PERMISSION_DENIED) {
                result = false;
                break;
            }
        }
        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns quietly, with no toast.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_1) {
            if (null == data) {
                Toast.makeText(this, "image is error", Toast.LENGTH_SHORT).show();
                return;
            }
            handlerSelectImage(data);
        }
    }

    private void handlerSelectImage(Intent data) {
        try {
            String path;
            Uri uri = data.getData();
            // Only URIs with an authority are resolved and uploaded; an authority-less URI's path
            // is only logged.
            if (!TextUtils.isEmpty(uri.getAuthority())) {
                path = getImagePath(uri);
                // Created on first use and reused for later picks.
                if (dialog == null) {
                    dialog = SimpleDialogUtil.getLoading(this);
                }
                dialog.show();
                // Images larger than IMAGE_SIZE are compressed into a new file before upload
                if (FileUtil.getFileSize(path) > IMAGE_SIZE) {
                    // The millisecond timestamp gives each compressed copy its own name under the
                    // "groupImage" directory.
                    String fileName = getExternalFilesDir("groupImage").getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg";
                    FileUtil.getBitmap(path, 1024 * 1024, fileName);
                    uploadImage(fileName);
                } else {
                    uploadImage(path);
                }
            } else {
                path = uri.getPath();
            }
            Log.e("worker", "onActivityResult: " + path + "," + uri.getPath() + "," + uri.getAuthority());

        } catch (Exception e) {
            // Any exception from path lookup, compression or starting the upload lands here,
            // closes the dialog and reports failure.
            e.printStackTrace();
            if (dialog != null) {
                dialog.dismiss();
            }
            ToastUtil.toastLongMessage("upload failure");
        }
    }

    private String getImagePath(Uri uri) {
        String url = "";
        String[] projection = {MediaStore.Images.Media.DATA};
        // Asks only for the DATA column; if the query gives no cursor, the empty string is
        // returned. The cursor is closed in finally even if reading fails.
        Cursor cursor = this.getContentResolver().query(uri, projection, null, null, null);
        if (null != cursor) {
            try {
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                url = cursor.getString(columnIndex);
            } finally {
                cursor.close();
            }
        }
        return url;
    }

    private void uploadImage(String path) {
        Log.i("worker", "onActivityResult_uploadImage:" + path);
        File file = new File(path);
        if (viewModel == null) {
            viewModel = new TUIBaseViewModel(getApplication());
        }
        Map<String, Object> params = new TreeMap<>();
        params.put("module", "avatar");
        // The observer is bound to this activity's lifecycle; a null result is treated as a failed
        // upload.
        viewModel.upload(file, params).observe(this, new Observer<TUIResFileBean>() {
            @Override
            public void onChanged(TUIResFileBean tuiResFileBean) {
                // The dialog is non-null here because handlerSelectImage shows it before calling
                // uploadImage.
                dialog.dismiss();
                if (tuiResFileBean != null) {
                    fragment.modifyGroupAvatar(tuiResFileBean.getUrl());

                } else {
                    ToastUtil.toastLongMessage("upload failure");
                }
            }
        });
    }
}
