/*
 * Plain holder for a goods card's id, name, description, price and image address, with a getter
 * and setter for each; every field is null until set.
 */
package com.belnolin.base.chat;

/**
 * A goods card sent in a chat message.
 */
public class GoodsBean {
    private String goods_id;
    private String goods_name;
    private String desc;
    /**
     * Price is kept as text exactly as set; nothing here parses or formats it.
     */
    private String price;
    private String imgUrl;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
