/*
 * Pairs a SqlUserCatalogBean chapter entry with a selection flag and an int juanId, all of which
 * can be changed through accessors.
 */
package com.renteren.adq.mvp.model.bean;

import com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean.SqlUserCatalogBean;

public class BuyAndDownChapterBean {

    /**
     * The no-argument constructor starts unselected and leaves sqlUserCatalogBean null and juanId
     * 0.
     */
    public BuyAndDownChapterBean() {
        this.isSelect=false;
    }

    public BuyAndDownChapterBean(SqlUserCatalogBean sqlUserCatalogBean, boolean isSelect, int juanId) {
        this.sqlUserCatalogBean = sqlUserCatalogBean;
        this.isSelect = isSelect;
        this.juanId = juanId;
    }

    private SqlUserCatalogBean sqlUserCatalogBean;

    private boolean isSelect;

    public SqlUserCatalogBean getSqlUserCatalogBean() {
        return sqlUserCatalogBean;
    }

    public void setSqlUserCatalogBean(SqlUserCatalogBean sqlUserCatalogBean) {
        this.sqlUserCatalogBean = sqlUserCatalogBean;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getJuanId() {
        return juanId;
    }

    public void setJuanId(int juanId) {
        this.juanId = juanId;
    }

    /**
     * Declared after the accessors, but like any instance field it exists before any constructor
     * body runs.
     */
    private int juanId;
}
