/*
 * Immutable pair fixed in the constructor, with no setters, so a share list is rebuilt rather than
 * edited.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * A share target in ShareActivity: icon resource id and name.
 */
public class ShareBean {

    private int id;
    private String name;

    public ShareBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
