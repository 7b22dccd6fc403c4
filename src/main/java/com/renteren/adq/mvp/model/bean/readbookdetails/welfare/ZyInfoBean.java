/*
 * Holds only a reply's status; with no setter it starts at 0.
 */
package com.renteren.adq.mvp.model.bean.readbookdetails.welfare;

public class ZyInfoBean {
    private int status;

    public int getStatus() {
        return status;
    }
}
