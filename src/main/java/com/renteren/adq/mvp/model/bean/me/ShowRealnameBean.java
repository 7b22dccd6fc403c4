package com.renteren.adq.mvp.model.bean.me;

/**
 * Holds two separate status ints: getStatus() on the bean and getData().getStatus() on its
 * DataBean, each 0 when absent.
 */
public class ShowRealnameBean {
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
