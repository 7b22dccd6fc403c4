/*
 * Carries a status and one image string; the image stays null if not filled.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.getShareImg.
 */
public class ShareImgBean {

    private int status;
    private String image;

    public int getStatus() {
        return status;
    }

    public String getImage() {
        return image;
    }
}
