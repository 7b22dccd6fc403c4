/*
 * Response exposed only through getters: a status and a data block holding an int isLook value and
 * a list of forum topics.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getAuthorForum and Api.getSearchAuthorForum.
 */
public class AuthorForumBean {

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
         * isLook is an int, not a boolean, so callers compare it with numbers; it reads 0 when
         * never set.
         */
        private int isLook;
        private List<ListBean> list;

        public int getIsLook() {
            return isLook;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private int topicid;
            private String title;
            private String img;
            /**
             * istop is an int flag that reads 0 when never set.
             */
            private int istop;
            /**
             * posttime is a raw long number, not a formatted date, so it has to be converted
             * before display.
             */
            private long posttime;

            public int getTopicid() {
                return topicid;
            }

            public String getTitle() {
                return title;
            }

            public String getImg() {
                return img;
            }

            public int getIstop() {
                return istop;
            }

            public long getPosttime() {
                return posttime;
            }
        }
    }
}
