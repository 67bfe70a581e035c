// Stand-in for Tencent TUIChat's ImageMessageBean (upstream UI-kit module): an image message.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class ImageMessageBean extends TUIMessageBean {
    private String path;
    private int imgWidth;
    private int imgHeight;

    @Override
    public String onGetDisplayString() {
        return "[Image]";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        V2TIMImageElem elem = v2TIMMessage.getImageElem();
        if (elem == null) return;
        path = elem.getPath();
        imgWidth = elem.getWidth();
        imgHeight = elem.getHeight();
    }

    public String getPath() {
        return path;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public int getImgHeight() {
        return imgHeight;
    }
}
