/*
 * Plain data holder with setters for all eight fields but getters only for ispass and name, so
 * only those two can be read back through its methods.
 */
package com.renteren.adq.mvp.ui.activity;

public class GcjsThreeBean {
    private String status;
    private String author;
    /**
     * Stays false until setClick is called.
     */
    private boolean click;
    /**
     * The only numeric field; id, status and ispass are held as strings.
     */
    private int firstState;
    private String id;
    private String ispass;
    private String name;
    private String text;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public void setFirstState(int firstState) {
        this.firstState = firstState;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIspass() {
        return ispass;
    }

    public void setIspass(String ispass) {
        this.ispass = ispass;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setText(String text) {
        this.text = text;
    }
}
