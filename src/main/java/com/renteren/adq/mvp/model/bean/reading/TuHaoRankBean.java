/*
 * Holds one ranked entry: amount, name, photo, rank and uid, all as text. Each field has a setter,
 * so a caller can build an entry piece by piece.
 */
package com.renteren.adq.mvp.model.bean.reading;

public class TuHaoRankBean {
    /**
     * Kept as a string, so the caller must parse amount before any arithmetic or numeric ordering.
     */
    private String amount;
    private String name;
    private String photo;
    private String rank;
    private String uid;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
