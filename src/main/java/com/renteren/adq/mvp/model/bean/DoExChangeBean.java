package com.renteren.adq.mvp.model.bean;

public class DoExChangeBean {

    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
