/*
 * Holds one comment from a review list. Ids are ints and the texts are strings. The fields are
 * filled either by pareJSON from a JSON object or one at a time through the setters. The outer
 * class only groups DataBean and has no state of its own.
 */
package com.renteren.adq.mvp.model.bean.reading;

import org.json.JSONObject;

public class VideoCommentBean {
    public static class DataBean {
        /**
         * The four ids are ints here, unlike the string ids in SendCommentBean. A value that is
         * missing or can't be read as a number ends up as 0, so 0 can't be told apart from an
         * absent id.
         */
        private int chapterid;
        private String photo;
        private int postid;
        private String posttext;
        private String posttime;
        private int uid;
        private String uname;
        private int videoid;

        public int getChapterid() {
            return chapterid;
        }

        public void setChapterid(int chapterid) {
            this.chapterid = chapterid;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setPostid(int postid) {
            this.postid = postid;
        }

        public String getPosttext() {
            return posttext;
        }

        public void setPosttext(String posttext) {
            this.posttext = posttext;
        }

        public String getPosttime() {
            return posttime;
        }

        public void setPosttime(String posttime) {
            this.posttime = posttime;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public int getVideoid() {
            return videoid;
        }

        public void setVideoid(int videoid) {
            this.videoid = videoid;
        }

        /**
         * Fills the comment from one element of the review list; a missing key gives 0 or "".
         */
        public void pareJSON(JSONObject json) {
            // optInt returns 0 for an absent key or a value it can't turn into an int, so none of
            // these four assignments throws on incomplete input. The later optString calls
            // likewise turn absent keys into "".
            postid = json.optInt("postid");
            videoid = json.optInt("videoid");
            chapterid = json.optInt("chapterid");
            uid = json.optInt("uid");
            uname = json.optString("uname");
            photo = json.optString("photo");
            posttime = json.optString("posttime");
            posttext = json.optString("posttext");
        }
    }
}
