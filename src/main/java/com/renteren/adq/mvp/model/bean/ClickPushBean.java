package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.clickPush; no caller reads its fields yet.
 */
public class ClickPushBean {
}
