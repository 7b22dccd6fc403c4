/*
 * Wraps a reply whose payload is a list of MarklistBean entries, each a flat read-only record of
 * avatar, poster text, time and ids. No field has a setter, so missing values read as 0 or null.
 * getMarklist returns the bean's own list reference.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getMyInteraction.
 */
public class MyInteractionBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<MarklistBean> marklist;

        public List<MarklistBean> getMarklist() {
            return marklist;
        }

        public static class MarklistBean {

            private String avatar;
            /**
             * Kept as a raw int that this class never interprets, so any branching on its values
             * belongs to the caller.
             */
            private int type;
            private String poster;
            private String posttext;
            private String posttime;
            private int posterid;

            public String getAvatar() {
                return avatar;
            }

            public int getType() {
                return type;
            }

            public String getPoster() {
                return poster;
            }

            public String getPosttext() {
                return posttext;
            }

            public String getPosttime() {
                return posttime;
            }

            public int getPosterid() {
                return posterid;
            }
        }
    }
}
