/*
 * Holds a top-level status and a second status inside DataBean. The two are read separately,
 * through getStatus on each object.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.showSoundPage.
 */
public class ShowSoundPageBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int status;

        public int getStatus() {
            return status;
        }
    }
}
