/*
 * Partition list response whose entries are mutable only in their selected flag, so a list can
 * mark chosen entries in place.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getAuthorPartition.
 */
public class AuthorPartitionBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private int forumid;
            private String forumname;
            private boolean select;

            /**
             * Entries can also be built in code, for example new ListBean(0, name, true) gives an
             * entry that starts out selected.
             */
            public ListBean(int forumid, String forumname, boolean select) {
                this.forumid = forumid;
                this.forumname = forumname;
                this.select = select;
            }

            public int getForumid() {
                return forumid;
            }

            public String getForumname() {
                return forumname;
            }

            public boolean isSelect() {
                return select;
            }

            /**
             * Selecting one entry does not clear the others; if only one entry may be selected,
             * the caller has to enforce that.
             */
            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
