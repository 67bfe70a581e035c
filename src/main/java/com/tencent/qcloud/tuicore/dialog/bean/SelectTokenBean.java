/*
 * Mutable holder for one selectable entry: identity, display name and symbol, image, chain,
 * contract, decimal count, balance text, list position and a selected flag. Every field is read
 * and written through a plain getter and setter, with no checks or conversion.
 */
package com.tencent.qcloud.tuicore.dialog.bean;

/**
 * One selectable token (or, for audience envelopes, one anchor) of the red envelope dialog.
 */
public class SelectTokenBean {
    /**
     * Stored as given; nothing here ties it to an index of any list.
     */
    private int position;
    private String id;
    private String name;
    private String unit;  //币种符号
    private String imageUrl;
    private String chainCode;
    private String contractAddress;  //合约地址（币种id）
    /**
     * Reads 0 until set, since it is a primitive int; it is only stored here and never applied to
     * balance.
     */
    private int decimals;
    /**
     * Kept as text, so no parsing or rounding happens in this class.
     */
    private String balance;  //余额
    /**
     * Changing this flag leaves every other instance untouched.
     */
    private boolean select;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getChainCode() {
        return chainCode;
    }

    public void setChainCode(String chainCode) {
        this.chainCode = chainCode;
    }

    public String getContractAddress() {
        return contractAddress;
    }

    public void setContractAddress(String contractAddress) {
        this.contractAddress = contractAddress;
    }

    public int getDecimals() {
        return decimals;
    }

    public void setDecimals(int decimals) {
        this.decimals = decimals;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
