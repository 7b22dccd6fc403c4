/*
 * Unlike the response beans, it is built only through its constructor with an id and name, and
 * never changes afterward since it has no setters.
 */
package com.renteren.adq.mvp.model.bean.agreenment;

public class VipKeFuBean {
    private int id;
    private String name;

    public VipKeFuBean(int id, String name) {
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
