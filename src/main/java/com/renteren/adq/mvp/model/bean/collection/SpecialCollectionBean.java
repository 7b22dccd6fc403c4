/*
 * Maps a minimal reply of a status code and a message, with no data.
 */
package com.renteren.adq.mvp.model.bean.collection;

public class SpecialCollectionBean {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
