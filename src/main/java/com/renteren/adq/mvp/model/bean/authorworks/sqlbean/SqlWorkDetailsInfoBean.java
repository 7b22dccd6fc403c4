/*
 * Holds one work's descriptive and statistical fields as a flat mutable record: identity and name,
 * several time ints, flags, counters, category ids with their display names, and a cover image
 * string. The 41-argument constructor copies each parameter into the field of the same name in
 * declaration order, while the no-arg constructor leaves ints at 0 and references null. Getters
 * and setters only read and write the fields, so any consistency between related fields is left to
 * whoever fills the object.
 */
package com.renteren.adq.mvp.model.bean.authorworks.sqlbean;

/**
 * 作品发布数据后返回的作品基本信息
 */
public class SqlWorkDetailsInfoBean {

    /**
     * Boxed Long, unlike the int articleid in SqlReleaseWorkInfoBean, so it can be null; moving a
     * value between the two beans needs an explicit conversion and a null check.
     */
    private Long articleid;
    private String articlename;

    /**
     * postdate, lastchaptertime, nextchaptertime and lastupdate are independent ints with no unit
     * enforced here; nothing orders them, so nextchaptertime is not checked to be later than
     * lastchaptertime.
     */
    private int postdate;
    private int lastchaptertime;
    /**
     * A stored count, not computed from chapterNum or anything else in the object.
     */
    private int size;
    /**
     * issign, isvip, display and nocover are int flags that accept any value, not only 0 and 1, so
     * a caller testing them should compare with the exact value it expects.
     */
    private int issign;
    private int isvip;
    private int display;
    private int nextchaptertime;
    /**
     * backupname, recommandtext, notice and intro are free Strings with no length or format check;
     * each reads null until set.
     */
    private String backupname;
    private String recommandtext;
    private String notice;
    private String intro;

    /**
     * rgroup, sortid and channelId each have a matching name field (rgroupName, sortName,
     * channelName); setting an id never updates its name, so after setSortid(5) getSortName still
     * returns whatever was stored before.
     */
    private int rgroup;
    private int sortid;
    /**
     * Six separate int slots rather than an array, each with its own getter and setter;
     * naturesName is a separate String not built from them, so changing nature3 leaves naturesName
     * as it was.
     */
    private int nature1;
    private int nature2;
    private int nature3;
    private int nature4;
    private int nature5;
    private int nature6;

    /**
     * The int itself is not limited to those two values; any other number is stored as given.
     */
    private int fullflag;//作品进度 0 连载 1 完结

    /**
     * allvote, giftnum, allvipvote and the other counters are plain ints: they are never
     * incremented here, only overwritten by their setters, and a value above 2147483647 cannot be
     * held.
     */
    private int allvote;
    private int giftnum;
    private int allvipvote;
    private int lastupdate;
    /**
     * approve_month, approve_cps and approve_voice are three independent ints; the class does not
     * combine them into one status.
     */
    private int approve_month;
    private int approve_cps;
    private int approve_voice;
    /**
     * A String that may be null; nocover is stored separately and is not derived from whether
     * image is set or empty.
     */
    private String image;
    private int nocover;
    private int recommendNum;
    private int collectionNum;
    private int rewardNumWord;
    private int ticketNum;
    /**
     * Set directly and not tied to any list of chapters, since this object holds none.
     */
    private int chapterNum;
    private String rgroupName;

    private String sortName;
    private int channelId;
    private String channelName;
    private String naturesName;

    /**
     * Arguments are matched by position only; with long runs of consecutive int parameters,
     * shifting one by a place still compiles and fills each following int field with its
     * neighbour's value, for example nature1 receiving what was meant for sortid.
     */
    public SqlWorkDetailsInfoBean(Long articleid, String articlename,
                                  int postdate, int lastchaptertime, int size, int issign, int isvip, int display,
                                  int nextchaptertime, String backupname, String recommandtext, String notice,
                                  String intro, int rgroup, int sortid, int nature1, int nature2, int nature3,
                                  int nature4, int nature5, int nature6, int fullflag, int allvote, int giftnum,
                                  int allvipvote, int lastupdate, int approve_month, int approve_cps,
                                  int approve_voice, String image, int nocover, int recommendNum, int collectionNum,
                                  int rewardNumWord, int ticketNum, int chapterNum, String rgroupName,
                                  String sortName, int channelId, String channelName, String naturesName) {
        this.articleid = articleid;
        this.articlename = articlename;
        this.postdate = postdate;
        this.lastchaptertime = lastchaptertime;
        this.size = size;
        this.issign = issign;
        this.isvip = isvip;
        this.display = display;
        this.nextchaptertime = nextchaptertime;
        this.backupname = backupname;
        this.recommandtext = recommandtext;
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
        this.allvote = allvote;
        this.giftnum = giftnum;
        this.allvipvote = allvipvote;
        this.lastupdate = lastupdate;
        this.approve_month = approve_month;
        this.approve_cps = approve_cps;
        this.approve_voice = approve_voice;
        this.image = image;
        this.nocover = nocover;
        this.recommendNum = recommendNum;
        this.collectionNum = collectionNum;
        this.rewardNumWord = rewardNumWord;
        this.ticketNum = ticketNum;
        this.chapterNum = chapterNum;
        this.rgroupName = rgroupName;
        this.sortName = sortName;
        this.channelId = channelId;
        this.channelName = channelName;
        this.naturesName = naturesName;
    }

    /**
     * Leaves articleid null, so getArticleid returns null until setArticleid is called.
     */
    public SqlWorkDetailsInfoBean() {
    }

