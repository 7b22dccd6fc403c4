/*
 * Carries one work record as a mutable bean: a Long id, owner id, name, notice, intro and cover
 * image text, and int fields for times, size, flags, channel, group, six numbered nature values
 * and an order number. The times are plain ints and the flags are plain ints, so no conversion or
 * range check happens here. The 23-argument constructor copies each argument as given. The no-arg
 * constructor leaves strings and the id null and every int zero, which setters must overwrite
 * before the values mean anything.
 */
package com.renteren.adq.mvp.model.bean.authorworks.myworks;

public class SqlAuthorWorksBean {

    /**
     * 小说id
     */
    private Long articleid;
    /**
     * 用户id
     */
    private int uid;
    /**
     * 小说名
     */
    private String articlename;
    /**
     * 小说发布时间
     */
    private int postdate;
    /**
     * 小说最新章节时间
     */
    private int lastchaptertime;
    /**
     * 连载字数
     */
    private int size;
    /**
     * 是否签约
     */
    private int issign;
    /**
     * 是否VIP
     */
    private int isvip;
    /**
     * 是否显示小说
     */
    private int display;
    /**
     * 下次更新时间
     */
    private int nextchaptertime;
    /**
     * 小说公告
     */
    private String notice;
    /**
     * 小说简介
     */
    private String intro;
    /**
     * 阅读群ID
     */
    private int rgroup;
    /**
     * 频道ID
     */
    private int sortid;
    /**
     * The six nature fields are unlabeled ints; this class gives them no unit or meaning and never
     * reads them itself.
     */
    private int nature1;
    private int nature2;
    private int nature3;
    private int nature4;
    private int nature5;
    private int nature6;
    /**
     * 完结标志
     */
    private int fullflag;
    /**
     * 封面图片地址
     */
    private String image;
    /**
     * 序号
     */
    private int order;

    /**
     * Arguments are positional, and fifteen of the 23 are adjacent ints, so passing two of them in
     * swapped order compiles without error and silently stores wrong values.
     */
    public SqlAuthorWorksBean(Long articleid, int uid, String articlename, int postdate, int lastchaptertime, int size, int issign, int isvip, int display, int nextchaptertime, String notice, String intro, int rgroup, int sortid, int nature1, int nature2, int nature3, int nature4, int nature5, int nature6, int fullflag, String image, int order) {
        this.articleid = articleid;
        this.uid = uid;
        this.articlename = articlename;
        this.postdate = postdate;
        this.lastchaptertime = lastchaptertime;
        this.size = size;
        this.issign = issign;
        this.isvip = isvip;
        this.display = display;
        this.nextchaptertime = nextchaptertime;
        this.notice = notice;
        this.intro = intro;
        this.rgroup = rgroup;
        this.sortid = sortid;
        this.nature1 = nature1;
        this.nature2 = nature2;
        this.nature3 = nature3;
        this.nature4 = nature4;
        this.nature5 = nature5;
        this.nature6 = nature6;
        this.fullflag = fullflag;
        this.image = image;
        this.order = order;
    }

    /**
     * Leaves every field at its default: null for articleid and the strings, 0 for every int.
     */
    public SqlAuthorWorksBean() {
    }

    public Long getArticleid() {
        return articleid;
    }

    public void setArticleid(Long articleid) {
        this.articleid = articleid;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getArticlename() {
        return articlename;
    }

    public void setArticlename(String articlename) {
        this.articlename = articlename;
    }

    public int getPostdate() {
        return postdate;
    }

    public void setPostdate(int postdate) {
        this.postdate = postdate;
    }

    public int getLastchaptertime() {
        return lastchaptertime;
    }

    public void setLastchaptertime(int lastchaptertime) {
        this.lastchaptertime = lastchaptertime;
    }

    /**
     * size is an int, so a count past Integer.MAX_VALUE cannot be held.
     */
    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getIssign() {
        return issign;
    }

    public void setIssign(int issign) {
        this.issign = issign;
    }

    public int getIsvip() {
        return isvip;
    }

    public void setIsvip(int isvip) {
        this.isvip = isvip;
    }

    public int getDisplay() {
        return display;
    }

    public void setDisplay(int display) {
        this.display = display;
    }

    public int getNextchaptertime() {
        return nextchaptertime;
    }

    public void setNextchaptertime(int nextchaptertime) {
        this.nextchaptertime = nextchaptertime;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getRgroup() {
        return rgroup;
    }

    public void setRgroup(int rgroup) {
        this.rgroup = rgroup;
    }

    public int getSortid() {
        return sortid;
    }

    public void setSortid(int sortid) {
        this.sortid = sortid;
    }

    public int getNature1() {
        return nature1;
    }

    public void setNature1(int nature1) {
        this.nature1 = nature1;
    }

    public int getNature2() {
        return nature2;
    }

    public void setNature2(int nature2) {
        this.nature2 = nature2;
    }

    public int getNature3() {
        return nature3;
    }

    public void setNature3(int nature3) {
        this.nature3 = nature3;
    }

    public int getNature4() {
        return nature4;
    }

    public void setNature4(int nature4) {
        this.nature4 = nature4;
    }

    public int getNature5() {
        return nature5;
    }

    public void setNature5(int nature5) {
        this.nature5 = nature5;
    }

    public int getNature6() {
        return nature6;
    }

    public void setNature6(int nature6) {
        this.nature6 = nature6;
    }

    public int getFullflag() {
        return fullflag;
    }

    public void setFullflag(int fullflag) {
        this.fullflag = fullflag;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * A field named order has no built-in effect on sorting; any ordering by it must be done by
     * the caller.
     */
    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
