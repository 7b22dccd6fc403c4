package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.getContactManager; no caller reads its fields yet.
 */
public class ContactManagerBean {
}
