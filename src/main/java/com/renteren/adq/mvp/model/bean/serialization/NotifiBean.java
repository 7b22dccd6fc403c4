/*
 * Holds a read-only title inside DataBean; the outer class only groups it.
 */
package com.renteren.adq.mvp.model.bean.serialization;

public class NotifiBean {
    public static class DataBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
