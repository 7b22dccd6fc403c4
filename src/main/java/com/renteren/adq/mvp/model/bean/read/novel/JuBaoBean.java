/*
 * Holds only a message string, with a getter and no setter.
 */
package com.renteren.adq.mvp.model.bean.read.novel;

public class JuBaoBean {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
