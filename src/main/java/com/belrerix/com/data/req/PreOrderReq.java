/*
 * productId is a primitive int, so it reads 0 until set and is never null.
 */
package com.belrerix.com.data.req;

/**
 * Body of /order/createPreOrder: the product being bought.
 */
public class PreOrderReq {
    private int productId;

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }
}
