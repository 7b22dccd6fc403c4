/*
 * Carries a status and a DataBean of three texts naming a sound, its anchor and a tag; getData()
 * is null until populated.
 */
package com.renteren.adq.mvp.model.bean.listenbook;

public class ListenCommentSoundInfoBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String anchorName;
        private String soundName;
        /**
         * tag is a single String, not a list.
         */
        private String tag;

        public String getAnchorName() {
            return anchorName;
        }

        public String getSoundName() {
            return soundName;
        }

        public String getTag() {
            return tag;
        }
    }
}
