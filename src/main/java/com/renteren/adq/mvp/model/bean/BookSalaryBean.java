/*
 * Mutable record of one salary entry that a caller fills field by field through setters; a picker
 * then reads getPickerViewText, which returns the title. Money values are doubles, while feeshow,
 * givenfree, tip and fc are Strings, so amounts stay numeric and those four are kept as text
 * exactly as they were set. No setter checks or derives anything, so the class does not keep any
 * relation between fields.
 */
package com.renteren.adq.mvp.model.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * One monthly salary invoice of a book, copied from the salary response for the work picker.
 */
public class BookSalaryBean implements IPickerViewData {

    private int id;
    private String yearmonth;
    private int authorid;
    private String author;
    private int articleid;
    private String articlename;
    /**
     * posttime is an int while postdate is a String; each is set on its own and nothing here keeps
     * the two consistent.
     */
    private int posttime;
    /**
     * The money fields are doubles, so a sum such as 0.1 + 0.2 gives 0.30000000000000004; round
     * before showing or comparing amounts.
     */
    private double vipvote;
    private double fee;
    private int size;
    private double base;
    private double buyall;
    private double total;
    /**
     * note and month are plain Strings set beside the String yearmonth, and no parsing links them.
     */
    private String note;
    private String month;
    private double amount;
    private double copy;
    private String title;
    private String postdate;
    private double salary;
    private double platform;
    /**
     * feeshow, givenfree, tip and fc are Strings, unlike the double amount fields around them, so
     * any arithmetic on them needs parsing first.
     */
    private String feeshow;
    private String givenfree;
    private String tip;
    private double vipincome;
    private String fc;
    /**
     * summoney is stored exactly as it was set; it is not computed here from salary, platform,
     * vipincome or the other amounts.
     */
    private double summoney;

    public void setId(int id) {
        this.id = id;
    }

    public void setYearmonth(String yearmonth) {
        this.yearmonth = yearmonth;
    }

    public void setAuthorid(int authorid) {
        this.authorid = authorid;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setArticleid(int articleid) {
        this.articleid = articleid;
    }

    public void setArticlename(String articlename) {
        this.articlename = articlename;
    }

    public void setPosttime(int posttime) {
        this.posttime = posttime;
    }

    public void setVipvote(double vipvote) {
        this.vipvote = vipvote;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setBase(double base) {
        this.base = base;
    }

    public void setBuyall(double buyall) {
        this.buyall = buyall;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCopy(double copy) {
        this.copy = copy;
    }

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

    /**
     * Returns null until setTitle is called, so set the title before the entry reaches a picker.
     */
    @Override
    public String getPickerViewText() {
        return title;
    }
}
