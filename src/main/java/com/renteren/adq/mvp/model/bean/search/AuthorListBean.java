/*
 * Models a reply that holds a status code and a data object. The data object contains a count and
 * a list of authors, each with author, authorid, intro and photo.
 */
package com.renteren.adq.mvp.model.bean.search;

import java.util.List;

public class AuthorListBean {
    private int status;
    /**
     * data is null until filled, so callers must check it before reading the count or list.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * count is a string and is stored apart from list, so it need not equal list.size().
         */
        private String count;
        private List<ListBean> list;

        public String getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String author;
            private String authorid;
            private String intro;
            private String photo;

            public String getAuthor() {
                return author;
            }

            public String getAuthorid() {
                return authorid;
            }

            public String getIntro() {
                return intro;
            }

            public String getPhoto() {
                return photo;
            }
        }
    }
}
