/*
 * A mutable holder of an int check value and a boolean isBq flag; the no-argument constructor
 * leaves them at 0 and false.
 */
package com.renteren.adq.mvp.model.bean;

public class CalendarBean {

    private int check;

    private boolean isBq;

    public CalendarBean() {
    }

    public CalendarBean(int check,boolean isBq) {
        this.check = check;
        this.isBq=isBq;
    }

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public boolean isBq() {
        return isBq;
    }

    public void setBq(boolean bq) {
        isBq = bq;
    }
}
