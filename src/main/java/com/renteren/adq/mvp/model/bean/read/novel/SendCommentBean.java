/*
 * Holds a comment record with the same top-level shape as NovelChapterBean: int status and code,
 * String msg and a nested DataBean. Here the DataBean describes one posted comment, with its ids,
 * poster name and avatar strings, text, counters, chapter reference and flags. Fields are private
 * and reached only through plain getters and setters with no checks. Unset ints read as 0, and
 * Strings and data read as null.
 */
package com.renteren.adq.mvp.model.bean.read.novel;

public class SendCommentBean {

    private int status;
    private String msg;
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

    public static class DataBean {
        /**
         * topicid, articleId and posterid are Strings, while chapterId further down is an int.
         */
        private String topicid;
        private String articleId;
        private String posterid;
        private String poster;
        private String posttext;
        private String avatar;
        private String avatarLace;
        /**
         * posttime, isLike, uplinks, replies, isgood and reviewtype are ints, so 0 stands both for
         * an unset value and for a real zero.
         */
        private int posttime;
        private int isLike;
        private int uplinks;

        /**
         * These accessors use nameIsColor, which is declared just below them; field declaration
         * order inside a class body does not affect method access.
         */
        public int getNameIsColor() {
            return nameIsColor;
        }

        public void setNameIsColor(int nameIsColor) {
            this.nameIsColor = nameIsColor;
        }

        private int nameIsColor;


        private int replies;
        private String chapterName;
        /**
         * chapterId is an int here but a String in NovelChapterBean.DataBean and
         * NovelDetailsBean.DataBean, so copying it across needs Integer.parseInt or
         * String.valueOf.
         */
        private int chapterId;
        private int isgood;

        private int reviewtype;
        public String getTopicid() {
            return topicid;
        }

        public void setTopicid(String topicid) {
            this.topicid = topicid;
        }
        public String getArticleId() {
            return articleId;
        }

        public void setArticleId(String articleId) {
            this.articleId = articleId;
        }

        public String getPosterid() {
            return posterid;
        }

        public void setPosterid(String posterid) {
            this.posterid = posterid;
        }

        public String getPoster() {
            return poster;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public String getPosttext() {
            return posttext;
        }

        public void setPosttext(String posttext) {
            this.posttext = posttext;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getAvatarLace() {
            return avatarLace;
        }

        public void setAvatarLace(String avatarLace) {
            this.avatarLace = avatarLace;
        }

        public int getPosttime() {
            return posttime;
        }

        public void setPosttime(int posttime) {
            this.posttime = posttime;
        }

        public int getIsLike() {
            return isLike;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public int getUplinks() {
            return uplinks;
        }

        public void setUplinks(int uplinks) {
            this.uplinks = uplinks;
        }

        public int getReplies() {
            return replies;
        }

        public void setReplies(int replies) {
            this.replies = replies;
        }

        public String getChapterName() {
            return chapterName;
        }

        public void setChapterName(String chapterName) {
            this.chapterName = chapterName;
        }

        public int getChapterId() {
            return chapterId;
        }

        public void setChapterId(int chapterId) {
            this.chapterId = chapterId;
        }

        public int getIsgood() {
            return isgood;
        }

        public void setIsgood(int isgood) {
            this.isgood = isgood;
        }

        public int getReviewtype() {
            return reviewtype;
        }

        public void setReviewtype(int reviewtype) {
            this.reviewtype = reviewtype;
        }
    }
}
