/*
 * Response that carries only a message string and has no status field.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.advCollection.
 */
public class AdvCollectionBean {

    private String msg;

    public String getMsg() {
        return msg;
    }
}
