/*
 * Holds one flat record of user account data beside a msg and code pair. Each value is a private
 * field with a plain getter and setter, and there is no logic, validation or link between fields.
 * Nothing is computed: each getter returns exactly what its setter last stored, or the Java
 * default (0, 0.0 or null) if that setter never ran. Several fields share names with UserInfoBean
 * but have different types, so copying between the two needs explicit conversion.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * No constructor is declared, so only the implicit no-argument one exists and every field keeps
 * its default until a setter runs.
 */
public class NewUserInfoBean {

    private String msg;
    private int code;
    /**
     * The underscore stays in the accessor names getTp_token and setTp_token, so bean-style
     * property lookup sees this property as tp_token.
     */
    private String tp_token;
    private String image;
    /**
     * A primitive int cannot be null, so a user id that was never set reads as 0.
     */
    private int userId;
    private String userName;
    private String phonenum;
    private String userUname;
    /**
     * Kept as an int here, while UserInfoBean stores groupid as a String. Moving a value across
     * needs Integer.parseInt or String.valueOf, and parseInt throws NumberFormatException on null
     * or non-numeric text.
     */
    private int groupid;
    private int isAuthor;
    private int isSign;
    /**
     * Stored as a double, so decimal amounts are held as the nearest binary fraction; setting 0.1
     * + 0.2 reads back as 0.30000000000000004.
     */
    private double egold;
    /**
     * A String here but an int in UserPersonInfoBean, so the two classes cannot pass this value to
     * each other directly.
     */
    private String luckeyMoney;
    private String vipTime;
    private int vote;
    private int vipvote;
    private int points;
    private int signToday;
    private String authorMarkImgUrl;
    private String authorFrameImgUrl;
    /**
     * An int here but a String in UserInfoBean, and this class has no conversion between the two.
     */
    private int lastloginType;
    /**
     * Sits beside code as a separate int, and no method ties the two together, so each one must be
     * set on its own.
     */
    private int status;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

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

    public String getLuckeyMoney() {
        return luckeyMoney;
    }

    public void setLuckeyMoney(String luckeyMoney) {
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

    public String getAuthorMarkImgUrl() {
        return authorMarkImgUrl;
    }

    public void setAuthorMarkImgUrl(String authorMarkImgUrl) {
        this.authorMarkImgUrl = authorMarkImgUrl;
    }

    public String getAuthorFrameImgUrl() {
        return authorFrameImgUrl;
    }

    public void setAuthorFrameImgUrl(String authorFrameImgUrl) {
        this.authorFrameImgUrl = authorFrameImgUrl;
    }

    public int getLastloginType() {
        return lastloginType;
    }

    public void setLastloginType(int lastloginType) {
        this.lastloginType = lastloginType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
