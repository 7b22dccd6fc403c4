package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.bindPushBean; no caller reads its fields yet.
 */
public class BindPushBean {
}
