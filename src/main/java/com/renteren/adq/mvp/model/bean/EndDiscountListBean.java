/*
 * Holds a status code and a list of book entries, each with an int id and display strings for
 * name, image, discount and price.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getEndDiscountList.
 */
public class EndDiscountListBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int bookid;
        private String bookname;
        private String image;
        /**
         * Discount and price are kept as strings, so any arithmetic on them needs parsing first.
         */
        private String discount;
        private String price;

        public int getBookid() {
            return bookid;
        }

        public String getBookname() {
            return bookname;
        }

        public String getImage() {
            return image;
        }

        public String getDiscount() {
            return discount;
        }

        public String getPrice() {
            return price;
        }
    }
}
