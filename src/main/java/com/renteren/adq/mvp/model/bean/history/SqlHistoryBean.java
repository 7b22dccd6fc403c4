/*
 * Stores one user's reading-history record for a book, with its cover, title, collected flag,
 * current and latest chapter, last read time and type, keyed by a Long id. It is a plain mutable
 * holder. The full constructor fills every field at once, while the empty one leaves them at Java
 * defaults for later setters. No method checks or converts a value.
 */
package com.renteren.adq.mvp.model.bean.history;

public class SqlHistoryBean {
    //userId
    private int uid;
    //书籍id
    private int bookId;
    //书籍封面路径
    private String bookImg;
    //书籍名字
    private String bookName;
    //---------------书籍是否为收藏---------------------
    private boolean isCollect;
    //------------书籍现在阅读的章节名字---------------
    private String nowChapterName;
    //----------最近章节名字------------
    private String LastChapterName;
    //------------现在章节id-------------
    private String nowChapterid;
    //----------------最后阅读时间-----------------------
    private int lastReadTime;
    //--------------------书籍类型----------------------
    private int type;
    /**
     * Boxed Long rather than long, so it can be null, which is its value after the no-argument
     * constructor. Every other numeric field starts at 0 and every boolean at false.
     */
    private Long id;

    /**
     * Takes id first even though the field is declared last, so callers must pass arguments in
     * this order. Several neighbouring parameters share the type String or int, so a swapped pair
     * still compiles without error.
     */
    public SqlHistoryBean(Long id, int uid, int bookId, String bookImg,
                          String bookName, boolean isCollect, String nowChapterName,
                          String LastChapterName, String nowChapterid, int lastReadTime,
                          int type) {
        this.id = id;
        this.uid = uid;
        this.bookId = bookId;
        this.bookImg = bookImg;
        this.bookName = bookName;
        this.isCollect = isCollect;
        this.nowChapterName = nowChapterName;
        // The field name starts with a capital letter, so the parameter of the same name shadows
        // it and this. is needed to reach the field.
        this.LastChapterName = LastChapterName;
        this.nowChapterid = nowChapterid;
        this.lastReadTime = lastReadTime;
        this.type = type;
    }

    public SqlHistoryBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getUid() {
        return this.uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getBookId() {
        return this.bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public String getBookImg() {
        return this.bookImg;
    }

    public void setBookImg(String bookImg) {
        this.bookImg = bookImg;
    }

    public String getBookName() {
        return this.bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    /**
     * Named getIsCollect rather than isCollect, so bean tools that expect the is prefix for a
     * boolean will not find this property under that name.
     */
    public boolean getIsCollect() {
        return this.isCollect;
    }

    public void setIsCollect(boolean isCollect) {
        this.isCollect = isCollect;
    }

    public String getNowChapterName() {
        return this.nowChapterName;
    }

    public void setNowChapterName(String nowChapterName) {
        this.nowChapterName = nowChapterName;
    }

    public String getLastChapterName() {
        return this.LastChapterName;
    }

    public void setLastChapterName(String LastChapterName) {
        this.LastChapterName = LastChapterName;
    }

    public String getNowChapterid() {
        return this.nowChapterid;
    }

    public void setNowChapterid(String nowChapterid) {
        this.nowChapterid = nowChapterid;
    }

    public int getLastReadTime() {
        return this.lastReadTime;
    }

    public void setLastReadTime(int lastReadTime) {
        this.lastReadTime = lastReadTime;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
