/*
 * Holds a list of catalog beans given at construction, with a getter and setter.
 */
package com.renteren.adq.mvp.model.event;

import com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean.SqlUserCatalogBean;

import java.util.List;

public class BuyChapterIdEvent {
    private List<SqlUserCatalogBean> chapterList;

    public BuyChapterIdEvent(List<SqlUserCatalogBean> chapterList) {
        // Keeps the caller's list reference, so later changes to that list show through
        // getChapterList.
        this.chapterList = chapterList;
    }

    public List<SqlUserCatalogBean> getChapterList() {
        return chapterList;
    }

    public void setChapterList(List<SqlUserCatalogBean> chapterList) {
        this.chapterList = chapterList;
    }
}
