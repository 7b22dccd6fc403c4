/*
 * Maps a status response whose data lists goods, a hascards flag, tip strings with a tipsIndex
 * string, and a user holding egold. Within a good, only money, oldMoney and select have setters,
 * so these three can change after the object is filled while the rest stay as received.
 */
package com.renteren.adq.mvp.model.bean.cbrecharge;

import java.util.List;

public class CbInfoBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<GoodsBean> goods;
        private boolean hascards;
        private List<String> tips;
        private String tipsIndex;
        private UserBean user;

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public boolean isHascards() {
            return hascards;
        }

        public List<String> getTips() {
            return tips;
        }

        public String getTipsIndex() {
            return tipsIndex;
        }

        public UserBean getUser() {
            return user;
        }

        public static class GoodsBean {
            private String explain;
            private String goodname;
            private int id;
            private int ishot;
            /**
             * money and oldMoney are strings, so they keep the input's text form; any sum or
             * comparison must parse them and handle text that is not a number.
             */
            private String money;
            private String oldMoney;
            /**
             * select is false until setSelect is called. Nothing here keeps only one good
             * selected, so callers must clear the others themselves.
             */
            private boolean select;

            public String getExplain() {
                return explain;
            }

            public String getGoodname() {
                return goodname;
            }

            public int getId() {
                return id;
            }

            public int getIshot() {
                return ishot;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getOldMoney() {
                return oldMoney;
            }

            public void setOldMoney(String oldMoney) {
                this.oldMoney = oldMoney;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }

        public static class UserBean {
            private String egold;

            public String getEgold() {
                return egold;
            }
        }
    }
}
