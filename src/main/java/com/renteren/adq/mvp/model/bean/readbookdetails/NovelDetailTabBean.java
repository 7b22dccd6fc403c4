/*
 * Describes one tab on a book detail screen: a name fixed at construction, plus two flags, showTag
 * and showSelect, that setters can change later.
 */
package com.renteren.adq.mvp.model.bean.readbookdetails;

public class NovelDetailTabBean {
    private String name;
    private boolean showTag;
    private boolean showSelect;

    /**
     * This is the only constructor, so name and both flags must be given when the object is
     * created. name has no setter.
     */
    public NovelDetailTabBean(String name, boolean showTag, boolean showSelect) {
        this.name = name;
        this.showTag = showTag;
        this.showSelect = showSelect;
    }

    public String getName() {
        return name;
    }

    public boolean isShowTag() {
        return showTag;
    }

    public void setShowTag(boolean showTag) {
        this.showTag = showTag;
    }

    public boolean isShowSelect() {
        return showSelect;
    }

    public void setShowSelect(boolean showSelect) {
        this.showSelect = showSelect;
    }
}
