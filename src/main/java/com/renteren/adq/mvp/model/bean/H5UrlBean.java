package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.getH5Url; no caller reads its fields yet.
 */
public class H5UrlBean {
}
