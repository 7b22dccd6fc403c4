/*
 * Holds only an integer status, 0 when the field was never set.
 */
package com.renteren.adq.mvp.model.bean.agreenment;

public class AgreeMentResultBean {
    private int status;

    public int getStatus() {
        return status;
    }
}
