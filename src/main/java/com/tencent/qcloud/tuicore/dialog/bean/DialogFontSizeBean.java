/*
 * Holds four font sizes for dialogs, with defaults of 12, 14, 16 and 22, each readable and
 * replaceable on its own; the setters do not check that the sizes stay in rising order.
 */
package com.tencent.qcloud.tuicore.dialog.bean;

public class DialogFontSizeBean {
    private int minFontSize = 12;
    private int normalFontSize = 14;
    private int maxFontSize = 16;
    private int extraLargeFontSize = 22;

    public int getExtraLargeFontSize() {
        return extraLargeFontSize;
    }

    public void setExtraLargeFontSize(int extraLargeFontSize) {
        this.extraLargeFontSize = extraLargeFontSize;
    }

    public int getMinFontSize() {
        return minFontSize;
    }

    public void setMinFontSize(int minFontSize) {
        this.minFontSize = minFontSize;
    }

    public int getNormalFontSize() {
        return normalFontSize;
    }

    public void setNormalFontSize(int normalFontSize) {
        this.normalFontSize = normalFontSize;
    }

    public int getMaxFontSize() {
        return maxFontSize;
    }

    public void setMaxFontSize(int maxFontSize) {
        this.maxFontSize = maxFontSize;
    }
}
