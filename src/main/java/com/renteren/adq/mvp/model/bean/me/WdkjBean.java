/*
 * Carries a status and a DataBean with a count text and a list of ListBean entries, each with a
 * status, id, discount, end time, title, type and a select flag.
 */
package com.renteren.adq.mvp.model.bean.me;

import java.util.List;

public class WdkjBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String count;
        private List<ListBean> list;

        public String getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int status;
            /**
             * discount is an int here, while CheckFullBuyBean keeps its discount as a String.
             */
            private int discount;
            /**
             * endtime is text and is neither parsed nor compared here.
             */
            private String endtime;
            private int id;
            /**
             * select is the only mutable field; it starts false and setSelect changes the entry in
             * place, so the change shows through every reference to that list item.
             */
            private boolean select;
            private String title;
            private int type;

            public int getStatus() {
                return status;
            }

            public int getDiscount() {
                return discount;
            }

            public String getEndtime() {
                return endtime;
            }

            public int getId() {
                return id;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }
        }
    }
}
