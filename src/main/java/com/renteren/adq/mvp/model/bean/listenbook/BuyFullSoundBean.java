/*
 * Carries only a status code, which reads 0 unless populated.
 */
package com.renteren.adq.mvp.model.bean.listenbook;

public class BuyFullSoundBean {
    private int status;

    public int getStatus() {
        return status;
    }
}
