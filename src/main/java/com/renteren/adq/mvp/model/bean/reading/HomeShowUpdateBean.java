/*
 * Holds a status and a data object with one int, activity_update. data is null unless filled from
 * outside, so check it before calling getActivity_update.
 */
package com.renteren.adq.mvp.model.bean.reading;

public class HomeShowUpdateBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int activity_update;

        public int getActivity_update() {
            return activity_update;
        }
    }
}
