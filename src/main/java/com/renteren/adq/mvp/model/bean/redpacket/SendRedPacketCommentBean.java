/*
 * Models the reply to sending a comment: a status code and a message, both read-only.
 */
package com.renteren.adq.mvp.model.bean.redpacket;

public class SendRedPacketCommentBean {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
