/*
 * Wraps a reply holding an int time and a list of name-and-image entries behind getters. There are
 * no setters, so a missing list reads null rather than empty; iterate only after a null check.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.newHonorNotice.
 */
public class NewHonorNoticeBean {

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
         * A plain int, so any conversion into a date or duration is up to the caller.
         */
        private int time;
        private List<ListBean> list;

        public int getTime() {
            return time;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String image;
            private String name;

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }
        }
    }
}
