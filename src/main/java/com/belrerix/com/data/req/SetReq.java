/*
 * id is a primitive int and reads 0 until setId is called.
 */
package com.belrerix.com.data.req;

/**
 * Body of /apps/keQuRing/ring/choose: the audioId of the ring that was set.
 */
public class SetReq {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
