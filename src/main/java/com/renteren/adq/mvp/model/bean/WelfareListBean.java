/*
 * Mutable holder for one welfare choice, where setters fill name, id, text, status and author, and
 * the select flag marks whether the choice is picked. text, status and author have setters but no
 * getters, so this class never hands those values back.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * A welfare choice in ApplyWelfareActivity, filled from ApplyWelfareBean's welfare lists.
 */
public class WelfareListBean {

    private String name;
    private int id;
    private boolean select;
    private String text;
    private int status;
    private String author;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setAuthor(String author) {
        this.author = author;
    }
}
