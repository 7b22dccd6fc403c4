package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.fastLoginBean; no caller reads its fields yet.
 */
public class FastLoginBean {
}
