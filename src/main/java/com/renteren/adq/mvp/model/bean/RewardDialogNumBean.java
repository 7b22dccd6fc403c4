/*
 * Holds one count option with a selection flag. The count is fixed at construction, while
 * setSelect lets a list toggle which option is chosen.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * A gift count choice in RewardDialog and whether it is selected.
 */
public class RewardDialogNumBean {

    private int num;
    private boolean select;

    public RewardDialogNumBean(int num, boolean select) {
        this.num = num;
        this.select = select;
    }

    public int getNum() {
        return num;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
