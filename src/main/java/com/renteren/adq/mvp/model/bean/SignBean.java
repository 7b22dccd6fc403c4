/*
 * Carries a single url string, null when the field was not filled.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.getSignUrl, Api.getExChangeUrl.
 */
public class SignBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
