/*
 * Has the same two-level shape as ListenBookEndBean, a status plus a list of DateBean groups of
 * DataBean entries, with a second top-level list of LunboBean items holding only an image and lid.
 * Groups here add a type text, and entries add aname, anchorImage and label.
 */
package com.renteren.adq.mvp.model.bean.listenbook;

import java.util.List;

public class ListenBookSerializationBean {
    private int status;
    private List<DateBean> date;
    /**
     * Like date, lunbo is null rather than empty when nothing populated it, so iterating needs a
     * null check.
     */
    private List<LunboBean> lunbo;

    public int getStatus() {
        return status;
    }

    public List<DateBean> getDate() {
        return date;
    }

    public List<LunboBean> getLunbo() {
        return lunbo;
    }

    /**
     * A separate class from ListenBookEndBean's DateBean despite the same name, so an instance of
     * one cannot be passed where the other is expected.
     */
    public static class DateBean {
        private List<DataBean> data;
        private String id;
        private String isdie;
        private String nname;
        private String type;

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

        public String getType() {
            return type;
        }

        public static class DataBean {
            private String aname;
            private String anchor;
            private String anchorImage;
            private String bookName;
            private String image;
            private String intro;
            private String label;
            /**
             * lid is a String here and in LunboBean, so matching an entry to a LunboBean item
             * needs equals, not ==.
             */
            private String lid;
            private String listen;
            private String replicenum;

            public String getAname() {
                return aname;
            }

            public String getAnchor() {
                return anchor;
            }

            public String getAnchorImage() {
                return anchorImage;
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

            public String getLabel() {
                return label;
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

    public static class LunboBean {
        private String image;
        private String lid;

        public String getImage() {
            return image;
        }

        public String getLid() {
            return lid;
        }
    }
}
