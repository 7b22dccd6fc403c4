/*
 * Models a response with status, code, msg and a data payload that holds an updTimeStamp and a
 * list of chapter entries. The outer classes only store values through getters and setters;
 * ChapterlistBean alone can fill itself from an org.json JSONObject through pareJSON. Object
 * fields start null and numbers start 0 until set, so callers of getData or getChapterlist must
 * handle null.
 */
package com.renteren.adq.mvp.model.bean.reading;

import java.util.List;

import org.json.JSONObject;

public class VideoListBean {

    private DataBean data;
    private String msg;
    private int status;

    /**
     * status and msg are returned exactly as stored; nothing here checks status before data is
     * used.
     */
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

    /**
     * code is a separate int from status; nothing here links the two, and each keeps its own
     * value.
     */
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public static class DataBean {

        /**
         * updTimeStamp is an int kept as is; no unit or conversion is applied here.
         */
        private int updTimeStamp;

        /**
         * Null until setChapterlist is called; the list passed in is stored by reference, so later
         * changes to it show through getChapterlist.
         */
        private List<ChapterlistBean> chapterlist;

        public int getUpdTimeStamp() {
            return updTimeStamp;
        }

        public void setUpdTimeStamp(int updTimeStamp) {
            this.updTimeStamp = updTimeStamp;
        }

        public List<ChapterlistBean> getChapterlist() {
            return chapterlist;
        }

        public void setChapterlist(List<ChapterlistBean> chapterlist) {
            this.chapterlist = chapterlist;
        }

        /**
         * One chapter entry, whose fields are set one at a time through setters or filled in bulk
         * from JSON by pareJSON.
         */
        public static class ChapterlistBean {
            /**
             * lastupdate, chapterOrder, timesize, likenum, reviewnum and status are plain ints
             * with no range checks, so negative or zero values pass through unchanged.
             */
            private int lastupdate;
            private int videoChapterId;
            private String videoName;
            private String chapterName;
            private String intro;
            private int chapterOrder;
            private String image;
            private String cover;
            private String firstimage;
            private int timesize;
            private boolean isVip;
            private String mp4url;
            private int likenum;
            private int reviewnum;
            private boolean islike;
            private int status;
            private int videoId;

            /**
             * Copies each known key from json into the matching field using opt methods, which do
             * not throw on a missing key: a missing or unreadable int gives 0, a missing string
             * gives an empty string, and a missing boolean gives false. For example, an object
             * holding only {"videoId": 7} leaves videoId 7, videoName "" and isVip false. Each
             * listed field is overwritten even when its key is absent, so reusing an instance
             * resets those fields rather than keeping old values. json must not be null, since
             * every read is a call on it.
             */
            public void pareJSON(JSONObject json) {
                videoChapterId = json.optInt("videoChapterId");
                videoId = json.optInt("videoId");
                videoName = json.optString("videoName");
                chapterName = json.optString("chapterName");
                intro = json.optString("intro");
                chapterOrder = json.optInt("chapterOrder");
                image = json.optString("image");
                cover = json.optString("cover");
                firstimage = json.optString("firstimage");
                timesize = json.optInt("timesize");
                isVip = json.optBoolean("isVip");
                mp4url = json.optString("mp4url");
                likenum = json.optInt("likenum");
                reviewnum = json.optInt("reviewnum");
                likenum = json.optInt("likenum");
                status = json.optInt("status");
                islike = json.optBoolean("islike");
                lastupdate = json.optInt("lastupdate");
            }

            public int getLastupdate() {
                return lastupdate;
            }

            public void setLastupdate(int lastupdate) {
                this.lastupdate = lastupdate;
            }

            public int getVideoChapterId() {
                return videoChapterId;
            }

            public void setVideoChapterId(int videoChapterId) {
                this.videoChapterId = videoChapterId;
            }

            public int getVideoId() {
                return videoId;
            }

            public void setVideoId(int videoId) {
                this.videoId = videoId;
            }

            public String getVideoName() {
                return videoName;
            }

            public void setVideoName(String videoName) {
                this.videoName = videoName;
            }

            public String getChapterName() {
                return chapterName;
            }

            public void setChapterName(String chapterName) {
                this.chapterName = chapterName;
            }

            public String getIntro() {
                return intro;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public int getChapterOrder() {
                return chapterOrder;
            }

            public void setChapterOrder(int chapterOrder) {
                this.chapterOrder = chapterOrder;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public int getTimesize() {
                return timesize;
            }

            public void setTimesize(int timesize) {
                this.timesize = timesize;
            }

            /**
             * isIsVip/setIsVip and isVip/setVip below read and write the same field, so a change
             * through either pair shows in the other.
             */
            public boolean isIsVip() {
                return isVip;
            }

            public void setIsVip(boolean isVip) {
                this.isVip = isVip;
            }

            public String getMp4url() {
                return mp4url;
            }

            public void setMp4url(String mp4url) {
                this.mp4url = mp4url;
            }

            public int getLikenum() {
                return likenum;
            }

            public void setLikenum(int likenum) {
                this.likenum = likenum;
            }

            public int getReviewnum() {
                return reviewnum;
            }

            public void setReviewnum(int reviewnum) {
                this.reviewnum = reviewnum;
            }

            public boolean isIslike() {
                return islike;
            }

            public void setIslike(boolean islike) {
                this.islike = islike;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getFirstimage() {
                return firstimage;
            }

            public void setFirstimage(String firstimage) {
                this.firstimage = firstimage;
            }

            public boolean isVip() {
                return isVip;
            }

            public void setVip(boolean vip) {
                isVip = vip;
            }

            /**
             * Selection state local to this entry; pareJSON never touches it, and a new instance
             * starts false.
             */
            private boolean isSelect;

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }
        }
    }
}
