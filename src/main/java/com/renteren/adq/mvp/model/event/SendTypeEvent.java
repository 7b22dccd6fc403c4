/*
 * Carries a list of BookTypeBean and a list of string lists, both stored by reference and not
 * copied.
 */
package com.renteren.adq.mvp.model.event;

import com.renteren.adq.mvp.model.bean.authorworks.BookTypeBean;

import java.util.ArrayList;

public class SendTypeEvent {
    private ArrayList<BookTypeBean> fatherTypeBeen;
    /**
     * Each inner ArrayList holds strings. Nothing here ties the outer list's size or order to
     * fatherTypeBeen.
     */
    private ArrayList<ArrayList<String>> sonTypeBeen;

    public SendTypeEvent(ArrayList<BookTypeBean> fatherTypeBeen, ArrayList<ArrayList<String>> sonTypeBeen) {
        this.fatherTypeBeen = fatherTypeBeen;
        this.sonTypeBeen = sonTypeBeen;
    }

    public ArrayList<BookTypeBean> getFatherTypeBeen() {
        return fatherTypeBeen;
    }

    public void setFatherTypeBeen(ArrayList<BookTypeBean> fatherTypeBeen) {
        this.fatherTypeBeen = fatherTypeBeen;
    }

    public ArrayList<ArrayList<String>> getSonTypeBeen() {
        return sonTypeBeen;
    }

    public void setSonTypeBeen(ArrayList<ArrayList<String>> sonTypeBeen) {
        this.sonTypeBeen = sonTypeBeen;
    }
}
