// Stand-in for EasyImgCompress (com.zs.easy.imgcompress): results of a multi-picture compression,
// called on the main thread.
package com.zs.easy.imgcompress.listener;

import com.zs.easy.imgcompress.bean.ErrorBean;

import java.io.File;
import java.util.List;

public interface OnCompressMultiplePicsListener {
    void onStart();

    /** Every picture was compressed. */
    void onSuccess(List<File> successFiles);

    /** At least one picture failed. */
    void onHasError(List<File> successFiles, List<ErrorBean> errorImages);
}
