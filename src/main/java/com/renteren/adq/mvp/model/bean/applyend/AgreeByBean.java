/*
 * Carries a single integer status; this class defines no meaning for its values.
 */
package com.renteren.adq.mvp.model.bean.applyend;

public class AgreeByBean {
    private int status;

    public int getStatus() {
        return status;
    }
}
