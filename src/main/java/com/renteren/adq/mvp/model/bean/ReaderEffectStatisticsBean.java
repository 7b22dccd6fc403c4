/*
 * Holds a list of name-and-number pairs under DataBean. num is a String, not an int, so summing or
 * comparing entries needs parsing, and Integer.parseInt throws NumberFormatException on
 * non-numeric text.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getReadEffectList.
 */
public class ReaderEffectStatisticsBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<StatisticsBean> statistics;

        public List<StatisticsBean> getStatistics() {
            return statistics;
        }

        public static class StatisticsBean {

            private String name;
            private String num;

            public String getName() {
                return name;
            }

            public String getNum() {
                return num;
            }
        }
    }
}
