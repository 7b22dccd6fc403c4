/*
 * Holds a status and a list of title-and-intro pairs, all read-only. getData returns null when the
 * list was never set and the held reference otherwise.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.qsnInfoBean.
 */
public class QsnInfoBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String intro;

        public String getTitle() {
            return title;
        }

        public String getIntro() {
            return intro;
        }
    }
}
