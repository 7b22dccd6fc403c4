/*
 * Holds only a message and a status, both read-only. Two endpoints share it, so both replies must
 * keep this shape.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.changeEditor and Api.changeAuthorInfo.
 */
public class ChangeEditorBean {

    private String msg;
    private int status;

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }
}
