/*
 * Holds an int status, the state and msg strings, and three boolean flags, each readable and
 * writable through accessors. A new instance starts with status 0, both strings null and every
 * flag false.
 */
package com.renteren.adq.mvp.model.bean;

public class CheckHongBaoStatusBean {


    private int status;
    private String state;
    private boolean isOverdue;
    private boolean isRob;
    private boolean bindPhone;
    private String msg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * The accessors keep the field's Is prefix (isIsOverdue, setIsOverdue, and isIsRob likewise),
     * while bindPhone uses isBindPhone, so callers must use these exact names.
     */
    public boolean isIsOverdue() {
        return isOverdue;
    }

    public void setIsOverdue(boolean overdue) {
        isOverdue = overdue;
    }

    public boolean isIsRob() {
        return isRob;
    }

    public void setIsRob(boolean rob) {
        isRob = rob;
    }

    public boolean isBindPhone() {
        return bindPhone;
    }

    public void setBindPhone(boolean bindPhone) {
        this.bindPhone = bindPhone;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
