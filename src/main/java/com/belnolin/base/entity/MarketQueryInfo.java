/*
 * Carries optional filter values for a market query. The Integer fields are boxed, so each can
 * stay null, which is distinct from 0. Getters and setters pass values through unchanged.
 */
package com.belnolin.base.entity;

public class MarketQueryInfo {

    private String communityId;
    private Integer state;
    private Integer negotiable;
    private String categoryId;

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Integer getNegotiable() {
        return negotiable;
    }

    public void setNegotiable(Integer negotiable) {
        this.negotiable = negotiable;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }
}
