package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.getEditor; no caller reads its fields yet.
 */
public class EditorBean {
}
