/*
 * Request carrying one public field, showPlaceType, defaulting to 3.
 */
package com.belrerix.com.data.req;

public class ProductReq {

    public  int showPlaceType=3;
}
