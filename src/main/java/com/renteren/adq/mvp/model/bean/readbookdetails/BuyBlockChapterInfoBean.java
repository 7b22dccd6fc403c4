/*
 * Reply for buying a block of chapters, holding a status, minOrder and maxOrder bounds, and a list
 * of buttons. Each button has a name, a chapterToOrder target and a select flag. Only select can
 * change, through setSelect, so code holding the list can mark which button is chosen.
 */
package com.renteren.adq.mvp.model.bean.readbookdetails;

import java.util.List;

public class BuyBlockChapterInfoBean {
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
         * Null until filled, so callers must check it before iterating.
         */
        private List<BtnListBean> btnList;
        private int maxOrder;
        private int minOrder;

        public List<BtnListBean> getBtnList() {
            return btnList;
        }

        public int getMaxOrder() {
            return maxOrder;
        }

        public int getMinOrder() {
            return minOrder;
        }

        public static class BtnListBean {
            private String btnName;
            /**
             * A String, while minOrder and maxOrder are ints, so comparing it with those bounds
             * needs parsing.
             */
            private String chapterToOrder;
            /**
             * False unless something sets it. Setting one button's flag does not clear the flag on
             * the others.
             */
            private boolean select;

            public String getBtnName() {
                return btnName;
            }

            public String getChapterToOrder() {
                return chapterToOrder;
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
