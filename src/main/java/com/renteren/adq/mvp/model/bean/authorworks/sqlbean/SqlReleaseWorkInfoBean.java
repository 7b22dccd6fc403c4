/*
 * Holds one chapter record as mutable fields: id, name, content, the owning work's id and name,
 * timing ints, status strings and several int flags. The twenty-argument constructor assigns each
 * parameter to the field of the same name in declaration order, and the no-arg constructor leaves
 * ints at 0 and references null. No getter or setter transforms or validates anything.
 */
package com.renteren.adq.mvp.model.bean.authorworks.sqlbean;

/**
 * 我的作品发布具体内容表
 */
public class SqlReleaseWorkInfoBean {


    /**
     * A boxed Long, so it can be null, for instance after the no-arg constructor; unboxing a null
     * result of getChapterId into a long throws NullPointerException.
     */
    private Long chapterId;//章节id
    private String chaptername;//章节名称

    private String chaptercontent;//内容
    private String notice;

    /**
     * Like isvip, lock, chack_status and isSave, an int used as a flag; the class accepts any int,
     * not only 0 and 1.
     */
    private int ispub;
    private int articleid;//作品id
    private String articlename;//作品名称
    private int isvip;
    private int postdate;
    private int lastupdate;
    /**
     * pubdate, postdate, lastupdate and lastupdatetime are four separate ints; none is derived
     * from another here, so updating one leaves the rest as they were.
     */
    private int pubdate;
    /**
     * Not recalculated when setChaptercontent changes the text, so it can disagree with the
     * content's length.
     */
    private int size;//作品字数
    /**
     * pass_status, sm_status and post_type are Strings even where they hold numeric codes, so
     * comparisons must use equals rather than ==, and an unset value is null, not 0.
     */
    private String pass_status;
    private String pass_note;
    private int lastupdatetime;//最后一次保存时间
    private String post_type;//作品性质 1 普通 2 vip
    private String sm_status; //审核不通过原因
    private int lock;//是否锁死

    private int chack_status;//是否开启审核

    // 作者后台部分,章节草稿标识,
    private int isSave;

    /**
     * Parameters are positional and many share a type, so swapping two ints or two Strings in a
     * call compiles without error and silently fills the wrong fields; for example passing
     * postdate and lastupdate in reverse order stores each in the other.
     */
    public SqlReleaseWorkInfoBean(Long chapterId, String chaptername,
            String chaptercontent, String notice, int ispub, int articleid,
            String articlename, int isvip, int postdate, int lastupdate,
            int pubdate, int size, String pass_status, String pass_note,
            int lastupdatetime, String post_type, String sm_status, int lock,
            int chack_status, int isSave) {
        this.chapterId = chapterId;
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
        this.pass_status = pass_status;
        this.pass_note = pass_note;
        this.lastupdatetime = lastupdatetime;
        this.post_type = post_type;
        this.sm_status = sm_status;
        this.lock = lock;
        this.chack_status = chack_status;
        this.isSave = isSave;
    }

    public SqlReleaseWorkInfoBean() {
    }

    public Long getChapterId() {
        return this.chapterId;
    }

    public void setChapterId(Long chapterId) {
        this.chapterId = chapterId;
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

    public String getPass_status() {
        return this.pass_status;
    }

    public void setPass_status(String pass_status) {
        this.pass_status = pass_status;
    }

    public String getPass_note() {
        return this.pass_note;
    }

    public void setPass_note(String pass_note) {
        this.pass_note = pass_note;
    }

    public int getLastupdatetime() {
        return this.lastupdatetime;
    }

    public void setLastupdatetime(int lastupdatetime) {
        this.lastupdatetime = lastupdatetime;
    }

    public String getPost_type() {
        return this.post_type;
    }

    public void setPost_type(String post_type) {
        this.post_type = post_type;
    }

    public String getSm_status() {
        return this.sm_status;
    }

    public void setSm_status(String sm_status) {
        this.sm_status = sm_status;
    }

    public int getLock() {
        return this.lock;
    }

    public void setLock(int lock) {
        this.lock = lock;
    }

    public int getChack_status() {
        return this.chack_status;
    }

    public void setChack_status(int chack_status) {
        this.chack_status = chack_status;
    }

    public int getIsSave() {
        return this.isSave;
    }

    public void setIsSave(int isSave) {
        this.isSave = isSave;
    }

}
