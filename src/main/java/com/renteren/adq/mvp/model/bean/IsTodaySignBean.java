/*
 * Carries a status and a data object combining sign-in details with an ad task id. SignDataBean
 * holds int counters for today, month and total, title and subtitle text, a signArr list and a
 * fromShowDay int; AdShowBean holds a taskid string.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.isTodaySign.
 */
public class IsTodaySignBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private SignDataBean signData;
        private AdShowBean adShow;

        public SignDataBean getSignData() {
            return signData;
        }

        public AdShowBean getAdShow() {
            return adShow;
        }

        public static class AdShowBean {

            /**
             * Kept as a string, unlike the int counters in SignDataBean.
             */
            private String taskid;

            public String getTaskid() {
                return taskid;
            }
        }

        public static class SignDataBean {

            /**
             * An int, not a boolean, so callers compare it numerically; it reads 0 when unset.
             */
            private int todayIsSign;
            private int monthCount;
            private int allCount;
            private String title;
            private String subtitle;
            /**
             * Elements are boxed Integer, so unboxing a null element throws NullPointerException;
             * the list itself may also be null.
             */
            private List<Integer> signArr;
            private int fromShowDay;

            public int getTodayIsSign() {
                return todayIsSign;
            }

            public int getMonthCount() {
                return monthCount;
            }

            public int getAllCount() {
                return allCount;
            }

            public String getTitle() {
                return title;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public List<Integer> getSignArr() {
                return signArr;
            }

            public int getFromShowDay() {
                return fromShowDay;
            }
        }
    }
}
