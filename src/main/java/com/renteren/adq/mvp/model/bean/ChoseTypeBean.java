/*
 * Holds a status, a message and a two-level list. Each DataBean names a group in typename and
 * holds its entries. Each ListBean entry gives sortid, sortname, a count num and two images. All
 * values are read-only after filling.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getTypeList.
 */
public class ChoseTypeBean {

    private int status;
    private String msg;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String typename;
        private List<ListBean> list;

        public String getTypename() {
            return typename;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private int sortid;
            private String sortname;
            private int num;
            /**
             * image1 and image2 are two separate strings, and no rule in this class links them.
             * Either may be null.
             */
            private String image1;
            private String image2;

            public int getSortid() {
                return sortid;
            }

            public String getSortname() {
                return sortname;
            }

            public int getNum() {
                return num;
            }

            public String getImage1() {
                return image1;
            }

            public String getImage2() {
                return image2;
            }
        }
    }
}
