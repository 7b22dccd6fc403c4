/*
 * Models a status code plus two option lists, discount types and order types, whose entries each
 * carry an id, a name and a select flag. Only select has a setter, so a caller can mark entries
 * chosen in place while id and name stay as received.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getEndDiscount.
 */
public class EndDiscountBean {

    /**
     * Plain int, so it reads 0 when no value was ever assigned.
     */
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null when absent, so callers must check it before iterating.
         */
        private List<DiscountTypeBean> discountType;
        private List<OrderTypeBean> orderType;

        public List<DiscountTypeBean> getDiscountType() {
            return discountType;
        }

        public List<OrderTypeBean> getOrderType() {
            return orderType;
        }

        public static class DiscountTypeBean {

            private int id;
            private String name;
            /**
             * Starts false for each new instance and is the only field in an entry that code can
             * change after creation.
             */
            private boolean select;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }

        public static class OrderTypeBean {

            private int id;
            private String name;
            private boolean select;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
