/*
 * Maps a bare reply with only a status code and a message, and no data.
 */
package com.renteren.adq.mvp.model.bean.authorworks.wirtenovel;

public class AddReleaseJuanBean {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
