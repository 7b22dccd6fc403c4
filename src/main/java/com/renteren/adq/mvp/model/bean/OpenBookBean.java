package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.getOpenBook.
 */
public class OpenBookBean {
}
