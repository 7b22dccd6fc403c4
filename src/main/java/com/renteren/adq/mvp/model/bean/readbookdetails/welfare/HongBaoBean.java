/*
 * Carries the fields of one packet record as plain properties with getters and setters, with no
 * constructor logic and no validation, so unset ints read 0 and unset strings read null.
 */
package com.renteren.adq.mvp.model.bean.readbookdetails.welfare;

public class HongBaoBean {
    private int packetId;
    private String userId;
    private String userImg;
    private String userName;
    /**
     * packetType and packettypeName are stored independently; setting the int code does not update
     * the name string, so a caller changing one must also set the other to keep them consistent.
     */
    private int packetType;
    private String packettypeName;
    /**
     * getLimit and getlimitName are independent in the same way: neither is derived from the other
     * here.
     */
    private int getLimit;
    private String getlimitName;
    private int amount;
    private int packetNum;
    /**
     * packetState and isRob are held as strings rather than booleans or ints, so callers compare
     * their text values; null means the value was never set.
     */
    private String packetState;
    private String isRob;

    public int getPacketId() {
        return packetId;
    }

    public void setPacketId(int packetId) {
        this.packetId = packetId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserImg() {
        return userImg;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getPacketType() {
        return packetType;
    }

    public void setPacketType(int packetType) {
        this.packetType = packetType;
    }

    public String getPackettypeName() {
        return packettypeName;
    }

    public void setPackettypeName(String packettypeName) {
        this.packettypeName = packettypeName;
    }

    public int getGetLimit() {
        return getLimit;
    }

    public void setGetLimit(int getLimit) {
        this.getLimit = getLimit;
    }

    public String getGetlimitName() {
        return getlimitName;
    }

    public void setGetlimitName(String getlimitName) {
        this.getlimitName = getlimitName;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getPacketNum() {
        return packetNum;
    }

    public void setPacketNum(int packetNum) {
        this.packetNum = packetNum;
    }

    public String getPacketState() {
        return packetState;
    }

    public void setPacketState(String packetState) {
        this.packetState = packetState;
    }

    public String getIsRob() {
        return isRob;
    }

    public void setIsRob(String isRob) {
        this.isRob = isRob;
    }
}
