/*
 * Holds a voucher id, name, int discount, page name and int voucher type, all set by the
 * constructor and each open to its own getter and setter.
 */
package com.renteren.adq.mvp.model.event;

//购买章节优惠券代金券
public class BuyChapterYhjEvent {
    private int yhjId;
    private String yhjName;
    private int discount;
    private String pageName;
    private int yhjType;

    /**
     * The first, third and last arguments are all ints, so the order id, name, discount, page
     * name, type must be kept; a swap still compiles.
     */
    public BuyChapterYhjEvent(int yhjId, String yhjName, int discount, String pageName, int yhjType) {
        this.yhjId = yhjId;
        this.yhjName = yhjName;
        this.discount = discount;
        this.pageName = pageName;
        this.yhjType = yhjType;
    }

    public int getYhjId() {
        return yhjId;
    }

    public void setYhjId(int yhjId) {
        this.yhjId = yhjId;
    }

    public String getYhjName() {
        return yhjName;
    }

    public void setYhjName(String yhjName) {
        this.yhjName = yhjName;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public int getYhjType() {
        return yhjType;
    }

    public void setYhjType(int yhjType) {
        this.yhjType = yhjType;
    }
}
