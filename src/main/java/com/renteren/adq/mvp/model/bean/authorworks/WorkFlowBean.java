/*
 * Maps a status/message response whose data holds nature7 as a list of lists of id and name items.
 * The items' select flag is the only value with a setter, so it is the only one callers can change
 * after the object is filled.
 */
package com.renteren.adq.mvp.model.bean.authorworks;

import java.util.List;

public class WorkFlowBean {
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
        private List<List<Nature7Bean>> nature7;

        public List<List<Nature7Bean>> getNature7() {
            return nature7;
        }

        public static class Nature7Bean {
            private String id;
            private String name;
            private boolean select;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean isSelect() {
                return select;
            }

            /**
             * select stays false, the boolean default, until this is called.
             */
            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
