/*
 * Carries a list of TypeBean choices, each a display name with an int type code, all read-only;
 * data and the list may be null. Its nested types match ReportCommentContentBean's in name and
 * fields but are distinct classes, so a list of one cannot be assigned to the other.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getReportUser.
 */
public class ReportUserContentBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<TypeBean> type;

        public List<TypeBean> getType() {
            return type;
        }

        public static class TypeBean {

            private String name;
            private int type;

            public String getName() {
                return name;
            }

            public int getType() {
                return type;
            }
        }
    }
}
