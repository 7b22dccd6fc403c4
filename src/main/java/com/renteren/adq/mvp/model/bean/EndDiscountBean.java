package com.renteren.adq.mvp.model.bean;

import java.util.List;

public class EndDiscountBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<DiscountTypeBean> discountType;
        private List<OrderTypeBean> orderType;

        public List<DiscountTypeBean> getDiscountType() {
            return discountType;
        }

        public void setDiscountType(List<DiscountTypeBean> discountType) {
            this.discountType = discountType;
        }

        public List<OrderTypeBean> getOrderType() {
            return orderType;
        }

        public void setOrderType(List<OrderTypeBean> orderType) {
            this.orderType = orderType;
        }

        public static class DiscountTypeBean {
        }

        public static class OrderTypeBean {
        }
    }
}
