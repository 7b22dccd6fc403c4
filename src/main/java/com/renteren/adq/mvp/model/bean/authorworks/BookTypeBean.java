/*
 * Pairs an id with a name and nests SonTypeBean, which has the same two fields; the outer class
 * holds no SonTypeBean list, so the two are not linked here.
 */
package com.renteren.adq.mvp.model.bean.authorworks;

public class BookTypeBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public static class SonTypeBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
