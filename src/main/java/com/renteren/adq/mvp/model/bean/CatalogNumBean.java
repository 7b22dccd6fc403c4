/*
 * Built through its constructor rather than filled from a reply. The id and label are fixed once
 * set, and only the select flag can change.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * One page button of a catalog page selector: page id, its label and whether it is selected.
 */
public class CatalogNumBean {

    private int id;
    private String catalogNum;
    private boolean select;

    public CatalogNumBean(int id, String catalogNum, boolean select) {
        this.id = id;
        this.catalogNum = catalogNum;
        this.select = select;
    }

    public int getId() {
        return id;
    }

    public String getCatalogNum() {
        return catalogNum;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Nothing here clears the other buttons, so a caller moving the selection must reset the
     * previous one.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}
