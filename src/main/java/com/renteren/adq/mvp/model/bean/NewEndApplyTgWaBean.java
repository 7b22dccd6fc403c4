/*
 * A response holder with an int status and code, a msg string and a nested DataBean payload, each
 * behind a getter and setter. DataBean groups three parallel sets keyed month, cps and voice, and
 * each set has an int approve value plus a yes and a no string. Nothing is computed here: a
 * response that carries no data leaves getData returning null, and unset ints read 0.
 */
package com.renteren.adq.mvp.model.bean;

public class NewEndApplyTgWaBean {

    private int status;
    private String msg;
    /**
     * Stays null until setData is called or a parser fills it, so callers must check it before
     * they read any DataBean field.
     */
    private DataBean data;
    /**
     * Kept separately from status; both are plain ints, and nothing here ties one to the other.
     */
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Static, so an instance can be created without an enclosing NewEndApplyTgWaBean.
     */
    public static class DataBean {

        /**
         * The fields use snake_case and the accessors keep it (getApprove_month), so anything that
         * maps these members by name depends on the names staying exactly as they are.
         */
        private int approve_month;
        private int approve_cps;
        private int approve_voice;
        /**
         * Each of month, cps and voice has a _yes and a _no string next to its approve int; these
         * are independent fields, and none is derived from another.
         */
        private String agreement_cps_yes;
        private String agreement_cps_no;
        private String agreement_month_yes;
        private String agreement_month_no;
        private String agreement_voice_yes;
        private String agreement_voice_no;

        public int getApprove_month() {
            return approve_month;
        }

        public void setApprove_month(int approve_month) {
            this.approve_month = approve_month;
        }

        public int getApprove_cps() {
            return approve_cps;
        }

        public void setApprove_cps(int approve_cps) {
            this.approve_cps = approve_cps;
        }

        public int getApprove_voice() {
            return approve_voice;
        }

        public void setApprove_voice(int approve_voice) {
            this.approve_voice = approve_voice;
        }

        public String getAgreement_cps_yes() {
            return agreement_cps_yes;
        }

        public void setAgreement_cps_yes(String agreement_cps_yes) {
            this.agreement_cps_yes = agreement_cps_yes;
        }

        public String getAgreement_cps_no() {
            return agreement_cps_no;
        }

        public void setAgreement_cps_no(String agreement_cps_no) {
            this.agreement_cps_no = agreement_cps_no;
        }

        public String getAgreement_month_yes() {
            return agreement_month_yes;
        }

        public void setAgreement_month_yes(String agreement_month_yes) {
            this.agreement_month_yes = agreement_month_yes;
        }

        public String getAgreement_month_no() {
            return agreement_month_no;
        }

        public void setAgreement_month_no(String agreement_month_no) {
            this.agreement_month_no = agreement_month_no;
        }

        public String getAgreement_voice_yes() {
            return agreement_voice_yes;
        }

        public void setAgreement_voice_yes(String agreement_voice_yes) {
            this.agreement_voice_yes = agreement_voice_yes;
        }

        public String getAgreement_voice_no() {
            return agreement_voice_no;
        }

        public void setAgreement_voice_no(String agreement_voice_no) {
            this.agreement_voice_no = agreement_voice_no;
        }
    }
}
