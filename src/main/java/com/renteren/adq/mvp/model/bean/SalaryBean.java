/*
 * Read-only holder for a salary statement: a status code, a list of InvoicesBean rows, account
 * figures in TopAcountBean, and two text fields for payment rules and a message. No setters or
 * constructors exist, so every field is filled by reflection. A field that is not filled keeps its
 * default: null for strings and lists, zero for numbers.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.saveSalary.
 */
public class SalaryBean {

    private int status;
    /**
     * Null rather than empty when absent, so loops over it need a null check first.
     */
    private List<InvoicesBean> invoices;
    /**
     * The figures here are strings, unlike the double amounts in each invoice, so they are shown
     * as given and must be parsed before any arithmetic.
     */
    private TopAcountBean topAcount;
    private String paymentRules;
    private String msg;

    public int getStatus() {
        return status;
    }

    public List<InvoicesBean> getInvoices() {
        return invoices;
    }

    public TopAcountBean getTopAcount() {
        return topAcount;
    }

    public String getPaymentRules() {
        return paymentRules;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * The double fields keep fractional amounts, so sums of them can carry floating-point
     * rounding.
     */
    public static class InvoicesBean {

        private int id;
        private String yearmonth;
        private int authorid;
        private String author;
        private int articleid;
        private String articlename;
        private double salary;
        private String tip;
        private double platform;
        private double vipvote;
        private double fee;
        /**
         * Text kept alongside the numeric fee; the two are separate fields and nothing here keeps
         * them consistent.
         */
        private String feeshow;
        private int size;
        private double base;
        private double buyall;
        private double total;
        private String note;
        private String title;
        private String postdate;
        private String month;
        private double amount;
        private String givenfree;
        private double vipincome;
        private double summoney;
        private double copy;
        private String fc;

        public int getId() {
            return id;
        }

        public String getYearmonth() {
            return yearmonth;
        }

        public int getAuthorid() {
            return authorid;
        }

        public String getAuthor() {
            return author;
        }

        public int getArticleid() {
            return articleid;
        }

        public String getArticlename() {
            return articlename;
        }

        public double getSalary() {
            return salary;
        }

        public String getTip() {
            return tip;
        }

        public double getPlatform() {
            return platform;
        }

        public double getVipvote() {
            return vipvote;
        }

        public double getFee() {
            return fee;
        }

        public String getFeeshow() {
            return feeshow;
        }

        public int getSize() {
            return size;
        }

        public double getBase() {
            return base;
        }

        public double getBuyall() {
            return buyall;
        }

        public double getTotal() {
            return total;
        }

        public String getNote() {
            return note;
        }

        public String getTitle() {
            return title;
        }

        public String getPostdate() {
            return postdate;
        }

        public String getMonth() {
            return month;
        }

        public double getAmount() {
            return amount;
        }

        public String getGivenfree() {
            return givenfree;
        }

        public double getVipincome() {
            return vipincome;
        }

        public double getSummoney() {
            return summoney;
        }

        public double getCopy() {
            return copy;
        }

        public String getFc() {
            return fc;
        }
    }

    /**
     * Holds three account figures as strings; a missing figure reads as null, not zero.
     */
    public static class TopAcountBean {

        private String settlepool;
        private String income;
        private String settled;

        public String getSettlepool() {
            return settlepool;
        }

        public String getIncome() {
            return income;
        }

        public String getSettled() {
            return settled;
        }
    }
}
