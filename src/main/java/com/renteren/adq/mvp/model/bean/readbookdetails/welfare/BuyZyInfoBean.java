/*
 * Carries only the int status of a reply, which stays 0 until filled from outside.
 */
package com.renteren.adq.mvp.model.bean.readbookdetails.welfare;

public class BuyZyInfoBean {
    private int status;

    public int getStatus() {
        return status;
    }
}
