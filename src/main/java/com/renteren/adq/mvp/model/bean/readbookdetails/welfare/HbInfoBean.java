/*
 * Describes one packet reply: a top-level status and msg, then a data object with the packet's
 * fields and a list of answer options. Only getters exist, so data and answerList are null unless
 * filled from outside.
 */
package com.renteren.adq.mvp.model.bean.readbookdetails.welfare;

import java.util.List;

public class HbInfoBean {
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
        private List<AnswerListBean> answerList;
        private int getLimit;
        /**
         * packetAmount and packetNum are strings while packetAnswerNum, packetId and packetType
         * are ints, and nothing here converts between them.
         */
        private String packetAmount;
        private int packetAnswerNum;
        private int packetId;
        private String packetNote;
        private String packetNum;
        private String packetQuestion;
        private int packetType;
        private String userImg;
        private String userName;

        public List<AnswerListBean> getAnswerList() {
            return answerList;
        }

        public int getGetLimit() {
            return getLimit;
        }

        public String getPacketAmount() {
            return packetAmount;
        }

        public int getPacketAnswerNum() {
            return packetAnswerNum;
        }

        public int getPacketId() {
            return packetId;
        }

        public String getPacketNote() {
            return packetNote;
        }

        public String getPacketNum() {
            return packetNum;
        }

        public String getPacketQuestion() {
            return packetQuestion;
        }

        public int getPacketType() {
            return packetType;
        }

        public String getUserImg() {
            return userImg;
        }

        public String getUserName() {
            return userName;
        }

        /**
         * Each option pairs its text with isright, which is a String, not a boolean.
         */
        public static class AnswerListBean {
            private String isright;
            private String option;

            /**
             * Despite the is prefix this returns the String isright, so callers compare its text
             * rather than test it as a boolean.
             */
            public String isIsright() {
                return isright;
            }

            public String getOption() {
                return option;
            }
        }
    }
}
