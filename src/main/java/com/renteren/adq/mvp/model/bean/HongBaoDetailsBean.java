/*
 * Describes one packet: int type, state, isRobed and egold count, a publish time string, and a
 * list of log entries each naming a user, image, time, answer and egold amount. Everything is read
 * through getters only, so the class offers no way to change an instance once filled.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.hongbaoDetails.
 */
public class HongBaoDetailsBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int packetType;
        private int packetState;
        /**
         * Stored as an int rather than a boolean, so callers compare it against numbers instead of
         * testing it as a flag.
         */
        private int isRobed;
        private int packetEgoldNum;
        private String publishTime;
        private List<PacketLogsBean> packetLogs;

        public int getPacketType() {
            return packetType;
        }

        public int getPacketState() {
            return packetState;
        }

        public int getIsRobed() {
            return isRobed;
        }

        public int getPacketEgoldNum() {
            return packetEgoldNum;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public List<PacketLogsBean> getPacketLogs() {
            return packetLogs;
        }

        public static class PacketLogsBean {

            private String userName;
            private String userImg;
            private String addTime;
            private String answer;
            /**
             * The per-entry egold is an int kept apart from packetEgoldNum on the parent.
             */
            private int egold;

            public String getUserName() {
                return userName;
            }

            public String getUserImg() {
                return userImg;
            }

            public String getAddTime() {
                return addTime;
            }

            public String getAnswer() {
                return answer;
            }

            public int getEgold() {
                return egold;
            }
        }
    }
}
