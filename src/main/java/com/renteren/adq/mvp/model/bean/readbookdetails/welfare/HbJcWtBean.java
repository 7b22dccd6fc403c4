/*
 * Holds one option string with a boolean isright flag, both set through the constructor; the
 * setters replace either value later with no null check.
 */
package com.renteren.adq.mvp.model.bean.readbookdetails.welfare;

public class HbJcWtBean {
    private String option;
    private boolean isright;

    public HbJcWtBean(String option, boolean isright) {
        this.option = option;
        this.isright = isright;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public boolean isIsright() {
        return isright;
    }

    public void setIsright(boolean isright) {
        this.isright = isright;
    }
}
