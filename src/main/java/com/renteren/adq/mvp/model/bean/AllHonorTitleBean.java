/*
 * Mutable group header with a setter for each field, so the caller fills it from the int counts of
 * a response.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * Header of one honor group on the all-honors screen: its name and progress counts as text.
 */
public class AllHonorTitleBean {

    private String name;
    /**
     * Counts are Strings, so an int such as 3 must become "3" before it is set, and nothing here
     * keeps the progress at or below the total.
     */
    private String progressNum;
    private String allNum;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProgressNum() {
        return progressNum;
    }

    public void setProgressNum(String progressNum) {
        this.progressNum = progressNum;
    }

    public String getAllNum() {
        return allNum;
    }

    public void setAllNum(String allNum) {
        this.allNum = allNum;
    }
}
