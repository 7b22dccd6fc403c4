/*
 * A fixed entry of position, id and title, set once by the constructor and never changed, since
 * there are no setters.
 */
package com.renteren.adq.mvp.model.bean.cbrecharge;

public class ByTopBeannerBean {
    private int position;
    private int id;
    private String title;

    public ByTopBeannerBean(int position, int id, String title) {
        this.position = position;
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
