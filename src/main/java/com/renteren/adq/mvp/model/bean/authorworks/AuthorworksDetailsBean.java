/*
 * Response envelope for one work's details: an int status, a message string, an int code and a
 * nested DataBean with the work's fields. Every member is a private field behind a plain getter
 * and setter. Values pass through unchanged, and nothing checks ranges, nulls or whether related
 * fields agree. Int fields read 0 and object fields read null until they are set. Readers call
 * getData first and then the nested getters, so a missing data object must be handled before any
 * nested read.
 */
package com.renteren.adq.mvp.model.bean.authorworks;

public class AuthorworksDetailsBean {

    /**
     * status and code are separate ints and nothing here links them. A caller deciding success
     * must pick one and read it explicitly, and both read 0 when never set.
     */
    private int status;
    private String msg;
    /**
     * Null until setData is called, so getData().getArticleid() on an unset envelope throws
     * NullPointerException; check for null first.
     */
    private DataBean data;
    private int code;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Static nested class, so it can be created without an envelope instance and holds no
     * reference to one. Its accessors are listed in a different order from the field declarations,
     * and that order has no effect on behaviour.
     */
    public static class DataBean {

        /**
         * Identifier of the work as a 32-bit int; an unset bean reports 0, which a reader cannot
         * tell apart from an explicit 0.
         */
        private int articleid;
        private String articlename;
        /**
         * sortid, channelId and rgroup each have a matching name string. Each setter updates only
         * its own field, so changing an id leaves the paired name stale unless the caller also
         * sets the name.
         */
        private int sortid;
        private String sortName;
        private String backupname;
        private int channelId;
        private String channelName;
        /**
         * hasApplyEnd and isApproving are ints, not booleans, and the bean accepts and returns any
         * int. Code that treats them as flags must decide how values other than 0 and 1 are read.
         */
        private int hasApplyEnd;
        private int isApproving;
        private String recommandtext;
        /**
         * Plain int with no unit conversion; getSize returns the stored number exactly as it was
         * set.
         */
        private int size;
        private String intro;
        private String notice;
        /**
         * nocover and image are independent: setting one never changes the other, so a reader
         * deciding what to show must check both.
         */
        private int nocover;
        private String image;
        private int rgroup;
        private String rgroupName;
        /**
         * Six separate nature ints, each with its own accessor pair. naturesName is stored apart
         * from them and is not rebuilt when any of them changes, so the ints and the name string
         * can disagree.
         */
        private int nature1;
        private int nature2;
        private int nature3;
        private int nature4;
        private int nature5;
        private int nature6;
        private String naturesName;
        /**
         * Stored and returned as one string; the bean does not split or parse it.
         */
        private String smlabel;
        /**
         * lastchaptertime, nextchaptertime, postdate and lastupdate are 32-bit ints, so a stored
         * value cannot exceed 2147483647. No conversion to a date type happens in this class.
         */
        private int lastchaptertime;
        private int nextchaptertime;
        private int postdate;
        /**
         * Three int fields read through getApprove_cps, getApprove_month and getApprove_voice. The
         * underscores carry into the accessor names, and each setter accepts any int.
         */
        private int approve_cps;//签约
        private int approve_month;//包月
        private int approve_voice;//有声
        /**
         * recommendNum, collectionNum and ticketNum are independent counters. Nothing here sums
         * them or compares them with allvote, allvipvote or giftnum further down.
         */
        private int recommendNum;
        private int collectionNum;
        private int ticketNum;//月票
        private int rewardNumWord;//被打赏文字额
        private int chapterNum;//章节数
        private int display;//书籍状态
        private int lastupdate;
        /**
         * Six review status ints with their own getters and setters. None is derived from another,
         * so one can change while the rest keep their earlier values.
         */
        private int reviewPublic_status;//审核、驳回
        private int reviewHide_status;//强制下架、隐藏
        private int reviewCover_status;//修改封面
        private int reviewTitle_status;//修改书名
        private int reviewNotice_status;//修改作者申明
        private int reviewIntro_status;//修改作品简介
        /**
         * issign is stored apart from approve_cps, and setting one does not update the other.
         */
        private int issign;

        /**
         * isvip and isPubCheck are plain ints that read 0 until set, and any int value is
         * accepted.
         */
        private int isvip;
        private int isPubCheck;
        private int fullflag;//是否完结

        /**
         * allvote and allvipvote are separate totals; nothing checks that allvipvote stays at or
         * below allvote.
         */
        private int allvote;//总推荐数
        private int allvipvote;//总会员推荐数
        private int giftnum;

        /**
         * The review status accessors come first, in reverse declaration order. Each one returns
         * or overwrites only its own field.
         */
        public int getReviewIntro_status() {
            return reviewIntro_status;
        }

        public void setReviewIntro_status(int reviewIntro_status) {
            this.reviewIntro_status = reviewIntro_status;
        }

