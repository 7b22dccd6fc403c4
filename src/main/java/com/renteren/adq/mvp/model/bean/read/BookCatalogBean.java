/*
 * Holds one chapter entry of a book catalogue and implements Parcelable, so it can be passed
 * between Android components. writeToParcel and the Parcel constructor form a pair: they must
 * write and read the same fields in the same order and with the same types, or every later field
 * is read shifted. The id goes behind a presence byte so that a null Long survives the round trip.
 * The remaining members are getters and setters with no checks.
 */
package com.renteren.adq.mvp.model.bean.read;

import android.os.Parcel;
import android.os.Parcelable;

public class BookCatalogBean implements Parcelable {
    private Long id;
    private String chapterId;
    private String bookId;
    private String chapterName;
    private String chapterType;
    private String updateTime;
    /**
     * The only int field; its writeInt and readInt calls must stay at the same position in both
     * parcel methods.
     */
    private int size;
    /**
     * Flags such as isVip, display and lock are Strings, not booleans, and pass through the parcel
     * unchanged.
     */
    private String isVip;
    private String display;
    private String lock;
    private String lastupdate;
    private String chapterOrder;
    /**
     * Parcelled as a single byte: 1 for true, 0 for false.
     */
    private boolean isSelect;
    private String taskName;


    /**
     * Copies all 14 arguments in declaration order; because many adjacent parameters are Strings,
     * a swapped pair still compiles.
     */
    public BookCatalogBean(Long id, String chapterId, String bookId, String chapterName, String chapterType, String updateTime, int size, String isVip, String display, String lock, String lastupdate, String chapterOrder, boolean isSelect, String taskName) {
        this.id = id;
        this.chapterId = chapterId;
        this.bookId = bookId;
        this.chapterName = chapterName;
        this.chapterType = chapterType;
        this.updateTime = updateTime;
        this.size = size;
        this.isVip = isVip;
        this.display = display;
        this.lock = lock;
        this.lastupdate = lastupdate;
        this.chapterOrder = chapterOrder;
        this.isSelect = isSelect;
        this.taskName = taskName;
    }

    public BookCatalogBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so a new field must be added at
     * the same position in both methods.
     */
    protected BookCatalogBean(Parcel in) {
        // A leading 0 byte marks a null id and no long follows; any other byte means a long comes
        // next. For example, id 42 is read as byte 1, then long 42.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        chapterId = in.readString();
        bookId = in.readString();
        chapterName = in.readString();
        chapterType = in.readString();
        updateTime = in.readString();
        size = in.readInt();
        isVip = in.readString();
        display = in.readString();
        lock = in.readString();
        lastupdate = in.readString();
        chapterOrder = in.readString();
        // Any nonzero byte becomes true; writeToParcel writes only 1 or 0.
        isSelect = in.readByte() != 0;
        taskName = in.readString();
    }



    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getChapterType() {
        return chapterType;
    }

    public void setChapterType(String chapterType) {
        this.chapterType = chapterType;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String getLock() {
        return lock;
    }

    public void setLock(String lock) {
        this.lock = lock;
    }

    public String getLastupdate() {
        return lastupdate;
    }

    public void setLastupdate(String lastupdate) {
        this.lastupdate = lastupdate;
    }

    public String getChapterOrder() {
        return chapterOrder;
    }

    public void setChapterOrder(String chapterOrder) {
        this.chapterOrder = chapterOrder;
    }

    public boolean getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null Long cannot go through writeLong, so a 0 byte stands in for it; otherwise 1 is
        // written and then the value, so id 7 becomes byte 1, then long 7.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(chapterId);
        dest.writeString(bookId);
        dest.writeString(chapterName);
        dest.writeString(chapterType);
        dest.writeString(updateTime);
        dest.writeInt(size);
        dest.writeString(isVip);
        dest.writeString(display);
        dest.writeString(lock);
        dest.writeString(lastupdate);
        dest.writeString(chapterOrder);
        // The boolean is encoded as 1 or 0 because it is written with writeByte.
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeString(taskName);
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static factory that Android uses to rebuild instances through the Parcel constructor and to
     * allocate typed arrays.
     */
    public static final Creator<BookCatalogBean> CREATOR = new Creator<BookCatalogBean>() {
        @Override
        public BookCatalogBean createFromParcel(Parcel in) {
            return new BookCatalogBean(in);
        }

        @Override
        public BookCatalogBean[] newArray(int size) {
            // Returns an array of nulls of the requested length for the caller to fill.
            return new BookCatalogBean[size];
        }
    };
}
