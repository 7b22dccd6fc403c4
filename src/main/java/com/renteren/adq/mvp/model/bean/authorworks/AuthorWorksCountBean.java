/*
 * Holds a server reply: a status and a DataBean of four integer counts, readable only through
 * getters. Nothing here sets a field, so each count stays 0 and data stays null unless the reply's
 * parser fills them.
 */
package com.renteren.adq.mvp.model.bean.authorworks;

public class AuthorWorksCountBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int all;
        private int end;
        private int sign;
        private int writetime;

        public int getAll() {
            return all;
        }

        public int getEnd() {
            return end;
        }

        public int getSign() {
            return sign;
        }

        public int getWritetime() {
            return writetime;
        }
    }
}
