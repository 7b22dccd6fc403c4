/*
 * Reply holding a status code and a message, read through getters only.
 */
package com.renteren.adq.mvp.model.bean.readbookdetails.comment;

public class ReviewCommentBean {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
