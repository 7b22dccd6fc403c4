/*
 * Models a reply that holds a status code and a list of books. Each book has an author, a bookid,
 * a name, an intro, a list of label strings, and two image fields named photo and pic.
 */
package com.renteren.adq.mvp.model.bean.search;

import java.util.List;

public class SearchTagListBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String author;
        private String bookid;
        private String bookname;
        private String intro;
        /**
         * label is a list of strings that stays null when unset. Check it before iterating.
         */
        private List<String> label;
        private String photo;
        /**
         * pic is a separate field from photo, so the two may hold different values.
         */
        private String pic;

        public String getAuthor() {
            return author;
        }

        public String getBookid() {
            return bookid;
        }

        public String getBookname() {
            return bookname;
        }

        public String getIntro() {
            return intro;
        }

        public List<String> getLabel() {
            return label;
        }

        public String getPhoto() {
            return photo;
        }

        public String getPic() {
            return pic;
        }
    }
}
