package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.getSigningTips.
 */
public class SigningTipsBean {
}
