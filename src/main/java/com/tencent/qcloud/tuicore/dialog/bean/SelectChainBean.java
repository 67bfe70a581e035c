/*
 * Mutable holder for one chain choice: an id, a code, a display name and a selected flag. Each
 * field is read and written through a plain getter and setter, with no checks or derived values.
 */
package com.tencent.qcloud.tuicore.dialog.bean;

/**
 * One chain of the red envelope dialog's chain filter.
 */
public class SelectChainBean {
    private String chainId;
    private String chainCode;  //all 为全部链
    private String name;
    private boolean status;  //是否选中

    public String getChainId() {
        return chainId;
    }

    public void setChainId(String chainId) {
        this.chainId = chainId;
    }

    public String getChainCode() {
        return chainCode;
    }

    public void setChainCode(String chainCode) {
        this.chainCode = chainCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isStatus() {
        return status;
    }

    /**
     * Sets only this entry's flag; nothing here clears the flag on other entries.
     */
    public void setStatus(boolean status) {
        this.status = status;
    }
}
