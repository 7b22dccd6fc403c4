/*
 * Reply to adding a tag, holding a status, a message and a DataBean with the new entry's intro and
 * markid. Nothing in this class sets the fields, so data stays null until the object is filled and
 * must be checked before getMarkid is called.
 */
package com.renteren.adq.mvp.model.bean.read.novel;

public class AddTagBean {
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String intro;
        private String markid;

        public String getIntro() {
            return intro;
        }

        public String getMarkid() {
            return markid;
        }
    }
}
