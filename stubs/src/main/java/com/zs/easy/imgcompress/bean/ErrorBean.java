// Stand-in for EasyImgCompress (com.zs.easy.imgcompress): one picture that could not be compressed.
package com.zs.easy.imgcompress.bean;

public class ErrorBean {
    private final String errorImgUrl;
    private final String errorMsg;

    public ErrorBean(String errorImgUrl, String errorMsg) {
        this.errorImgUrl = errorImgUrl;
        this.errorMsg = errorMsg;
    }

    public String getErrorImgUrl() {
        return errorImgUrl;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
