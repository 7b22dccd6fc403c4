/*
 * Holds one comment returned after sending, with every field kept as a string. Nothing sets these
 * fields except pareJSON, so a DataBean is empty until that method runs. Afterwards the getters
 * only read back what it stored. The outer class has no members of its own and serves only to
 * group DataBean.
 */
package com.renteren.adq.mvp.model.bean.reading;

import org.json.JSONObject;

public class SendCommentBean {
    /**
     * All eight fields stay null until pareJSON is called.
     */
    public static class DataBean {
        private String chapterid;
        private String photo;
        private String postid;
        private String posttext;
        private String posttime;
        private String uid;
        private String uname;
        private String videoid;

        public String getChapterid() {
            return chapterid;
        }

        public String getPhoto() {
            return photo;
        }

        public String getPostid() {
            return postid;
        }

        public String getPosttext() {
            return posttext;
        }

        public String getPosttime() {
            return posttime;
        }

        public String getUid() {
            return uid;
        }

        public String getUname() {
            return uname;
        }

        public String getVideoid() {
            return videoid;
        }

        /**
         * Fills the stored comment from the first element of the send response; every key is read as text.
         */
        public void pareJSON(JSONObject json) {
            // optString gives an empty string when a key is absent, so after this call no getter
            // returns null. For example, a reply without "photo" leaves photo as "".
            postid = json.optString("postid");
            videoid = json.optString("videoid");
            chapterid = json.optString("chapterid");
            uid = json.optString("uid");
            uname = json.optString("uname");
            photo = json.optString("photo");
            posttime = json.optString("posttime");
            posttext = json.optString("posttext");
        }
    }
}
