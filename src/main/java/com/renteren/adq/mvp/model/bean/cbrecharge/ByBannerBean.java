/*
 * A banner entry built only through its constructor, which sets all eight fields at once. There
 * are no setters, so an entry never changes after construction.
 */
package com.renteren.adq.mvp.model.bean.cbrecharge;

public class ByBannerBean {
    private int position;
    private String title;
    private String oneNotice;
    private String twoNotice;
    private String threeNotice;
    private int id;
    /**
     * img is an int, unlike the string image fields of the response beans.
     */
    private int img;
    private String imgTitle;

    public ByBannerBean(int position, String title, String oneNotice, String twoNotice, String threeNotice, int id, int img, String imgTitle) {
        this.position = position;
        this.title = title;
        this.oneNotice = oneNotice;
        this.twoNotice = twoNotice;
        this.threeNotice = threeNotice;
        this.id = id;
        this.img = img;
        this.imgTitle = imgTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getOneNotice() {
        return oneNotice;
    }

    public String getTwoNotice() {
        return twoNotice;
    }

    public String getThreeNotice() {
        return threeNotice;
    }

    public int getId() {
        return id;
    }
}
