/*
 * Response envelope for monthly statistics: status, message and code, plus a DataBeanX that pairs
 * a time string with a list of per-month DataBean records. Readers go from getData to
 * DataBeanX.getData and then iterate the list. If either the envelope data or the inner list is
 * null, that path stops. Each record holds counters, a month label, a display flag and a link
 * string, all stored and returned unchanged.
 */
package com.renteren.adq.mvp.model.bean.authorworks;

import java.util.List;

public class MonthlyStatisticsBean {

    private int status;
    private String msg;
    private DataBeanX data;
    private int code;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Static nested holder whose element type is the DataBean declared inside it; code outside the
     * file reaches that type as MonthlyStatisticsBean.DataBeanX.DataBean.
     */
    public static class DataBeanX {

        private String time;
        /**
         * The setter keeps the caller's list reference, so later edits to that list show through
         * getData, and a null list is stored as null. The time string is not tied to the month
         * values in the records.
         */
        private List<DataBean> data;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One month's record. Its accessor pairs read and write single fields, and no field is
         * computed from another.
         */
        public static class DataBean {

            /**
             * updateDays, breakEvenDays and update3KDays are separate counts; nothing checks that
             * update3KDays or breakEvenDays stays at or below updateDays.
             */
            private int updateDays;
            private int breakEvenDays;
            private int update3KDays;
            /**
             * sumSize is not computed from sizeWelfare or sizeWelfarevip; all three are set on
             * their own.
             */
            private int sumSize;
            private int collectionNum;
            /**
             * vipvoteNum, recommendNum and rewardNum are independent counters; nothing adds them
             * up or limits their range beyond the int bounds.
             */
            private int vipvoteNum;
            private int recommendNum;
            private int rewardNum;
            private String month;
            /**
             * Read through isMonthShow, the bean-style getter for a boolean field; it reads false
             * until set.
             */
            private boolean monthShow;
            private int sizeWelfare;
            private int sizeWelfarevip;
            /**
             * Stored as a plain string; the bean neither builds nor validates it.
             */
            private String attendanceUrl;

            public String getMonth() {
                return month;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            public boolean isMonthShow() {
                return monthShow;
            }

            public void setMonthShow(boolean monthShow) {
                this.monthShow = monthShow;
            }

            public int getUpdateDays() {
                return updateDays;
            }

            public void setUpdateDays(int updateDays) {
                this.updateDays = updateDays;
            }

            public int getBreakEvenDays() {
                return breakEvenDays;
            }

            public void setBreakEvenDays(int breakEvenDays) {
                this.breakEvenDays = breakEvenDays;
            }

            public int getUpdate3KDays() {
                return update3KDays;
            }

            public void setUpdate3KDays(int update3KDays) {
                this.update3KDays = update3KDays;
            }

            public int getSumSize() {
                return sumSize;
            }

            public void setSumSize(int sumSize) {
                this.sumSize = sumSize;
            }

            public int getCollectionNum() {
                return collectionNum;
            }

            public void setCollectionNum(int collectionNum) {
                this.collectionNum = collectionNum;
            }

            public int getVipvoteNum() {
                return vipvoteNum;
            }

            public void setVipvoteNum(int vipvoteNum) {
                this.vipvoteNum = vipvoteNum;
            }

            public int getRecommendNum() {
                return recommendNum;
            }

            public void setRecommendNum(int recommendNum) {
                this.recommendNum = recommendNum;
            }

            public int getRewardNum() {
                return rewardNum;
            }

            public void setRewardNum(int rewardNum) {
                this.rewardNum = rewardNum;
            }

            public int getSizeWelfare() {
                return sizeWelfare;
            }

            public void setSizeWelfare(int sizeWelfare) {
                this.sizeWelfare = sizeWelfare;
            }

            public int getSizeWelfarevip() {
                return sizeWelfarevip;
            }

            public void setSizeWelfarevip(int sizeWelfarevip) {
                this.sizeWelfarevip = sizeWelfarevip;
            }

            public String getAttendanceUrl() {
                return attendanceUrl;
            }

            public void setAttendanceUrl(String attendanceUrl) {
                this.attendanceUrl = attendanceUrl;
            }
        }
    }
}
