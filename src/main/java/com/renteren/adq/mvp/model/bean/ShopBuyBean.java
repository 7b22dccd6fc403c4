package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.shopBuy.
 */
public class ShopBuyBean {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
