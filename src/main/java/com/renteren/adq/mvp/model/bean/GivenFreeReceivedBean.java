/*
 * Holds status, message and a wrapper DataBeanX whose own data list contains receiver records with
 * receiver, receiveDate and type strings.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getGivenFreeReceivedList.
 */
public class GivenFreeReceivedBean {

    private int status;
    private String msg;
    private DataBeanX data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * Reused by MyComplimentaryBean as the element type of its sonBeen list, so changes to
         * this class affect that one too.
         */
        public static class DataBean {

            private String receiver;
            private String receiveDate;
            private String type;

            public String getReceiver() {
                return receiver;
            }

            public String getReceiveDate() {
                return receiveDate;
            }

            public String getType() {
                return type;
            }
        }
    }
}
