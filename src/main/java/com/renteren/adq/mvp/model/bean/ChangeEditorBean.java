package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.changeEditor and Api.changeAuthorInfo; no caller reads its fields yet.
 */
public class ChangeEditorBean {
}
