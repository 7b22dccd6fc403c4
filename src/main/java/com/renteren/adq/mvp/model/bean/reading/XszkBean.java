/*
 * Models a reply made of a status code and one data object. The data object groups three parts: a
 * list of books with old and new prices, a list of discount rules, and one program summary. Only
 * addShop and isBuy on each book can be changed after the values are set, so those two flags are
 * the book state a caller may update in place.
 */
package com.renteren.adq.mvp.model.bean.reading;

import java.util.List;

public class XszkBean {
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
         * Until filled, both lists and program are null, so callers must check them before
         * iterating or reading.
         */
        private List<ArticleDataBean> article_data;
        private List<DiscountBean> discount;
        private ProgramBean program;

        public List<ArticleDataBean> getArticle_data() {
            return article_data;
        }

        public List<DiscountBean> getDiscount() {
            return discount;
        }

        public ProgramBean getProgram() {
            return program;
        }

        public static class ArticleDataBean {
            /**
             * Only addShop and isBuy have setters. A caller can flip them on an item it already
             * holds, for example after adding or buying a book, without rebuilding the list.
             */
            private boolean addShop;
            private int articleid;
            private String articlename;
            private String author;
            private String content;
            /**
             * The per-book discount is text, while DiscountBean.discount is a float, so the two
             * can't be compared without parsing.
             */
            private String discount;
            private String image;
            private boolean isBuy;
            /**
             * Both prices are doubles and default to 0.0 when unset, so a zero price can't be told
             * apart from a missing one.
             */
            private double newPrice;
            private double oldPrice;

            public boolean isAddShop() {
                return addShop;
            }

            public void setAddShop(boolean addShop) {
                this.addShop = addShop;
            }

            public int getArticleid() {
                return articleid;
            }

            public String getArticlename() {
                return articlename;
            }

            public String getAuthor() {
                return author;
            }

            public String getContent() {
                return content;
            }

            public String getDiscount() {
                return discount;
            }

            public String getImage() {
                return image;
            }

            /**
             * The getter carries an extra "Is" prefix because the field itself is named isBuy.
             */
            public boolean isIsBuy() {
                return isBuy;
            }

            public void setIsBuy(boolean isBuy) {
                this.isBuy = isBuy;
            }

            public double getNewPrice() {
                return newPrice;
            }

            public double getOldPrice() {
                return oldPrice;
            }
        }

        public static class DiscountBean {
            /**
             * bookNum and discount are read as a pair; each DiscountBean ties one book count to
             * one discount value.
             */
            private int bookNum;
            private float discount;

            public int getBookNum() {
                return bookNum;
            }

            public float getDiscount() {
                return discount;
            }
        }

        public static class ProgramBean {
            /**
             * The program prices are strings, unlike the double prices on ArticleDataBean.
             */
            private String disPrice;
            private String endtime;
            private String image;
            /**
             * isdiscount is an int flag whose value meanings aren't defined here, and it reads 0
             * when unset.
             */
            private int isdiscount;
            private String sumPrice;

            public String getDisPrice() {
                return disPrice;
            }

            public String getEndtime() {
                return endtime;
            }

            public String getImage() {
                return image;
            }

            public int getIsdiscount() {
                return isdiscount;
            }

            public String getSumPrice() {
                return sumPrice;
            }
        }
    }
}
