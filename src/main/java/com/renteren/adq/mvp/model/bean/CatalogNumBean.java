package com.renteren.adq.mvp.model.bean;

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

    public void setId(int id) {
        this.id = id;
    }

    public String getCatalogNum() {
        return catalogNum;
    }

    public void setCatalogNum(String catalogNum) {
        this.catalogNum = catalogNum;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
