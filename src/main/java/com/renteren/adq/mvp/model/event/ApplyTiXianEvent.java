/*
 * Wraps one double amount, tiMoney, set by the constructor and readable or replaceable afterwards.
 */
package com.renteren.adq.mvp.model.event;

public class ApplyTiXianEvent {
    private double tiMoney;

    public ApplyTiXianEvent(double tiMoney) {
        this.tiMoney = tiMoney;
    }

    public double getTiMoney() {
        return tiMoney;
    }

    public void setTiMoney(double tiMoney) {
        this.tiMoney = tiMoney;
    }
}
