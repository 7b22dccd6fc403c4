/*
 * Carries one book's details into the reader and moves it between Android components through a
 * Parcel. writeToParcel and the Parcel constructor must handle id, uid, bookId, bookName, bookImg
 * and isCollect in exactly the same order, because a Parcel is read back strictly in the order it
 * was written. CREATOR is the entry point the platform uses to rebuild an instance, and the
 * chapter list must be set again after that rebuild.
 */
package com.renteren.adq.mvp.model.bean.read;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The book a user opens in the reader: id, name and cover, and isCollect as the loader last saved
 * it. It travels to ReadActivity as the extra "bookInfoBean". bookChapterInfoBeen is the chapter
 * list the reader sets after loading it; it is neither stored nor parcelled.
 */
public class BookInfoBean implements Parcelable {

    /**
     * A boxed Long, so it can be null, unlike uid and bookId. That is why it is written with
     * writeValue rather than writeLong.
     */
    private Long id;
    private int uid;
    private long bookId;
    private String bookName;
    private String bookImg;
    private String isCollect;

    /**
     * The transient modifier keeps this list out of Java serialization. Because writeToParcel also
     * skips it, a copy rebuilt by CREATOR always starts with a null list.
     */
    private transient List<BookChapterInfoBean> bookChapterInfoBeen;

    /**
     * Takes every stored field in declaration order and leaves the chapter list null.
     */
    public BookInfoBean(Long id, int uid, long bookId, String bookName, String bookImg, String isCollect) {
        this.id = id;
        this.uid = uid;
        this.bookId = bookId;
        this.bookName = bookName;
        this.bookImg = bookImg;
        this.isCollect = isCollect;
    }

    public BookInfoBean() {
    }

    /**
     * Reads in the same order writeToParcel writes. A new field must be added at the same position
     * in both, or every later value shifts into the wrong field.
     */
    protected BookInfoBean(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.uid = in.readInt();
        this.bookId = in.readLong();
        this.bookName = in.readString();
        this.bookImg = in.readString();
        this.isCollect = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type marker before the value, so a null id survives the round trip.
        // readValue in the constructor undoes this.
        dest.writeValue(this.id);
        dest.writeInt(this.uid);
        dest.writeLong(this.bookId);
        dest.writeString(this.bookName);
        dest.writeString(this.bookImg);
        dest.writeString(this.isCollect);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * The platform finds this object by its exact name and public static final form, so neither
     * may change.
     */
    public static final Creator<BookInfoBean> CREATOR = new Creator<BookInfoBean>() {
        @Override
        public BookInfoBean createFromParcel(Parcel source) {
            return new BookInfoBean(source);
        }

        @Override
        public BookInfoBean[] newArray(int size) {
            return new BookInfoBean[size];
        }
    };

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

    public long getBookId() {
        return this.bookId;
    }

    public void setBookId(long bookId) {
        this.bookId = bookId;
    }

    public String getBookName() {
        return this.bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getBookImg() {
        return this.bookImg;
    }

    public void setBookImg(String bookImg) {
        this.bookImg = bookImg;
    }

    public String getIsCollect() {
        return this.isCollect;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public List<BookChapterInfoBean> getBookChapterInfoBeen() {
        return this.bookChapterInfoBeen;
    }

    public void setBookChapterInfoBeen(List<BookChapterInfoBean> bookChapterInfoBeen) {
        this.bookChapterInfoBeen = bookChapterInfoBeen;
    }
}
