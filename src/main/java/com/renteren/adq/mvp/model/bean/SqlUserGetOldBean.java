/*
 * Mutable row of a boxed id and a user id, with an empty constructor and setters so it can be
 * filled after creation.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * Marks that the old client's local data of a user has been read in.
 */
public class SqlUserGetOldBean {

    private Long id;
    private int uid;

    public SqlUserGetOldBean(Long id, int uid) {
        this.id = id;
        this.uid = uid;
    }

    public SqlUserGetOldBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getUid() {
        return this.uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
