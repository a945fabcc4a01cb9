/*
 * Serializable base that gives every subclass a public int audioId and an ascending natural order
 * on it.
 */
package com.belrerix.com.data.entity;

import java.io.Serializable;

public class BaseInfo implements Serializable, Comparable<BaseInfo> {
    //音频id
    public int audioId;

    //排序
    @Override
    public int compareTo(BaseInfo o) {
        // Integer.compare avoids the overflow that subtracting ids could cause; for example,
        // Integer.MIN_VALUE minus 1 would wrap to a positive number.
        return Integer.compare(audioId, o.audioId);
    }



}
