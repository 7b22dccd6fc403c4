package com.renteren.adq.mvp.model.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class BookSalaryBean implements IPickerViewData {

    private String title;
    private String postdate;
    private double salary;
    private double platform;
    private String feeshow;
    private String givenfree;
    private String tip;
    private double vipincome;
    private String fc;
    private double summoney;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPostdate() {
        return postdate;
    }

    public void setPostdate(String postdate) {
        this.postdate = postdate;
    }

    public double getSalary() {
        return salary;
    }

    public void setSalary(double salary) {
        this.salary = salary;
    }

    public double getPlatform() {
        return platform;
    }

    public void setPlatform(double platform) {
        this.platform = platform;
    }

    public String getFeeshow() {
        return feeshow;
    }

    public void setFeeshow(String feeshow) {
        this.feeshow = feeshow;
    }

    public String getGivenfree() {
        return givenfree;
    }

    public void setGivenfree(String givenfree) {
        this.givenfree = givenfree;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public double getVipincome() {
        return vipincome;
    }

    public void setVipincome(double vipincome) {
        this.vipincome = vipincome;
    }

    public String getFc() {
        return fc;
    }

    public void setFc(String fc) {
        this.fc = fc;
    }

    public double getSummoney() {
        return summoney;
    }

    public void setSummoney(double summoney) {
        this.summoney = summoney;
    }

    @Override public String getPickerViewText() { return title; }
}
