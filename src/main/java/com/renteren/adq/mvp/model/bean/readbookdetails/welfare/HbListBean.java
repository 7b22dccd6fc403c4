/*
 * Lists packets as a status plus a list of entries, each with an int packetId and the rest as
 * strings. The list is null unless filled from outside.
 */
package com.renteren.adq.mvp.model.bean.readbookdetails.welfare;

import java.util.List;

public class HbListBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int packetId;
        /**
         * amount and packetNum are strings here, while the same-named fields in
         * BookWelfareBean.RedPacketDataBean.ListBeanX are ints, so values from the two cannot be
         * mixed without converting.
         */
        private String amount;
        private String isRob;
        private String packetNum;
        private String packetState;
        private String packettypeName;
        private String userImg;
        private String userName;

        public int getPacketId() {
            return packetId;
        }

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
