/*
 * Read-only item with an image, title, intro, int discount, double score and int id. Unfilled
 * numbers read as zero and unfilled strings as null.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * Item of the list that Api.getSkDetails returns.
 */
public class SkDetailsBean {

    private String image;
    private int discount;
    private String title;
    private String intro;
    private double score;
    private int id;

    public String getImage() {
        return image;
    }

    public int getDiscount() {
        return discount;
    }

    public String getTitle() {
        return title;
    }

    public String getIntro() {
        return intro;
    }

    public double getScore() {
        return score;
    }

    public int getId() {
        return id;
    }
}
