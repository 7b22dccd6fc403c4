/*
 * Pairs an int id with a list of name strings. The constructor and the setter keep the caller's
 * list reference, so later changes to that list show through getNameBeen.
 */
package com.renteren.adq.mvp.model.bean.authorworks;

import java.util.List;

public class BookSonTypeBean {

    private int id;
    private List<String> nameBeen;

    public BookSonTypeBean(int id,List<String> nameBeen) {
        this.id = id;
        this.nameBeen = nameBeen;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<String> getNameBeen() {
        return nameBeen;
    }

    public void setNameBeen(List<String> nameBeen) {
        this.nameBeen = nameBeen;
    }
}
