/*
 * Models a reply that holds a status code and a data object wrapping a list of books. Each book
 * has an aid, a name, an author, an intro, a label list and two image fields, all read-only.
 */
package com.renteren.adq.mvp.model.bean.yuedu;

import java.util.List;

public class YdLibraryBean {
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
         * list is null until filled, so callers must check it before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String aid;
            private String articlename;
            private String author;
            private String image;
            private String intro;
            /**
             * label is a list of strings and stays null when unset.
             */
            private List<String> label;
            /**
             * uimage is a separate field from image, so the two may point to different pictures.
             */
            private String uimage;

            public String getAid() {
                return aid;
            }

            public String getArticlename() {
                return articlename;
            }

            public String getAuthor() {
                return author;
            }

            public String getImage() {
                return image;
            }

            public String getIntro() {
                return intro;
            }

            public List<String> getLabel() {
                return label;
            }

            public String getUimage() {
                return uimage;
            }
        }
    }
}
