/*
 * Holds the display values of one child row in the tree list. Each getter and setter reads or
 * writes one field without checks, so nulls and any numbers pass through unchanged.
 * GcjsSecondProvider reads these values through GcjsExpandSonBean: applytype picks which block of
 * the row is shown, and the amounts and labels, kept as strings, fill that block's texts.
 */
package com.renteren.adq.mvp.model.bean.gcjs;

import com.renteren.adq.mvp.ui.activity.GcjsThreeBean;

import java.util.List;

public class GcjsContentBean {
    //title name;
    private String title;
    //条目类型  第一行类型名称
    private String applytype;
    //差笔最后总数额
    private String applyMoney;
    //登记未付款
    private String money;
    //1w/天
    private String buyTime;
    //购买数量
    private double buyAll;

    //最低的价格
    private double floor;

    //1.审核中2.未通过3.上架4.驳回5.下架
    private int state;
    //是否第一次入驻 0是 1否
    private int firstState;
    //福利
    private List<GcjsThreeBean> welfare;

    //金额
    private String price;
    //数区量
    private String size;
    /**
     * Shown unformatted as the time text of type 9 rows.
     */
    private String postTime;

    //名次
    private String order;
    //档期应付金额
    private String summoney;
    //档期实付金额-------第一期第一档显示
    private String paymoney;
    //档期应付金额-------第一期第一档显示
    private String firstMoney;
    //档期实付金额-------第一期第一档显示
    private String firstPayMoney;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * GcjsSecondProvider compares this with fixed strings such as 1, 2, 7, 9, franchise, newBranch
     * and 累计支付, with the constant first, so a null value matches none of them.
     */
    public String getApplytype() {
        return applytype;
    }

    public void setApplytype(String applytype) {
        this.applytype = applytype;
    }

    /**
     * Type 1 rows append an empty string to this value, so a null shows as the text null.
     */
    public String getApplyMoney() {
        return applyMoney;
    }

    public void setApplyMoney(String applyMoney) {
        this.applyMoney = applyMoney;
    }

    public String getMoney() {
        return money;
    }

    public int getFirstState() {
        return firstState;
    }

    public void setFirstState(int firstState) {
        this.firstState = firstState;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    /**
     * The only value tested in the shown code is 3, which makes type 1 rows show the money line.
     */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * May be null; GcjsSecondProvider gives the list to its grid adapter only when it is non-null
     * and non-empty.
     */
    public List<GcjsThreeBean> getWelfare() {
        return welfare;
    }

    public void setWelfare(List<GcjsThreeBean> welfare) {
        this.welfare = welfare;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public double getBuyAll() {
        return buyAll;
    }

    public void setBuyAll(double buyAll) {
        this.buyAll = buyAll;
    }

    public double getFloor() {
        return floor;
    }

    public void setFloor(double floor) {
        this.floor = floor;
    }

    public String getPostTime() {
        return postTime;
    }

    public void setPostTime(String postTime) {
        this.postTime = postTime;
    }

    /**
     * Type 9 rows show this with 字 appended, so 1200 becomes 1200字.
     */
    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Shown in newBranch rows between 第 and 名, so 3 becomes 第3名.
     */
    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getSumMoney() {
        return summoney;
    }

    public void setSumMoney(String summoney) {
        this.summoney = summoney;
    }

    public String getPayMoney() {
        return paymoney;
    }

    public void setPayMoney(String paymoney) {
        this.paymoney = paymoney;
    }


    /**
     * This and getFirstPayMoney fill the two bold amounts of the 累计支付 row.
     */
    public String getFirstMoney() {
        return firstMoney;
    }

    public void setFirstMoney(String firstMoney) {
        this.firstMoney = firstMoney;
    }

    public String getFirstPayMoney() {
        return firstPayMoney;
    }

    public void setFirstPayMoney(String firstPayMoney) {
        this.firstPayMoney = firstPayMoney;
    }
}
