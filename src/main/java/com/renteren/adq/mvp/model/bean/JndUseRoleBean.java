/*
 * Holds only a url string, with no status or message fields.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.jndUseRole.
 */
public class JndUseRoleBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
