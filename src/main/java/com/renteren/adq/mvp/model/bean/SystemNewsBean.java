/*
 * Read-only list of notices under a status and a message. Each DataBean has a title, content, post
 * time and four settable fields: url, normalStartStr, aContent and normalEndStr. The setters let
 * callers replace those four after parsing, while title, content and postTime stay as received.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getSystemNews.
 */
public class SystemNewsBean {

    private int status;
    private DataBeanX data;
    private String msg;

    public int getStatus() {
        return status;
    }

    public DataBeanX getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String url;
            private String normalStartStr;
            /**
             * Its getter and setter are named getaContent and setaContent, with a lowercase a
             * after get and set, so code looking for getAContent will not find them.
             */
            private String aContent;
            private String normalEndStr;
            /**
             * content is separate from aContent, and the class keeps no link between them.
             */
            private String content;
            private String title;
            private String postTime;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getNormalStartStr() {
                return normalStartStr;
            }

            public void setNormalStartStr(String normalStartStr) {
                this.normalStartStr = normalStartStr;
            }

            public String getaContent() {
                return aContent;
            }

            public void setaContent(String aContent) {
                this.aContent = aContent;
            }

            public String getNormalEndStr() {
                return normalEndStr;
            }

            public void setNormalEndStr(String normalEndStr) {
                this.normalEndStr = normalEndStr;
            }

            public String getContent() {
                return content;
            }

            public String getTitle() {
                return title;
            }

            public String getPostTime() {
                return postTime;
            }
        }
    }
}
