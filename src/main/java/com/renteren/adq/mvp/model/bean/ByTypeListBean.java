package com.renteren.adq.mvp.model.bean;

import java.util.List;

public class ByTypeListBean {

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

        private List<RgroupBean> rgroup;
        private List<OrderBean> order;
        private List<SortBean> sort;

        public List<RgroupBean> getRgroup() {
            return rgroup;
        }

        public void setRgroup(List<RgroupBean> rgroup) {
            this.rgroup = rgroup;
        }

        public List<OrderBean> getOrder() {
            return order;
        }

        public void setOrder(List<OrderBean> order) {
            this.order = order;
        }

        public List<SortBean> getSort() {
            return sort;
        }

        public void setSort(List<SortBean> sort) {
            this.sort = sort;
        }

        public static class OrderBean {
        }

        public static class RgroupBean {
        }

        public static class SortBean {
        }
    }
}
