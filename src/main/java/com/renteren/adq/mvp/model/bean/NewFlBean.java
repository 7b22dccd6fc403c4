/*
 * Decodes a reply with two parts: a SignDataBean of sign-in counters and a day array, and a list
 * of EverydayTaskBean entries, each with its own CardlistBean list. Most fields are read-only.
 * Only a task's status and remainTime have setters, so a screen can change a task in place without
 * a new reply. Unfilled ints read 0 and unfilled lists or beans read null.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getNewFlBean.
 */
public class NewFlBean {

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
        private List<EverydayTaskBean> everydayTask;

        public SignDataBean getSignData() {
            return signData;
        }

        public List<EverydayTaskBean> getEverydayTask() {
            return everydayTask;
        }

        public static class EverydayTaskBean {

            private String content;
            private String title;
            private int type;
            private int finish;
            private int limitnum;
            /**
             * Separate from the outer NewFlBean status: the outer value belongs to the whole
             * reply, while this one belongs to a single task and is the one setStatus changes.
             */
            private int status;
            private int remainTime;
            private List<CardlistBean> cardlist;
            private int userlogid;
            private int taskid;
            private String link;

            public String getContent() {
                return content;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public int getFinish() {
                return finish;
            }

            public int getLimitnum() {
                return limitnum;
            }

            public int getStatus() {
                return status;
            }

            /**
             * Stores the value as given and never checks it against finish or limitnum, so the
             * caller must keep them consistent.
             */
            public void setStatus(int status) {
                this.status = status;
            }

            public int getRemainTime() {
                return remainTime;
            }

            /**
             * No lower bound is enforced, so a caller that decrements this can drive it below 0
             * unless it stops at 0 itself.
             */
            public void setRemainTime(int remainTime) {
                this.remainTime = remainTime;
            }

            public List<CardlistBean> getCardlist() {
                return cardlist;
            }

            public int getUserlogid() {
                return userlogid;
            }

            public int getTaskid() {
                return taskid;
            }

            public String getLink() {
                return link;
            }

            /**
             * A task's cardlist is null if never assigned, so iterate it only after a null check.
             */
            public static class CardlistBean {

                private int num;
                private int gifttype;
                private int cardtype;

                public int getNum() {
                    return num;
                }

                public int getGifttype() {
                    return gifttype;
                }

                public int getCardtype() {
                    return cardtype;
                }
            }
        }

        public static class SignDataBean {

            private int todayIsSign;
            private int monthCount;
            private int allCount;
            private String title;
            private String subtitle;
            private String message;
            private int today;
            private int fromShowDay;
            private int showMonth;
            /**
             * The elements are boxed Integer and may be null, and unboxing one throws
             * NullPointerException. Nothing here ties the list length to today, fromShowDay or
             * showMonth.
             */
            private List<Integer> signArr;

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

            public String getMessage() {
                return message;
            }

            public int getToday() {
                return today;
            }

            public int getFromShowDay() {
                return fromShowDay;
            }

            public int getShowMonth() {
                return showMonth;
            }

            public List<Integer> getSignArr() {
                return signArr;
            }
        }
    }
}
