package com.factory.freeper.wallet.bean;

/**
 * Param of the wallet page's "pageChanged" call: whether the page left or reached the wallet home
 * page.
 */
public class MethodPageChangedBean {
    private boolean fromIndex;  //离开主页
    private boolean toIndex;  //进入主页

    public boolean isFromIndex() {
        return fromIndex;
    }

    public void setFromIndex(boolean fromIndex) {
        this.fromIndex = fromIndex;
    }

    public boolean isToIndex() {
        return toIndex;
    }

    public void setToIndex(boolean toIndex) {
        this.toIndex = toIndex;
    }
}
