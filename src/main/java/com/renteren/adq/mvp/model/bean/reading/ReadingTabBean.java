/*
 * Holds a tab name and four display flags, all set by the constructor and changeable through
 * setters.
 */
package com.renteren.adq.mvp.model.bean.reading;

public class ReadingTabBean {
    private boolean showNew,showQhb,showXsth,isSelect;
    private String name;

    /**
     * The four booleans come first, in the order showNew, showQhb, showXsth, isSelect, so swapped
     * arguments still compile.
     */
    public ReadingTabBean(boolean showNew, boolean showQhb, boolean showXsth, boolean isSelect, String name) {
        this.showNew = showNew;
        this.showQhb = showQhb;
        this.showXsth = showXsth;
        this.isSelect = isSelect;
        this.name = name;
    }

    public boolean isShowNew() {
        return showNew;
    }

    public void setShowNew(boolean showNew) {
        this.showNew = showNew;
    }

    public boolean isShowQhb() {
        return showQhb;
    }

    public void setShowQhb(boolean showQhb) {
        this.showQhb = showQhb;
    }

    public boolean isShowXsth() {
        return showXsth;
    }

    public void setShowXsth(boolean showXsth) {
        this.showXsth = showXsth;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Only this instance changes; nothing here clears isSelect on other tabs, so any
     * one-selected-at-a-time rule is kept by the caller.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
