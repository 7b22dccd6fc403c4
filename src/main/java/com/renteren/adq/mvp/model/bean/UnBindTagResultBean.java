package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.unBindTagResult.
 */
public class UnBindTagResultBean {
}
