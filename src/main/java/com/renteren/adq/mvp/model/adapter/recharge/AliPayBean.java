/*
 * Payment response exposed only through getters: an int status, a message and the data payload
 * kept as a plain String.
 */
package com.renteren.adq.mvp.model.adapter.recharge;

public class AliPayBean {
    private int status;
    private String msg;
    private String data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
