/*
 * Holds a status, a message and a DataBean with two lists. coverList items give a type, a url and
 * a select flag, and fontList items give a name and a type. The cover select flag is the only
 * writable value, so a caller can mark the chosen cover on the items themselves.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getDefaultCoverSelectBean.
 */
public class DefaultCoverSelectBean {

    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<CoverListBean> coverList;
        private List<FontListBean> fontList;

        public List<CoverListBean> getCoverList() {
            return coverList;
        }

        public List<FontListBean> getFontList() {
            return fontList;
        }

        public static class CoverListBean {

            private int type;
            private String url;
            /**
             * select reads false until set, and nothing here keeps only one cover selected. A
             * caller must clear the previous choice itself.
             */
            private boolean select;

            public int getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }

        public static class FontListBean {

            private String name;
            /**
             * type is a String here but an int in CoverListBean, so the two must not be compared
             * directly.
             */
            private String type;

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }
        }
    }
}
