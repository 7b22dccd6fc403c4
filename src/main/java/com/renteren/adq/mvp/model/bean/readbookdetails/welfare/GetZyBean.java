/*
 * Holds a reply's int status and its msg text, both read-only here.
 */
package com.renteren.adq.mvp.model.bean.readbookdetails.welfare;

public class GetZyBean {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
