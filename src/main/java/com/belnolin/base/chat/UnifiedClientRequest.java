/*
 * Request type adding a protocol code and a device mark to BaseRequest's fields.
 */
package com.belnolin.base.chat;

import java.util.Objects;

/**
 * 统一请求
 */
public class UnifiedClientRequest extends BaseRequest {
    private int code; //协议类型
    private String deviceMark;//# 设备唯一标识

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDeviceMark() {
        return deviceMark;
    }

    public void setDeviceMark(String deviceMark) {
        this.deviceMark = deviceMark;
    }

    /**
     * Equal when BaseRequest's equals holds and deviceMark matches; code is not compared, so
     * requests differing only in code are equal, and hashCode uses the same parts.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UnifiedClientRequest)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        UnifiedClientRequest that = (UnifiedClientRequest) o;
        return Objects.equals(deviceMark, that.deviceMark);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), deviceMark);
    }

    @Override
    public String toString() {
        // Shows only deviceMark; code and the base fields are left out of the text.
        return "ExchangeClientDto{" +
                "deviceMark='" + deviceMark + '\'' +
                '}';
    }
}
