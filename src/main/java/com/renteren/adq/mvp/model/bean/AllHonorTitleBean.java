package com.renteren.adq.mvp.model.bean;

public class AllHonorTitleBean {

    private String name;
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
