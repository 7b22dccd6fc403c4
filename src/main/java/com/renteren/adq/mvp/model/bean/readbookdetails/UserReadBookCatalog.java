/*
 * Reply holding a book's chapter catalog, with a status, a message and a DataBean containing the
 * chapter list and monthlyTime. Each ChapterlistBean describes one chapter: its ids, name, order,
 * type, size, times, lock state and purchase and VIP flags. All fields are private and read-only.
 * data and chapterlist stay null until filled, so callers must check both before iterating.
 */
package com.renteren.adq.mvp.model.bean.readbookdetails;

import java.util.List;

public class UserReadBookCatalog {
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
        private List<ChapterlistBean> chapterlist;
        /**
         * An int, unlike the String time fields inside each chapter entry.
         */
        private int monthlyTime;

        public List<ChapterlistBean> getChapterlist() {
            return chapterlist;
        }

        public int getMonthlyTime() {
            return monthlyTime;
        }

        public static class ChapterlistBean {
            private int status;
            /**
             * bookId is a long here, matching BookInfoBean.bookId, while chapterId is a String.
             */
            private long bookId;
            private String buytime;
            /**
             * TxtChapterBean holds chapterId as an int, so matching a catalog entry to a loaded
             * chapter needs Integer.parseInt or String.valueOf.
             */
            private String chapterId;
            private String chapterName;
            /**
             * An int, so entries can be ordered numerically without parsing.
             */
            private int chapterOrder;
            private String chapterType;
            private String display;
            /**
             * isBuy, isVip and isVipMonthBuy are booleans here. TxtChapterBean holds isBuy and
             * isVipMonthBuy as ints and isVip as a String, so converting between the two classes
             * needs an explicit mapping.
             */
            private boolean isBuy;
            private boolean isVip;
            private boolean isVipMonthBuy;
            private int lastupdate;
            /**
             * lock is a String, not a boolean, so it is tested by comparing text.
             */
            private String lock;
            private String size;
            private String updateTime;

            public int getStatus() {
                return status;
            }

            public long getBookId() {
                return bookId;
            }

            public String getBuytime() {
                return buytime;
            }

            public String getChapterId() {
                return chapterId;
            }

            public String getChapterName() {
                return chapterName;
            }

            public int getChapterOrder() {
                return chapterOrder;
            }

            public String getChapterType() {
                return chapterType;
            }

            public String getDisplay() {
                return display;
            }

            /**
             * The doubled "is" comes from the field being named isBuy. The same pattern applies to
             * isIsVip and isIsVipMonthBuy.
             */
            public boolean isIsBuy() {
                return isBuy;
            }

            public boolean isIsVip() {
                return isVip;
            }

            public boolean isIsVipMonthBuy() {
                return isVipMonthBuy;
            }

            public int getLastupdate() {
                return lastupdate;
            }

            public String getLock() {
                return lock;
            }

            public String getSize() {
                return size;
            }

            public String getUpdateTime() {
                return updateTime;
            }
        }
    }
}
