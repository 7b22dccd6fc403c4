/*
 * Maps a status response whose data is a direct list of groups. Each group has a title, money and
 * paymoney strings, a state int, a noteStr with showNote and showDetail flags, and an applyList of
 * applications. Each application carries its own amounts, times and state, plus a welfare list of
 * entries with id, name, author, text, status, ispass and an isclick flag. Everything is
 * read-only, so the object reflects the input as received.
 */
package com.renteren.adq.mvp.model.bean.gcjs;

import java.util.List;

public class AllApplyWithdrawalBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private List<ApplyListBean> applyList;
        private String money;
        private String noteStr;
        private String paymoney;
        private boolean showDetail;
        private boolean showNote;
        /**
         * state appears as an int both on the group and on each application. The two are separate
         * values, so nothing here derives a group's state from its applications.
         */
        private int state;
        private String title;

        public List<ApplyListBean> getApplyList() {
            return applyList;
        }

        public String getMoney() {
            return money;
        }

        public String getNoteStr() {
            return noteStr;
        }

        public String getPaymoney() {
            return paymoney;
        }

        public boolean isShowDetail() {
            return showDetail;
        }

        public boolean isShowNote() {
            return showNote;
        }

        public int getState() {
            return state;
        }

        public String getTitle() {
            return title;
        }

        public static class ApplyListBean {
            private String applyMoney;
            private String applytype;
            /**
             * buyAll and floor are doubles while every other amount is a String, so a sum that
             * mixes them must parse the strings first. Doubles also round in binary, so a decimal
             * such as 0.1 is not held exactly.
             */
            private double buyAll;
            private String buyTime;
            private double floor;
            private String money;
            private String order;
            private String payMoney;
            private String postTime;
            private String price;
            private String size;
            private int state;
            private String sumMoney;
            private String title;
            private List<WelfareBean> welfare;

            public String getApplyMoney() {
                return applyMoney;
            }

            public String getApplytype() {
                return applytype;
            }

            public double getBuyAll() {
                return buyAll;
            }

            public String getBuyTime() {
                return buyTime;
            }

            public double getFloor() {
                return floor;
            }

            public String getMoney() {
                return money;
            }

            public String getOrder() {
                return order;
            }

            public String getPayMoney() {
                return payMoney;
            }

            public String getPostTime() {
                return postTime;
            }

            public String getPrice() {
                return price;
            }

            public String getSize() {
                return size;
            }

            public int getState() {
                return state;
            }

            public String getSumMoney() {
                return sumMoney;
            }

            public String getTitle() {
                return title;
            }

            public List<WelfareBean> getWelfare() {
                return welfare;
            }

            public static class WelfareBean {
                /**
                 * In WelfareBean, status is a String, unlike the int status of the outer response,
                 * so the two cannot be compared directly.
                 */
                private String status;
                private String author;
                private String id;
                /**
                 * isclick is a boolean read through isIsclick, while ispass is a String, so one is
                 * tested with a plain if and the other needs equals.
                 */
                private boolean isclick;
                private String ispass;
                private String name;
                private String text;

                public String getStatus() {
                    return status;
                }

                public String getAuthor() {
                    return author;
                }

                public String getId() {
                    return id;
                }

                public boolean isIsclick() {
                    return isclick;
                }

                public String getIspass() {
                    return ispass;
                }

                public String getName() {
                    return name;
                }

                public String getText() {
                    return text;
                }
            }
        }
    }
}
