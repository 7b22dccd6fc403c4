/*
 * Models a two-level list: a status, then a list named date of DateBean groups, each with id,
 * isdie, nname and its own list of DataBean book entries. All ids and counts, such as lid, listen
 * and replicenum, stay text.
 */
package com.renteren.adq.mvp.model.bean.listenbook;

import java.util.List;

public class ListenBookEndBean {
    private int status;
    /**
     * The outer list is date while each group's inner list is data; getters hand back these lists
     * without copying, and null when absent.
     */
    private List<DateBean> date;

    public int getStatus() {
        return status;
    }

    public List<DateBean> getDate() {
        return date;
    }

    /**
     * Shares its name and most fields with the DateBean in ListenBookSerializationBean, but is a
     * distinct class, so one cannot stand in for the other.
     */
    public static class DateBean {
        private List<DataBean> data;
        private String id;
        private String isdie;
        private String nname;

        public List<DataBean> getData() {
            return data;
        }

        public String getId() {
            return id;
        }

        public String getIsdie() {
            return isdie;
        }

        public String getNname() {
            return nname;
        }

        public static class DataBean {
            private String anchor;
            private String bookName;
            private String image;
            private String intro;
            private String lid;
            private String listen;
            private String replicenum;

            public String getAnchor() {
                return anchor;
            }

            public String getBookName() {
                return bookName;
            }

            public String getImage() {
                return image;
            }

            public String getIntro() {
                return intro;
            }

            public String getLid() {
                return lid;
            }

            public String getListen() {
                return listen;
            }

            public String getReplicenum() {
                return replicenum;
            }
        }
    }
}
