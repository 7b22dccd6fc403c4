/*
 * Here the image is a nested ImageBean with two strings, cover and anchor, rather than a plain
 * string as in ShareImgBean. getImage returns null if absent.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.getSoundShareImg.
 */
public class SoundShareImgBean {

    private int status;
    private ImageBean image;

    public int getStatus() {
        return status;
    }

    public ImageBean getImage() {
        return image;
    }

    public static class ImageBean {

        private String cover;
        private String anchor;

        public String getCover() {
            return cover;
        }

        public String getAnchor() {
            return anchor;
        }
    }
}
