package com.renteren.adq.mvp.model.bean.readbookdetails.welfare;

public class HbListBean {
    public static class DataBean {
        private String amount;
        private String isRob;
        private String packetNum;
        private String packetState;
        private String packettypeName;
        private String userImg;
        private String userName;

        public String getAmount() {
            return amount;
        }

        public String getIsRob() {
            return isRob;
        }

        public String getPacketNum() {
            return packetNum;
        }

        public String getPacketState() {
            return packetState;
        }

        public String getPackettypeName() {
            return packettypeName;
        }

        public String getUserImg() {
            return userImg;
        }

        public String getUserName() {
            return userName;
        }
    }
}
