/*
 * A mutable holder for the same seven string fields as SpecialBean's main items. It has no
 * constructor taking values, so it is filled one setter at a time.
 */
package com.renteren.adq.mvp.model.bean.collection;

/**
 * A collected special (topic) as the collection list shows it, copied from SpecialBean's items.
 */
public class SqlSpecialCollectionBean {

    private String booknum;
    /**
     * cid, isnew and uid have setters only, so values stored there cannot be read back through
     * this class.
     */
    private String cid;
    private String image;
    private String isnew;
    private String nname;
    private String tid;
    private String uid;

    public String getBooknum() {
        return booknum;
    }

    public void setBooknum(String booknum) {
        this.booknum = booknum;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsnew(String isnew) {
        this.isnew = isnew;
    }

    public String getNname() {
        return nname;
    }

    public void setNname(String nname) {
        this.nname = nname;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
