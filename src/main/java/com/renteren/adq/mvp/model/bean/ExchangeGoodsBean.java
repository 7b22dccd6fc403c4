/*
 * Wraps a data object holding a tip string and a list of items, each with an int id, title, spot
 * and type; unlike most sibling responses it has no status field.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getExChangeGoods.
 */
public class ExchangeGoodsBean {

    /**
     * Null until assigned, so getData().getList() fails unless both levels are checked.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;
        private String tip;

        public List<ListBean> getList() {
            return list;
        }

        public String getTip() {
            return tip;
        }

        public static class ListBean {

            private int id;
            private String title;
            private int spot;
            private int type;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public int getSpot() {
                return spot;
            }

            public int getType() {
                return type;
            }
        }
    }
}
