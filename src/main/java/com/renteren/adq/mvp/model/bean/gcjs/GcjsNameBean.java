/*
 * Holds seven values for one entry: three text amounts and notes, two show flags, an int state and
 * a title.
 */
package com.renteren.adq.mvp.model.bean.gcjs;

/**
 * Every setter overwrites its field without checks, so null text and any int state are accepted;
 * showDetail and showNote stay false and state 0 until set.
 */
public class GcjsNameBean {
    private String money;
    private String note;
    private String paymoney;
    private boolean showDetail;
    private boolean showNote;
    private int state;
    private String title;

    public void setMoney(String money) {
        this.money = money;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPaymoney(String paymoney) {
        this.paymoney = paymoney;
    }

    public void setShowDetail(boolean showDetail) {
        this.showDetail = showDetail;
    }

    public void setShowNote(boolean showNote) {
        this.showNote = showNote;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
