/*
 * Wraps a single integer status, returned unchanged and 0 when unset.
 */
package com.renteren.adq.mvp.model.bean.applyend;

public class AgreeYsBean {
    private int status;

    public int getStatus() {
        return status;
    }
}
