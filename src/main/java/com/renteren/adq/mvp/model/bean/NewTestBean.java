/*
 * A single read-only name with no setter or constructor, so it stays null unless filled
 * externally.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * Item of TestAdapter, which shows its name.
 */
public class NewTestBean {

    private String name;

    public String getName() {
        return name;
    }
}
