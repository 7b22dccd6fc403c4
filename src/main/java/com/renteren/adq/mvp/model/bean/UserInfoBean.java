/*
 * Holds a user record as mutable fields. A full constructor sets every field at once, and an empty
 * one leaves them all at their defaults. Each getter returns what its setter or the constructor
 * stored, with no validation or derived values. Unlike NewUserInfoBean, it has an id of type Long,
 * stores groupid and lastloginType as Strings, and has no code field.
 */
package com.renteren.adq.mvp.model.bean;

public class UserInfoBean {
    /**
     * A boxed Long, so it can hold null and is null after the no-argument constructor, while each
     * primitive field reads 0 or 0.0 instead.
     */
    private Long id;
    private String tp_token;
    private String image;
    private int userId;
    private String userName;
    private String phonenum;
    private String userUname;
    /**
     * A String here, while NewUserInfoBean and UserPersonInfoBean keep groupid as an int.
     */
    private String groupid;
    private int isAuthor;
    private int isSign;
    /**
     * A double, so it rounds decimal fractions to the nearest binary value in the same way as the
     * egold field in NewUserInfoBean.
     */
    private double egold;
    private String luckeyMoney;
    private String vipTime;
    private int vote;
    private int vipvote;
    private int points;
    private int signToday;
    private int status;
    private String msg;
    // 作者头衔
    private String authorMarkImgUrl;
    // 作者头像框
    private String authorFrameImgUrl;

    // 最后的登录类型
    private String lastloginType;

    /**
     * Assigns each parameter to the field of the same name, in declaration order. Many
     * neighbouring parameters share a type, such as userName, phonenum and userUname, or the int
     * run vote, vipvote, points, signToday and status. Swapping two of them still compiles and
     * stores each value in the other's field.
     */
    public UserInfoBean(Long id, String tp_token, String image, int userId, String userName, String phonenum,
            String userUname, String groupid, int isAuthor, int isSign, double egold, String luckeyMoney,
            String vipTime, int vote, int vipvote, int points, int signToday, int status, String msg,
            String authorMarkImgUrl, String authorFrameImgUrl, String lastloginType) {
        this.id = id;
        this.tp_token = tp_token;
        this.image = image;
        this.userId = userId;
        this.userName = userName;
        this.phonenum = phonenum;
        this.userUname = userUname;
        this.groupid = groupid;
        this.isAuthor = isAuthor;
        this.isSign = isSign;
        this.egold = egold;
        this.luckeyMoney = luckeyMoney;
        this.vipTime = vipTime;
        this.vote = vote;
        this.vipvote = vipvote;
        this.points = points;
        this.signToday = signToday;
        this.status = status;
        this.msg = msg;
        this.authorMarkImgUrl = authorMarkImgUrl;
        this.authorFrameImgUrl = authorFrameImgUrl;
        this.lastloginType = lastloginType;
    }

    /**
     * Leaves id and every String null, every int 0 and egold 0.0, so callers must fill the fields
     * afterwards through the setters.
     */
    public UserInfoBean() {
    }

    public Long getId() {
        return id;
    }

    /**
     * Accepts null, which the primitive userId field cannot hold.
     */
    public void setId(Long id) {
        this.id = id;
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

    public String getGroupid() {
        return groupid;
    }

    /**
     * Takes a String, so an int groupid from NewUserInfoBean or UserPersonInfoBean must first go
     * through String.valueOf.
     */
    public void setGroupid(String groupid) {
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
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

    public String getLastloginType() {
        return lastloginType;
    }

    /**
     * Takes a String, so the int lastloginType from NewUserInfoBean must first go through
     * String.valueOf.
     */
    public void setLastloginType(String lastloginType) {
        this.lastloginType = lastloginType;
    }

}
