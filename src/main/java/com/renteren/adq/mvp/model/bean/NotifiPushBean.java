/*
 * Wraps a list of push entries, each a pair of strings. topicid is a String here, so a caller
 * needing a number must parse it and handle failure.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getNotifiPush.
 */
public class NotifiPushBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String push_text;
        private String topicid;

        public String getPush_text() {
            return push_text;
        }

        public String getTopicid() {
            return topicid;
        }
    }
}
