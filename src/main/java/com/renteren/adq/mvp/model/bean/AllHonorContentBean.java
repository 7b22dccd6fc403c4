/*
 * Mutable row model with a setter for every field, so the caller builds each item field by field,
 * unlike the getter-only response beans.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * One badge or read-time honor shown under a group on the all-honors screen; type 0 is a badge, 1 a read-time honor.
 */
public class AllHonorContentBean {

    private String name;
    private String imgUrl;
    /**
     * Progress and total are Strings here, while AllHonorListBean holds them as ints, so copying
     * needs a conversion, for example String.valueOf(3) gives "3".
     */
    private String progressNum;
    private String allNum;
    private String content;
    /**
     * status and type are plain ints that start at 0, so an item whose setters were never called
     * reads 0 for both and cannot be told apart from one set to 0.
     */
    private int status;
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
