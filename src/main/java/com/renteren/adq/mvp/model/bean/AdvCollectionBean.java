package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.advCollection; no caller reads its fields yet.
 */
public class AdvCollectionBean {
}