    /**
     * Returns the boxed value; assigning it to a primitive long when it is null throws
     * NullPointerException.
     */
    public Long getArticleid() {
        return this.articleid;
    }

    public void setArticleid(Long articleid) {
        this.articleid = articleid;
    }

    public String getArticlename() {
        return this.articlename;
    }

    public void setArticlename(String articlename) {
        this.articlename = articlename;
    }

    public int getPostdate() {
        return this.postdate;
    }

    public void setPostdate(int postdate) {
        this.postdate = postdate;
    }

    public int getLastchaptertime() {
        return this.lastchaptertime;
    }

    public void setLastchaptertime(int lastchaptertime) {
        this.lastchaptertime = lastchaptertime;
    }

    public int getSize() {
        return this.size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getIssign() {
        return this.issign;
    }

    public void setIssign(int issign) {
        this.issign = issign;
    }

    public int getIsvip() {
        return this.isvip;
    }

    public void setIsvip(int isvip) {
        this.isvip = isvip;
    }

    public int getDisplay() {
        return this.display;
    }

    public void setDisplay(int display) {
        this.display = display;
    }

    public int getNextchaptertime() {
        return this.nextchaptertime;
    }

    public void setNextchaptertime(int nextchaptertime) {
        this.nextchaptertime = nextchaptertime;
    }

    public String getBackupname() {
        return this.backupname;
    }

    public void setBackupname(String backupname) {
        this.backupname = backupname;
    }

    public String getRecommandtext() {
        return this.recommandtext;
    }

    public void setRecommandtext(String recommandtext) {
        this.recommandtext = recommandtext;
    }

    public String getNotice() {
        return this.notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getIntro() {
        return this.intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getRgroup() {
        return this.rgroup;
    }

    public void setRgroup(int rgroup) {
        this.rgroup = rgroup;
    }

    public int getSortid() {
        return this.sortid;
    }

    public void setSortid(int sortid) {
        this.sortid = sortid;
    }

    public int getNature1() {
        return this.nature1;
    }

    public void setNature1(int nature1) {
        this.nature1 = nature1;
    }

    public int getNature2() {
        return this.nature2;
    }

    public void setNature2(int nature2) {
        this.nature2 = nature2;
    }

    public int getNature3() {
        return this.nature3;
    }

    public void setNature3(int nature3) {
        this.nature3 = nature3;
    }

    public int getNature4() {
        return this.nature4;
    }

    public void setNature4(int nature4) {
        this.nature4 = nature4;
    }

    public int getNature5() {
        return this.nature5;
    }

    public void setNature5(int nature5) {
        this.nature5 = nature5;
    }

    public int getNature6() {
        return this.nature6;
    }

    public void setNature6(int nature6) {
        this.nature6 = nature6;
    }

    public int getFullflag() {
        return this.fullflag;
    }

    public void setFullflag(int fullflag) {
        this.fullflag = fullflag;
    }

    public int getAllvote() {
        return this.allvote;
    }

    public void setAllvote(int allvote) {
        this.allvote = allvote;
    }

    public int getGiftnum() {
        return this.giftnum;
    }

    public void setGiftnum(int giftnum) {
        this.giftnum = giftnum;
    }

    public int getAllvipvote() {
        return this.allvipvote;
    }

    public void setAllvipvote(int allvipvote) {
        this.allvipvote = allvipvote;
    }

    public int getLastupdate() {
        return this.lastupdate;
    }

    public void setLastupdate(int lastupdate) {
        this.lastupdate = lastupdate;
    }

    public int getApprove_month() {
        return this.approve_month;
    }

    public void setApprove_month(int approve_month) {
        this.approve_month = approve_month;
    }

    public int getApprove_cps() {
        return this.approve_cps;
    }

    public void setApprove_cps(int approve_cps) {
        this.approve_cps = approve_cps;
    }

    public int getApprove_voice() {
        return this.approve_voice;
    }

    public void setApprove_voice(int approve_voice) {
        this.approve_voice = approve_voice;
    }

    public String getImage() {
        return this.image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getNocover() {
        return this.nocover;
    }

    public void setNocover(int nocover) {
        this.nocover = nocover;
    }

    public int getRecommendNum() {
        return this.recommendNum;
    }

    public void setRecommendNum(int recommendNum) {
        this.recommendNum = recommendNum;
    }

    public int getCollectionNum() {
        return this.collectionNum;
    }

    public void setCollectionNum(int collectionNum) {
        this.collectionNum = collectionNum;
    }

    public int getRewardNumWord() {
        return this.rewardNumWord;
    }

    public void setRewardNumWord(int rewardNumWord) {
        this.rewardNumWord = rewardNumWord;
    }

    public int getTicketNum() {
        return this.ticketNum;
    }

    public void setTicketNum(int ticketNum) {
        this.ticketNum = ticketNum;
    }

    public int getChapterNum() {
        return this.chapterNum;
    }

    public void setChapterNum(int chapterNum) {
        this.chapterNum = chapterNum;
    }

    public String getRgroupName() {
        return this.rgroupName;
    }

    public void setRgroupName(String rgroupName) {
        this.rgroupName = rgroupName;
    }

    public String getSortName() {
        return this.sortName;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public int getChannelId() {
        return this.channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public String getChannelName() {
        return this.channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    /**
     * Returns exactly what setNaturesName stored, even if the nature ints have since changed.
     */
    public String getNaturesName() {
        return this.naturesName;
    }

    public void setNaturesName(String naturesName) {
        this.naturesName = naturesName;
    }
}
