/*
 * Holds a book's welfare reply: a status and msg, the book name, an isvip value, a showIcon flag
 * and two nested groups, each made of a cot string and a list of entries. Every class here only
 * exposes getters over private fields, and nothing in the file assigns them. Values therefore stay
 * 0, false or null until filled from outside, for example by reflection. Callers must check
 * givenFreeData, redPacketData and their lists for null before reading entries.
 */
package com.renteren.adq.mvp.model.bean.readbookdetails.welfare;

import java.util.List;

public class BookWelfareBean {
    private int status;
    private String msg;
    private String bookName;
    private GivenFreeDataBean givenFreeData;
    /**
     * isvip is an int, unlike the boolean showIcon, and the file gives no meaning to its values.
     */
    private int isvip;
    private RedPacketDataBean redPacketData;
    private boolean showIcon;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getBookName() {
        return bookName;
    }

    public GivenFreeDataBean getGivenFreeData() {
        return givenFreeData;
    }

    public int getIsvip() {
        return isvip;
    }

    public RedPacketDataBean getRedPacketData() {
        return redPacketData;
    }

    public boolean isShowIcon() {
        return showIcon;
    }

    /**
     * GivenFreeDataBean and RedPacketDataBean share the cot-plus-list shape but use different
     * entry types, ListBean and ListBeanX, so one method typed on either cannot handle both.
     */
    public static class GivenFreeDataBean {
        private String cot;
        private List<ListBean> list;

        public String getCot() {
            return cot;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String freeintro;
            private String userImg;
            private String userName;

            public String getFreeintro() {
                return freeintro;
            }

            public String getUserImg() {
                return userImg;
            }

            public String getUserName() {
                return userName;
            }
        }
    }

    public static class RedPacketDataBean {
        private String cot;
        private List<ListBeanX> list;

        public String getCot() {
            return cot;
        }

        public List<ListBeanX> getList() {
            return list;
        }

        /**
         * Mixes int and String for similar data: packetId, packetNum and amount are ints while
         * isRob and packetState are strings. In HbListBean, amount and packetNum are strings
         * instead.
         */
        public static class ListBeanX {
            private int amount;
            private int getLimit;
            private String getlimitName;
            private String isRob;
            private int packetId;
            private int packetNum;
            private String packetState;
            private int packetType;
            private String packettypeName;
            private String userId;
            private String userImg;
            private String userName;

            public int getAmount() {
                return amount;
            }

            public int getGetLimit() {
                return getLimit;
            }

            public String getGetlimitName() {
                return getlimitName;
            }

            public String getIsRob() {
                return isRob;
            }

            public int getPacketId() {
                return packetId;
            }

            public int getPacketNum() {
                return packetNum;
            }

            public String getPacketState() {
                return packetState;
            }

            public int getPacketType() {
                return packetType;
            }

            public String getPackettypeName() {
                return packettypeName;
            }

            public String getUserId() {
                return userId;
            }

            public String getUserImg() {
                return userImg;
            }

            public String getUserName() {
                return userName;
            }
        }
    }
}
