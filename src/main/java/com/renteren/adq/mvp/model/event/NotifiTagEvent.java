/*
 * Pairs a string tag with a list of Integer values. The list is kept by reference, so later edits
 * by either the sender or a receiver are seen by both.
 */
package com.renteren.adq.mvp.model.event;

import java.util.ArrayList;

public class NotifiTagEvent {
    private String tag;
    private ArrayList<Integer> flowBeen;

    public NotifiTagEvent(String tag, ArrayList<Integer> flowBeen) {
        this.tag = tag;
        this.flowBeen = flowBeen;
    }

    public ArrayList<Integer> getFlowBeen() {
        return flowBeen;
    }

    public void setFlowBeen(ArrayList<Integer> flowBeen) {
        this.flowBeen = flowBeen;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
