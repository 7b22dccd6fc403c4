/*
 * Carries a status and a list of DataBean books, each with an int bookid and bookname, image,
 * intro and rgroupid texts.
 */
package com.renteren.adq.mvp.model.bean.publicbean;

import java.util.List;

public class TypeBookListBean {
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
        private String intro;
        private String rgroupid;

        public int getBookid() {
            return bookid;
        }

        public String getBookname() {
            return bookname;
        }

        /**
         * bookname is the only field with a setter, so a name can be replaced in place on an item
         * already in the list while the other fields keep their loaded values.
         */
        public void setBookname(String bookname) {
            this.bookname = bookname;
        }

        public String getImage() {
            return image;
        }

        public String getIntro() {
            return intro;
        }

        public String getRgroupid() {
            return rgroupid;
        }
    }
}
