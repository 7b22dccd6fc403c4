/*
 * Models a reply: a status code and a data string, both read-only.
 */
package com.renteren.adq.mvp.model.bean.reading;

public class ZqTopImgBean {
    private int status;
    private String data;

    public int getStatus() {
        return status;
    }

    public String getData() {
        return data;
    }
}
