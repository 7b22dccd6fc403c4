/*
 * Holds only an int status code, read through its getter.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.listenReward.
 */
public class ListenRewardBean {

    private int status;

    public int getStatus() {
        return status;
    }
}
