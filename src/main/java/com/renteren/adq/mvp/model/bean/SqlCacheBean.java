/*
 * Mutable row with a boxed id, a name key and the JSON text. The no-argument constructor and the
 * setters let it be built empty and filled later, while the full constructor sets all three at
 * once.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * A cached server answer, stored as JSON under a screen-specific name.
 */
public class SqlCacheBean {

    private Long id;
    private String name;
    private String json;

    public SqlCacheBean(Long id, String name, String json) {
        this.id = id;
        this.name = name;
        this.json = json;
    }

    public SqlCacheBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getJson() {
        return this.json;
    }

    public void setJson(String json) {
        this.json = json;
    }
}
