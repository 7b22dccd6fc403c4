/*
 * Holds one book list: an id, a name, an owner uid, an order string and an image list string, each
 * with a getter and setter. The no-argument constructor leaves every field at its default, so the
 * id and strings are null and uid is 0 until they are set.
 */
package com.renteren.adq.mvp.model.bean;

public class BookListBean {

    /**
     * A boxed Long, so an id that was never set reads as null rather than 0.
     */
    private Long bookListId;

    private String bookListName;

    private int uid;

    private String classOrder;

    private String imageList;

    public BookListBean(Long bookListId, String bookListName, int uid,
            String classOrder, String imageList) {
        this.bookListId = bookListId;
        this.bookListName = bookListName;
        this.uid = uid;
        this.classOrder = classOrder;
        this.imageList = imageList;
    }

    public BookListBean() {
    }

    public Long getBookListId() {
        return bookListId;
    }

    public void setBookListId(Long bookListId) {
        this.bookListId = bookListId;
    }

    public String getBookListName() {
        return bookListName;
    }

    public void setBookListName(String bookListName) {
        this.bookListName = bookListName;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getClassOrder() {
        return classOrder;
    }

    public void setClassOrder(String classOrder) {
        this.classOrder = classOrder;
    }

    public String getImageList() {
        return imageList;
    }

    public void setImageList(String imageList) {
        this.imageList = imageList;
    }
}
