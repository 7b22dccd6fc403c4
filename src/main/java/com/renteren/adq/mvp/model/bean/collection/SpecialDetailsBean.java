/*
 * Maps a status response whose data gives casenum and iscase as ints and a list of book entries,
 * each with author, bookid, bookname, image and intro as strings.
 */
package com.renteren.adq.mvp.model.bean.collection;

import java.util.List;

public class SpecialDetailsBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int casenum;
        /**
         * iscase is an int rather than a boolean, so callers test it against a number; it reads 0
         * when the input omits it.
         */
        private int iscase;
        private List<ListBean> list;

        public int getCasenum() {
            return casenum;
        }

        public int getIscase() {
            return iscase;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String author;
            private String bookid;
            private String bookname;
            private String image;
            private String intro;

            public String getAuthor() {
                return author;
            }

            public String getBookid() {
                return bookid;
            }

            public String getBookname() {
                return bookname;
            }

            public String getImage() {
                return image;
            }

            public String getIntro() {
                return intro;
            }
        }
    }
}
