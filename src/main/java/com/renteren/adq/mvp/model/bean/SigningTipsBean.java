/*
 * Holds only a list of tip strings, with no status field.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getSigningTips.
 */
public class SigningTipsBean {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
