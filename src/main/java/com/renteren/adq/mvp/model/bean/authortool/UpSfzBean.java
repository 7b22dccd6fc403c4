/*
 * Carries a status, a message and a data object whose single img string is returned as is; getData
 * is null when no data was filled.
 */
package com.renteren.adq.mvp.model.bean.authortool;

public class UpSfzBean {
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
        private String img;

        public String getImg() {
            return img;
        }
    }
}
