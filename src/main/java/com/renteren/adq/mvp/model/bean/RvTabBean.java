/*
 * Tab model whose name is fixed at construction. Its selection flag starts false, as a boolean
 * field does by default, until setSelect changes it.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * A rank period tab in RankActivity: its title and whether it is selected.
 */
public class RvTabBean {

    private String name;
    private boolean select;

    public RvTabBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
