/*
 * Response exposed only through getters: a status and a list of withdrawal records, each with an
 * amount, an apply time, a verify time and a status.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getbookApplyWithdrwal.
 */
public class BookApplyWithdrawalBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * applyMoney is a String, so it must be parsed before any arithmetic; the times are
         * Strings as well.
         */
        private String applyMoney;
        private String applyTime;
        private String verifyTime;
        /**
         * This per-record int status is separate from the response's outer status.
         */
        private int status;

        public String getApplyMoney() {
            return applyMoney;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public String getVerifyTime() {
            return verifyTime;
        }

        public int getStatus() {
            return status;
        }
    }
}
