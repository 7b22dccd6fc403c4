package com.renteren.adq.mvp.model.bean.authorworks.wirtenovel;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * @function 章节表
 **/
@Entity
public class SqlReleaseChapterBean {
    @Id(autoincrement = true)
    private Long chapterid;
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
    private int isSave;
    private int chapterPos;
    private int uid;
    private Long juanid;

    @Generated(hash = 1959918201)
    public SqlReleaseChapterBean(Long chapterid, int articleid, String articlename,
                                 int isvip, int postdate, int lastupdate, String chaptername, int chaptertype,
                                 int chapterorder, int size, int lock, int check_status, int isSave, int chapterPos,
                                 int uid, Long juanid) {
        this.chapterid = chapterid;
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
        this.isSave = isSave;
        this.chapterPos = chapterPos;
        this.uid = uid;
        this.juanid = juanid;
    }

    @Generated(hash = 266312560)
    public SqlReleaseChapterBean() {
    }

    public Long getChapterid() {
        return this.chapterid;
    }

    public void setChapterid(Long chapterid) {
        this.chapterid = chapterid;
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


    public int getIsSave() {
        return this.isSave;
    }


    public void setIsSave(int isSave) {
        this.isSave = isSave;
    }


    public int getChapterPos() {
        return this.chapterPos;
    }


    public void setChapterPos(int chapterPos) {
        this.chapterPos = chapterPos;
    }


    public int getUid() {
        return this.uid;
    }


    public void setUid(int uid) {
        this.uid = uid;
    }

    public Long getJuanid() {
        return this.juanid;
    }

    public void setJuanid(Long juanid) {
        this.juanid = juanid;
    }
}
