/*
 * Holds a response made of status, msg, code and a nested DataBean of chapter fields, all as plain
 * mutable fields with a getter and setter each. Nothing is computed or checked: a getter returns
 * exactly what its setter last stored, so unset ints read 0 and unset Strings and the data
 * reference read null. DataBean is a static nested class, so it can be created and filled on its
 * own and then attached with setData.
 */
package com.renteren.adq.mvp.model.bean.authorworks.releaseChpater;

/**
 * 发布章节中，章节编辑得到的数据
 */
public class ReleaseChapterEditBean {

    /**
     * Kept separately from code; the class never compares or links the two, so a caller must
     * decide which one it reads.
     */
    private int status;
    private String msg;
    /**
     * Null until setData is called, so callers reading chapter fields through getData must handle
     * that case.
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

    /**
     * Returns the stored DataBean itself, not a copy, so changing fields on the returned object
     * changes what this response holds.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference as given; later edits to that DataBean by the caller are visible
     * through getData, and passing null clears it.
     */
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
     * Static, so it needs no enclosing ReleaseChapterEditBean instance; one DataBean can be shared
     * by several responses if the same reference is set on each.
     */
    public static class DataBean {

        /**
         * Every numeric field here is a Java int, so it holds values only up to 2147483647 and
         * reads 0 when never set, which cannot be told apart from a real zero.
         */
        private int chapterid;
        private int siteid;
        private int sourceid;
        private int sourcecid;
        private int sourcecorder;
        private int articleid;
        /**
         * Stored independently of articleid, as poster is of posterid; nothing here keeps a name
         * in step with its id.
         */
        private String articlename;
        private int volumeid;
        private int posterid;
        private String poster;
        /**
         * Like lastupdate, stored as a bare int with no unit or format enforced here, so any
         * conversion is left to callers.
         */
        private int postdate;
        private int lastupdate;
        private String chaptername;
        private int chapterorder;
        private int reviewsnums;
        /**
         * Set independently of chaptercontent; the class never recomputes it from the text, so the
         * two can disagree after setChaptercontent.
         */
        private int size;
        private int saleprice;
        private int salenum;
        private int totalcost;
        private String attachment;
        private String summary;
        private int isimage;
        private int isvip;
        private int pages;
        private int chaptertype;
        private int power;
        private int display;
        private String notice;
        private int lock;
        /**
         * The accessors carry the same underscore, getCheck_status and setCheck_status, so
         * renaming the field alone leaves the getter and setter names out of step with it.
         */
        private int check_status;
        /**
         * Holds the full text as one String with no length limit imposed here beyond what a String
         * allows; null when unset.
         */
        private String chaptercontent;

        public int getChapterid() {
            return chapterid;
        }

        public void setChapterid(int chapterid) {
            this.chapterid = chapterid;
        }

        public int getSiteid() {
            return siteid;
        }

        public void setSiteid(int siteid) {
            this.siteid = siteid;
        }

        public int getSourceid() {
            return sourceid;
        }

        public void setSourceid(int sourceid) {
            this.sourceid = sourceid;
        }

        public int getSourcecid() {
            return sourcecid;
        }

        public void setSourcecid(int sourcecid) {
            this.sourcecid = sourcecid;
        }

        public int getSourcecorder() {
            return sourcecorder;
        }

        public void setSourcecorder(int sourcecorder) {
            this.sourcecorder = sourcecorder;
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

        public int getVolumeid() {
            return volumeid;
        }

        public void setVolumeid(int volumeid) {
            this.volumeid = volumeid;
        }

        public int getPosterid() {
            return posterid;
        }

        public void setPosterid(int posterid) {
            this.posterid = posterid;
        }

        public String getPoster() {
            return poster;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public int getPostdate() {
            return postdate;
        }

        public void setPostdate(int postdate) {
            this.postdate = postdate;
        }

        public int getLastupdate() {
            return lastupdate;
        }

        public void setLastupdate(int lastupdate) {
            this.lastupdate = lastupdate;
        }

        public String getChaptername() {
            return chaptername;
        }

        public void setChaptername(String chaptername) {
            this.chaptername = chaptername;
        }

        public int getChapterorder() {
            return chapterorder;
        }

        public void setChapterorder(int chapterorder) {
            this.chapterorder = chapterorder;
        }

        public int getReviewsnums() {
            return reviewsnums;
        }

        public void setReviewsnums(int reviewsnums) {
            this.reviewsnums = reviewsnums;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getSaleprice() {
            return saleprice;
        }

        public void setSaleprice(int saleprice) {
            this.saleprice = saleprice;
        }

        public int getSalenum() {
            return salenum;
        }

        public void setSalenum(int salenum) {
            this.salenum = salenum;
        }

        public int getTotalcost() {
            return totalcost;
        }

        public void setTotalcost(int totalcost) {
            this.totalcost = totalcost;
        }

        public String getAttachment() {
            return attachment;
        }

        public void setAttachment(String attachment) {
            this.attachment = attachment;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public int getIsimage() {
            return isimage;
        }

        public void setIsimage(int isimage) {
            this.isimage = isimage;
        }

        public int getIsvip() {
            return isvip;
        }

        public void setIsvip(int isvip) {
            this.isvip = isvip;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getChaptertype() {
            return chaptertype;
        }

        public void setChaptertype(int chaptertype) {
            this.chaptertype = chaptertype;
        }

        public int getPower() {
            return power;
        }

        public void setPower(int power) {
            this.power = power;
        }

        public int getDisplay() {
            return display;
        }

        public void setDisplay(int display) {
            this.display = display;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public int getLock() {
            return lock;
        }

        public void setLock(int lock) {
            this.lock = lock;
        }

        public int getCheck_status() {
            return check_status;
        }

        public void setCheck_status(int check_status) {
            this.check_status = check_status;
        }

        public String getChaptercontent() {
            return chaptercontent;
        }

        public void setChaptercontent(String chaptercontent) {
            this.chaptercontent = chaptercontent;
        }
    }
}
