/*
 * Models a reply that carries only a status code.
 */
package com.renteren.adq.mvp.model.bean.sysytemnews;

public class ReadSystemNewsBean {
    private int status;

    public int getStatus() {
        return status;
    }
}
