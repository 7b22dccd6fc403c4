/*
 * Describes filter options as a status code and a data object holding four lists: sortid,
 * fullflag, payment_status and order. Each list element is a pair of strings, value and name, all
 * read-only, and any list is null when absent.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getZhuanQuType.
 */
public class ZhuanQuTypeBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Field names such as payment_status keep their underscores, and the getters mirror them, for
     * example getPayment_status.
     */
    public static class DataBean {

        private List<SortidBean> sortid;
        private List<FullflagBean> fullflag;
        private List<PaymentStatusBean> payment_status;
        private List<OrderBean> order;

        public List<SortidBean> getSortid() {
            return sortid;
        }

        public List<FullflagBean> getFullflag() {
            return fullflag;
        }

        public List<PaymentStatusBean> getPayment_status() {
            return payment_status;
        }

        public List<OrderBean> getOrder() {
            return order;
        }

        /**
         * FullflagBean, OrderBean, PaymentStatusBean and SortidBean have the same two string
         * fields but are separate types, so a list of one cannot be passed where another is
         * expected without converting it.
         */
        public static class FullflagBean {

            private String value;
            private String name;

            public String getValue() {
                return value;
            }

            public String getName() {
                return name;
            }
        }

        public static class OrderBean {

            private String value;
            private String name;

            public String getValue() {
                return value;
            }

            public String getName() {
                return name;
            }
        }

        public static class PaymentStatusBean {

            private String value;
            private String name;

            public String getValue() {
                return value;
            }

            public String getName() {
                return name;
            }
        }

        public static class SortidBean {

            private String value;
            private String name;

            public String getValue() {
                return value;
            }

            public String getName() {
                return name;
            }
        }
    }
}
