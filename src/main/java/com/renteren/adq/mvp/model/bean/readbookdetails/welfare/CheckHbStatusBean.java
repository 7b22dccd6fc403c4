/*
 * Wraps a status and a data object whose collection and isBuy are ints, not booleans. data is null
 * until filled from outside, so check it before reading.
 */
package com.renteren.adq.mvp.model.bean.readbookdetails.welfare;

public class CheckHbStatusBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int collection;
        private int isBuy;

        public int getCollection() {
            return collection;
        }

        public int getIsBuy() {
            return isBuy;
        }
    }
}
