/*
 * Holds a status and a DataBean whose type list gives pairs of an int type and a name. All values
 * are read-only.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getReadEffectData.
 */
public class CommentReaderEffectBean {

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

            /**
             * The outer list and the inner field are both named type. getData().getType() is the
             * list, and each item's getType() is the int.
             */
            private int type;
            private String name;

            public int getType() {
                return type;
            }

            public String getName() {
                return name;
            }
        }
    }
}