        public int getReviewNotice_status() {
            return reviewNotice_status;
        }

        public void setReviewNotice_status(int reviewNotice_status) {
            this.reviewNotice_status = reviewNotice_status;
        }

        public int getReviewTitle_status() {
            return reviewTitle_status;
        }

        public void setReviewTitle_status(int reviewTitle_status) {
            this.reviewTitle_status = reviewTitle_status;
        }

        public int getReviewCover_status() {
            return reviewCover_status;
        }

        public void setReviewCover_status(int reviewCover_status) {
            this.reviewCover_status = reviewCover_status;
        }

        public int getReviewHide_status() {
            return reviewHide_status;
        }

        public void setReviewHide_status(int reviewHide_status) {
            this.reviewHide_status = reviewHide_status;
        }

        public int getReviewPublic_status() {
            return reviewPublic_status;
        }

        public void setReviewPublic_status(int reviewPublic_status) {
            this.reviewPublic_status = reviewPublic_status;
        }

        public int getIsPubCheck() {
            return isPubCheck;
        }

        public void setIsPubCheck(int isPubCheck) {
            this.isPubCheck = isPubCheck;
        }

        public String getSmlabel() {
            return smlabel;
        }

        public void setSmlabel(String smlabel) {
            this.smlabel = smlabel;
        }

        public int getArticleid() {
            return articleid;
        }

        public void setArticleid(int articleid) {
            this.articleid = articleid;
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

        public String getBackupname() {
            return backupname;
        }

        public void setBackupname(String backupname) {
            this.backupname = backupname;
        }

        public String getRecommandtext() {
            return recommandtext;
        }

        public void setRecommandtext(String recommandtext) {
            this.recommandtext = recommandtext;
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

        public int getAllvote() {
            return allvote;
        }

        public void setAllvote(int allvote) {
            this.allvote = allvote;
        }

        public int getGiftnum() {
            return giftnum;
        }

        public void setGiftnum(int giftnum) {
            this.giftnum = giftnum;
        }

        public int getAllvipvote() {
            return allvipvote;
        }

        public void setAllvipvote(int allvipvote) {
            this.allvipvote = allvipvote;
        }

        public int getLastupdate() {
            return lastupdate;
        }

        public void setLastupdate(int lastupdate) {
            this.lastupdate = lastupdate;
        }

        public int getApprove_month() {
            return approve_month;
        }

        public void setApprove_month(int approve_month) {
            this.approve_month = approve_month;
        }

        public int getApprove_cps() {
            return approve_cps;
        }

        public void setApprove_cps(int approve_cps) {
            this.approve_cps = approve_cps;
        }

        public int getApprove_voice() {
            return approve_voice;
        }

        public void setApprove_voice(int approve_voice) {
            this.approve_voice = approve_voice;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getNocover() {
            return nocover;
        }

        public void setNocover(int nocover) {
            this.nocover = nocover;
        }

        public int getRecommendNum() {
            return recommendNum;
        }

        public void setRecommendNum(int recommendNum) {
            this.recommendNum = recommendNum;
        }

        public int getCollectionNum() {
            return collectionNum;
        }

        public void setCollectionNum(int collectionNum) {
            this.collectionNum = collectionNum;
        }

        public int getRewardNumWord() {
            return rewardNumWord;
        }

        public void setRewardNumWord(int rewardNumWord) {
            this.rewardNumWord = rewardNumWord;
        }

        public int getTicketNum() {
            return ticketNum;
        }

        public void setTicketNum(int ticketNum) {
            this.ticketNum = ticketNum;
        }

        public int getChapterNum() {
            return chapterNum;
        }

        public void setChapterNum(int chapterNum) {
            this.chapterNum = chapterNum;
        }

        public String getRgroupName() {
            return rgroupName;
        }

        public void setRgroupName(String rgroupName) {
            this.rgroupName = rgroupName;
        }

        public String getSortName() {
            return sortName;
        }

        public void setSortName(String sortName) {
            this.sortName = sortName;
        }

        public int getChannelId() {
            return channelId;
        }

        public void setChannelId(int channelId) {
            this.channelId = channelId;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getNaturesName() {
            return naturesName;
        }

        public void setNaturesName(String naturesName) {
            this.naturesName = naturesName;
        }

        /**
         * getHasApplyEnd and getIsApproving use the get prefix because they return int; the bean
         * convention keeps the is prefix for boolean getters.
         */
        public int getHasApplyEnd() {
            return hasApplyEnd;
        }

        public void setHasApplyEnd(int hasApplyEnd) {
            this.hasApplyEnd = hasApplyEnd;
        }

        public int getIsApproving() {
            return isApproving;
        }

        public void setIsApproving(int isApproving) {
            this.isApproving = isApproving;
        }
    }
}
