/*
 * Holds user account data in private fields with plain getters and setters and no logic. Each
 * getter returns what its setter stored, or the Java default if that setter never ran. It matches
 * NewUserInfoBean field for field, except that it has no msg, code, author image or lastloginType
 * fields and stores luckeyMoney as an int.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * No constructor is declared, so instances start from the implicit no-argument one with every
 * field at its default.
 */
public class UserPersonInfoBean {

    private String tp_token;
    private String image;
    private int userId;
    private String userName;
    private String phonenum;
    private String userUname;
    private int groupid;
    private int isAuthor;
    private int isSign;
    private double egold;
    /**
     * An int, so it holds whole numbers only. NewUserInfoBean and UserInfoBean keep luckeyMoney as
     * a String, and parsing that text into this field with Integer.parseInt throws
     * NumberFormatException on null or non-numeric input.
     */
    private int luckeyMoney;
    private String vipTime;
    private int vote;
    private int vipvote;
    private int points;
    private int signToday;
    /**
     * A primitive int, so a status that was never set reads as 0.
     */
    private int status;

    public String getTp_token() {
        return tp_token;
    }

    public void setTp_token(String tp_token) {
        this.tp_token = tp_token;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhonenum() {
        return phonenum;
    }

    public void setPhonenum(String phonenum) {
        this.phonenum = phonenum;
    }

    public String getUserUname() {
        return userUname;
    }

    public void setUserUname(String userUname) {
        this.userUname = userUname;
    }

    public int getGroupid() {
        return groupid;
    }

    public void setGroupid(int groupid) {
        this.groupid = groupid;
    }

    public int getIsAuthor() {
        return isAuthor;
    }

    public void setIsAuthor(int isAuthor) {
        this.isAuthor = isAuthor;
    }

    public int getIsSign() {
        return isSign;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    public double getEgold() {
        return egold;
    }

    public void setEgold(double egold) {
        this.egold = egold;
    }

    public int getLuckeyMoney() {
        return luckeyMoney;
    }

    /**
     * Stores the value exactly as given, negative numbers included, since there is no range check.
     */
    public void setLuckeyMoney(int luckeyMoney) {
        this.luckeyMoney = luckeyMoney;
    }

    public String getVipTime() {
        return vipTime;
    }

    public void setVipTime(String vipTime) {
        this.vipTime = vipTime;
    }

    public int getVote() {
        return vote;
    }

    public void setVote(int vote) {
        this.vote = vote;
    }

    public int getVipvote() {
        return vipvote;
    }

    public void setVipvote(int vipvote) {
        this.vipvote = vipvote;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public int getSignToday() {
        return signToday;
    }

    public void setSignToday(int signToday) {
        this.signToday = signToday;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
