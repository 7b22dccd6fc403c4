package com.renteren.adq.mvp.model.bean.authorworks.wirtenovel;

import com.contrarywind.interfaces.IPickerViewData;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * @function 书籍卷表
 **/
@Entity
public class SqlReleaseJuanBean implements IPickerViewData {
    @Id(autoincrement = true)
    private Long juanid;
    private int articleid;
    private String articlename;
    private int isvip;
    private int postdate;
    private int lastupdate;
    private String chaptername;
    private int chaptertype;
    private int chapterorder;
    private int size;
    private int lock;
    private int check_status;
    private int uid;

    @Generated(hash = 1127474094)
    public SqlReleaseJuanBean(Long juanid, int articleid, String articlename,
                              int isvip, int postdate, int lastupdate, String chaptername, int chaptertype,
                              int chapterorder, int size, int lock, int check_status, int uid) {
        this.juanid = juanid;
        this.articleid = articleid;
        this.articlename = articlename;
        this.isvip = isvip;
        this.postdate = postdate;
        this.lastupdate = lastupdate;
        this.chaptername = chaptername;
        this.chaptertype = chaptertype;
        this.chapterorder = chapterorder;
        this.size = size;
        this.lock = lock;
        this.check_status = check_status;
        this.uid = uid;
    }

    @Generated(hash = 757680829)
    public SqlReleaseJuanBean() {
    }
    @Override
    public String getPickerViewText() {
        return this.chaptername;
    }
    public Long getJuanid() {
        return this.juanid;
    }
    public void setJuanid(Long juanid) {
        this.juanid = juanid;
    }
    public int getArticleid() {
        return this.articleid;
    }
    public void setArticleid(int articleid) {
        this.articleid = articleid;
    }
    public String getArticlename() {
        return this.articlename;
    }
    public void setArticlename(String articlename) {
        this.articlename = articlename;
    }
    public int getIsvip() {
        return this.isvip;
    }
    public void setIsvip(int isvip) {
        this.isvip = isvip;
    }
    public int getPostdate() {
        return this.postdate;
    }
    public void setPostdate(int postdate) {
        this.postdate = postdate;
    }
    public int getLastupdate() {
        return this.lastupdate;
    }
    public void setLastupdate(int lastupdate) {
        this.lastupdate = lastupdate;
    }
    public String getChaptername() {
        return this.chaptername;
    }
    public void setChaptername(String chaptername) {
        this.chaptername = chaptername;
    }
    public int getChaptertype() {
        return this.chaptertype;
    }
    public void setChaptertype(int chaptertype) {
        this.chaptertype = chaptertype;
    }
    public int getChapterorder() {
        return this.chapterorder;
    }
    public void setChapterorder(int chapterorder) {
        this.chapterorder = chapterorder;
    }
    public int getSize() {
        return this.size;
    }
    public void setSize(int size) {
        this.size = size;
    }
    public int getLock() {
        return this.lock;
    }
    public void setLock(int lock) {
        this.lock = lock;
    }
    public int getCheck_status() {
        return this.check_status;
    }
    public void setCheck_status(int check_status) {
        this.check_status = check_status;
    }
    public int getUid() {
        return this.uid;
    }
    public void setUid(int uid) {
        this.uid = uid;
    }
}
