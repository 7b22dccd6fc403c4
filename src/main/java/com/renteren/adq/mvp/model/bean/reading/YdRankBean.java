/*
 * Pairs a position with a list of unknown element type; reading from List<?> yields Object, so
 * callers cast elements to use them.
 */
package com.renteren.adq.mvp.model.bean.reading;

import java.util.List;

public class YdRankBean {
    private int pos;
    private List<?> been;

    public YdRankBean(int pos, List<?> been) {
        this.pos = pos;
        this.been = been;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public List<?> getBeen() {
        return been;
    }

    public void setBeen(List<?> been) {
        this.been = been;
    }
}
