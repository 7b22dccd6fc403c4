/*
 * Models a reply that holds a status code and a data object. The data object has an image, a
 * video, a video id, a chapter id and an int time, all read-only.
 */
package com.renteren.adq.mvp.model.bean.welcome;

public class WelcomeBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int chapterId;
        private String img;
        /**
         * time is an int whose unit isn't stated in this class. It reads 0 when unset.
         */
        private int time;
        private String video;
        /**
         * videoId is a string while chapterId is an int, so the two ids are parsed and compared
         * differently.
         */
        private String videoId;

        public int getChapterId() {
            return chapterId;
        }

        public String getImg() {
            return img;
        }

        public int getTime() {
            return time;
        }

        public String getVideo() {
            return video;
        }

        public String getVideoId() {
            return videoId;
        }
    }
}
