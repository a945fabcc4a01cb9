/*
 * Serializable membership product record whose price fields are stored as received and converted
 * only in the getters. getMarketingPrice and getPayPrice return whole units by integer division,
 * and getPricePerDay returns a float. Because of this, calling a price setter and then its getter
 * does not return the value that was set. The remaining fields are plain stored values.
 */
package com.belrerix.com.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 会员商品实体类
 */

public class Product implements Serializable {
    private int credit;
    private int marketingPrice;//市场价(单位为:分)
    private int payPrice;
    private int pricePerDay;
    private String productDescription;
    private int productId;
    private String productName;
    private int productType;
    private String productTypeStr;
    private boolean select;
    /**
     * Returned by reference from getShowPlaceSet, so changes to the returned list change this
     * product. It stays null until set.
     */
    private List<Integer> showPlaceSet;
    private int sort;
    /**
     * The field keeps the is prefix, while its accessors are named getSubscription and
     * setSubscription.
     */
    private boolean isSubscription;
    private int vipCycle;
    private int vipCycleCount;
    private String vipCycleStr;
    private int vipFreeDay;

    public int getCredit() {
        return credit;
    }

    public int getMarketingPrice() {
        // Integer division drops the fraction: a stored 1999 returns 19, and a stored 99 returns
        // 0.
        return marketingPrice/100;
    }

    public int getPayPrice() {
        // Truncates the same way: setPayPrice(2590) followed by getPayPrice() gives 25, not 25.9.
        return payPrice/100;
    }

    public float getPricePerDay() {
        // Divides by 100f so the fraction is kept: a stored 150 returns 1.5.
        return pricePerDay/100f;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public int getProductType() {
        return productType;
    }

    public String getProductTypeStr() {
        return productTypeStr;
    }

    public boolean getSelect() {
        return select;
    }

    public List<Integer> getShowPlaceSet() {
        return showPlaceSet;
    }

    public int getSort() {
        return sort;
    }

    public boolean getSubscription() {
        return isSubscription;
    }

    public int getVipCycle() {
        return vipCycle;
    }

    public int getVipCycleCount() {
        return vipCycleCount;
    }

    public String getVipCycleStr() {
        return vipCycleStr;
    }

    public int getVipFreeDay() {
        return vipFreeDay;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    /**
     * Takes the raw stored amount, not the whole-unit value that getMarketingPrice returns.
     */
    public void setMarketingPrice(int marketingPrice) {
        this.marketingPrice = marketingPrice;
    }

    public void setPayPrice(int payPrice) {
        this.payPrice = payPrice;
    }

    /**
     * Stores the raw amount; getPricePerDay divides it by 100 when it is read.
     */
    public void setPricePerDay(int pricePerDay) {
        this.pricePerDay = pricePerDay;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setProductTypeStr(String productTypeStr) {
        this.productTypeStr = productTypeStr;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setShowPlaceSet(List<Integer> showPlaceSet) {
        this.showPlaceSet = showPlaceSet;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSubscription(boolean subscription) {
        isSubscription = subscription;
    }

    public void setVipCycle(int vipCycle) {
        this.vipCycle = vipCycle;
    }

    public void setVipCycleCount(int vipCycleCount) {
        this.vipCycleCount = vipCycleCount;
    }

    public void setVipCycleStr(String vipCycleStr) {
        this.vipCycleStr = vipCycleStr;
    }

    public void setVipFreeDay(int vipFreeDay) {
        this.vipFreeDay = vipFreeDay;
    }
}
