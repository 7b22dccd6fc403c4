/*
 * Maps a status response carrying deldata as a list of Integers, a maxtime int, and sounddata as a
 * list of sound entries. Each sound entry holds its id, name and image, plus three time or update
 * values kept as text.
 */
package com.renteren.adq.mvp.model.bean.collection;

import java.util.List;

public class ListenCollectionBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * deldata holds boxed Integers, so comparing two elements with == tests identity outside
         * the small cached range of -128 to 127; use equals or intValue instead.
         */
        private List<Integer> deldata;
        private int maxtime;
        private List<SounddataBean> sounddata;

        public List<Integer> getDeldata() {
            return deldata;
        }

        public int getMaxtime() {
            return maxtime;
        }

        public List<SounddataBean> getSounddata() {
            return sounddata;
        }

        public static class SounddataBean {
            private String caseTime;
            private String showUpdate;
            private String soundId;
            private String soundImage;
            private String soundName;
            /**
             * updateTime and caseTime are strings here, unlike the int times in
             * SqlCollectionListenBean, so moving values between the two needs parsing.
             */
            private String updateTime;

            public String getCaseTime() {
                return caseTime;
            }

            public String getShowUpdate() {
                return showUpdate;
            }

            public String getSoundId() {
                return soundId;
            }

            public String getSoundImage() {
                return soundImage;
            }

            public String getSoundName() {
                return soundName;
            }

            public String getUpdateTime() {
                return updateTime;
            }
        }
    }
}
