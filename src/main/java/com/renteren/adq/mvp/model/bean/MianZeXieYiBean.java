package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.getMianZeXieYi.
 */
public class MianZeXieYiBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
