package com.renteren.adq.mvp.model.bean.authorworks.wirtenovel;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * @function 草稿表
 **/
@Entity
public class SqlDraftSaveBean {
    @Id(autoincrement = true)
    private Long pk;            //表的主键
    private  int draftid;    //草稿id
    private  String chaptername; //章节名
    private  String chaptercontent;//章节内容
    private String notice;//作者说
    private int  ispub;//是否已发布
    private  int articleid; //书籍id
    private  String articlename;//书籍名
    private  int  isvip;   //是否是vip
    private  int  postdate; //上架时间
    private  int  lastupdate;//最后编辑更新时间
    private int  pubdate; //发布时间
    private  int  size;//草稿字数
    private  int  volumeid; //草稿卷id
    private  String volumename; //草稿卷名
    private int isSave;
    private int uid;
    @Generated(hash = 173587781)
    public SqlDraftSaveBean(Long pk, int draftid, String chaptername,
                            String chaptercontent, String notice, int ispub, int articleid,
                            String articlename, int isvip, int postdate, int lastupdate,
                            int pubdate, int size, int volumeid, String volumename, int isSave,
                            int uid) {
        this.pk = pk;
        this.draftid = draftid;
        this.chaptername = chaptername;
        this.chaptercontent = chaptercontent;
        this.notice = notice;
        this.ispub = ispub;
        this.articleid = articleid;
        this.articlename = articlename;
        this.isvip = isvip;
        this.postdate = postdate;
        this.lastupdate = lastupdate;
        this.pubdate = pubdate;
        this.size = size;
        this.volumeid = volumeid;
        this.volumename = volumename;
        this.isSave = isSave;
        this.uid = uid;
    }

    @Generated(hash = 1940737757)
    public SqlDraftSaveBean() {
    }

    public Long getPk() {
        return this.pk;
    }
    public void setPk(Long pk) {
        this.pk = pk;
    }
    public int getDraftid() {
        return this.draftid;
    }
    public void setDraftid(int draftid) {
        this.draftid = draftid;
    }
    public String getChaptername() {
        return this.chaptername;
    }
    public void setChaptername(String chaptername) {
        this.chaptername = chaptername;
    }
    public String getChaptercontent() {
        return this.chaptercontent;
    }
    public void setChaptercontent(String chaptercontent) {
        this.chaptercontent = chaptercontent;
    }
    public String getNotice() {
        return this.notice;
    }
    public void setNotice(String notice) {
        this.notice = notice;
    }
    public int getIspub() {
        return this.ispub;
    }
    public void setIspub(int ispub) {
        this.ispub = ispub;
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
    public int getPubdate() {
        return this.pubdate;
    }
    public void setPubdate(int pubdate) {
        this.pubdate = pubdate;
    }
    public int getSize() {
        return this.size;
    }
    public void setSize(int size) {
        this.size = size;
    }
    public int getVolumeid() {
        return this.volumeid;
    }
    public void setVolumeid(int volumeid) {
        this.volumeid = volumeid;
    }
    public String getVolumename() {
        return this.volumename;
    }
    public void setVolumename(String volumename) {
        this.volumename = volumename;
    }
    public int getIsSave() {
        return this.isSave;
    }
    public void setIsSave(int isSave) {
        this.isSave = isSave;
    }
    public int getUid() {
        return this.uid;
    }
    public void setUid(int uid) {
        this.uid = uid;
    }
}
