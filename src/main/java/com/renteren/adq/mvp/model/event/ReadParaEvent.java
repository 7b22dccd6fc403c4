/*
 * Carries a single int paraType. No range is checked here, so any int is accepted.
 */
package com.renteren.adq.mvp.model.event;

public class ReadParaEvent {
    private int paraType;

    public ReadParaEvent(int paraType) {
        this.paraType = paraType;
    }

    public int getParaType() {
        return paraType;
    }

    public void setParaType(int paraType) {
        this.paraType = paraType;
    }
}
