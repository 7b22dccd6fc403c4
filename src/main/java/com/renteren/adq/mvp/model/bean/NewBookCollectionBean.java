/*
 * Decodes a collection reply that offers getters only. DataBean carries an int maxtime, a list of
 * book entries, a list of Integer values under deldata, one recommendation block and a list of
 * class entries. No field has a setter, so absent parts read as 0 or null. Each list getter
 * returns the bean's own list rather than a copy.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getNewNovelCollection.
 */
public class NewBookCollectionBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int maxtime;
        private List<BookdataBean> bookdata;
        /**
         * The elements are boxed Integer, so an entry can be null, and unboxing it into an int
         * throws NullPointerException.
         */
        private List<Integer> deldata;
        private RecommdataBean recommdata;
        private List<ClassdataBean> classdata;

        public int getMaxtime() {
            return maxtime;
        }

        public List<BookdataBean> getBookdata() {
            return bookdata;
        }

        public List<Integer> getDeldata() {
            return deldata;
        }

        public RecommdataBean getRecommdata() {
            return recommdata;
        }

        public List<ClassdataBean> getClassdata() {
            return classdata;
        }

        public static class BookdataBean {

            private int bookId;
            /**
             * caseTime, updateTime and showUpdate are Strings, so a caller must parse them before
             * comparing or formatting them as times.
             */
            private String caseTime;
            private String updateTime;
            private String showUpdate;
            /**
             * An int like ClassdataBean.classId, so books can be matched to classes by equal
             * values. Nothing here checks that a matching class entry exists.
             */
            private int classId;
            private String bookName;
            private String bookImage;

            public int getBookId() {
                return bookId;
            }

            public String getCaseTime() {
                return caseTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getShowUpdate() {
                return showUpdate;
            }

            public int getClassId() {
                return classId;
            }

            public String getBookName() {
                return bookName;
            }

            public String getBookImage() {
                return bookImage;
            }
        }

        public static class RecommdataBean {

            private String image;
            private String recommandtext;
            private int bookId;

            public String getImage() {
                return image;
            }

            public String getRecommandtext() {
                return recommandtext;
            }

            public int getBookId() {
                return bookId;
            }
        }

        public static class ClassdataBean {

            private int classId;
            private String className;
            private List<String> imageList;
            /**
             * A plain int; the classdata list is returned in stored order, so any ordering by this
             * value is left to callers.
             */
            private int classOrder;

            public int getClassId() {
                return classId;
            }

            public String getClassName() {
                return className;
            }

            public List<String> getImageList() {
                return imageList;
            }

            public int getClassOrder() {
                return classOrder;
            }
        }
    }
}
