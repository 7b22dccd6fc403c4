/*
 * Holds one integer status and nothing else; it reads 0 when unset.
 */
package com.renteren.adq.mvp.model.bean.applyend;

public class AgreeQdBean {
    private int status;

    public int getStatus() {
        return status;
    }
}
