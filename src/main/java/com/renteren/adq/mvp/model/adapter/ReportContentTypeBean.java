/*
 * Mutable row of a report type with the same name, roundtype and type fields as ReportBean's
 * TypeBean, plus a select flag that starts false and can be changed with setSelect.
 */
package com.renteren.adq.mvp.model.adapter;

public class ReportContentTypeBean {
    private String name;
    private String roundtype;
    private boolean select;
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRoundtype() {
        return roundtype;
    }

    public void setRoundtype(String roundtype) {
        this.roundtype = roundtype;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
