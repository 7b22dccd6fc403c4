/*
 * Mutable list row holding a name and a selected flag, which is toggled in place through
 * setSelect.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * One block of up to 50 chapters on the buy-and-download screen, selectable as a whole.
 */
public class BuyAndDownJuanBean {

    private int id;
    private String name;
    /**
     * select and show both start as false, so a newly created block is unselected until
     * setSelect(true) is called.
     */
    private boolean select;
    private boolean show;

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
