/*
 * Response exposed only through getters: a status and one post with its title, publisher, post
 * time, text and attachment list.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getAuthorForumDetails.
 */
public class AuthorForumDetailsBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String publisher;
        /**
         * posttime is a raw long; this class does no date formatting.
         */
        private long posttime;
        private String posttext;
        /**
         * The underscored name carries over to the getter, getAttachment_file, and the list is
         * null when never set.
         */
        private List<AttachmentFileBean> attachment_file;

        public String getTitle() {
            return title;
        }

        public String getPublisher() {
            return publisher;
        }

        public long getPosttime() {
            return posttime;
        }

        public String getPosttext() {
            return posttext;
        }

        public List<AttachmentFileBean> getAttachment_file() {
            return attachment_file;
        }

        /**
         * Each attachment is only a name and a URL string, with no size or type field.
         */
        public static class AttachmentFileBean {

            private String name;
            private String url;

            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
