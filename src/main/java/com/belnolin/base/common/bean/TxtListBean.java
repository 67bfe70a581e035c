package com.belnolin.base.common.bean;

/**
 * A row of a text list with a checked flag.
 */
public class TxtListBean {
    private String txt;
    /** true for the checked row */
    private boolean historyCheck;

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public boolean getHistoryCheck() {
        return historyCheck;
    }

    public void setHistoryCheck(boolean historyCheck) {
        this.historyCheck = historyCheck;
    }
}
