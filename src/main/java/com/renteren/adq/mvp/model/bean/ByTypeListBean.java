/*
 * Holds a status and a DataBean with three lists: rgroup, order and sort. Each item carries a name
 * and a select flag, and those flags are the only writable values, so a caller can mark the chosen
 * item directly on the items it got from getData(). OrderBean is keyed by a String key, RgroupBean
 * and SortBean by an int id, and SortBean also carries parameters.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getByTypeList.
 */
public class ByTypeListBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<RgroupBean> rgroup;
        private List<OrderBean> order;
        private List<SortBean> sort;

        public List<RgroupBean> getRgroup() {
            return rgroup;
        }

        public List<OrderBean> getOrder() {
            return order;
        }

        public List<SortBean> getSort() {
            return sort;
        }

        public static class OrderBean {

            private String key;
            private String name;
            /**
             * select is a boolean, so it reads false until set. Nothing in this class keeps only
             * one item of a list selected, so a caller that wants a single choice must clear the
             * others itself.
             */
            private boolean select;

            public String getKey() {
                return key;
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

        public static class RgroupBean {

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

        public static class SortBean {

            /**
             * Same select rule as the other two item types: it starts false and nothing here
             * clears the other items.
             */
            private int id;
            private String name;
            private String parameters;
            private boolean select;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getParameters() {
                return parameters;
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
