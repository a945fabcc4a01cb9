/*
 * Mutable bean of query parameters for listing bells: a keyword, main and sub type ids, an album
 * id, a page number and three charge flags, each read and written through plain getters and
 * setters with no checks.
 */
package com.belrerix.com.data.req;

public class BellListReq {

    private String keyword;
    private String mainTypeId;
    private String subTypeId;
    private String albumId;
    /**
     * Boxed like the flags, so it stays null until set, unlike a primitive that would default to
     * 0.
     */
    private Integer pageNum;
    /**
     * Two accessor pairs, getCharge/setCharge and getIsCharge/setIsCharge, read and write this one
     * field, so a value set through either name is seen through both.
     */
    private Boolean isCharge;
    private Boolean isChargeCollection;
    private Boolean isOutCharge;

    public String getAlbumId() {
        return albumId;
    }

    public Boolean getCharge() {
        return isCharge;
    }

    public Boolean getIsCharge() {
        return isCharge;
    }

    public Boolean getIsChargeCollection() {
        return isChargeCollection;
    }

    public Boolean getIsOutCharge() {
        return isOutCharge;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getMainTypeId() {
        return mainTypeId;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public String getSubTypeId() {
        return subTypeId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public void setCharge(Boolean charge) {
        isCharge = charge;
    }

    public void setIsCharge(Boolean charge) {
        isCharge = charge;
    }

    public void setIsChargeCollection(Boolean chargeCollection) {
        isChargeCollection = chargeCollection;
    }

    public void setIsOutCharge(Boolean outCharge) {
        isOutCharge = outCharge;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setMainTypeId(String mainTypeId) {
        this.mainTypeId = mainTypeId;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setSubTypeId(String subTypeId) {
        this.subTypeId = subTypeId;
    }
}
