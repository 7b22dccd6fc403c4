/*
 * Holds one server reply as plain fields read through getters: a status code, a list of DataBean
 * items that each carry their own list of ArrBean entries, and a list of LunboBean entries that
 * carry only an image. No field is assigned anywhere in this code, so any field not filled from
 * outside keeps Java's default of 0 or null. Callers must therefore check the lists for null
 * before iterating.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getEnd.
 */
public class EndBean {

    private int status;
    /**
     * Each getter returns the held list itself, so a caller that changes it changes what later
     * callers see.
     */
    private List<DataBean> data;
    private List<LunboBean> lunbo;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public List<LunboBean> getLunbo() {
        return lunbo;
    }

    public static class DataBean {

        private int hid;
        private String title;
        private String content;
        private String image;
        private String endtime;
        private int type;
        private List<ArrBean> arr;

        public int getHid() {
            return hid;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getImage() {
            return image;
        }

        public String getEndtime() {
            return endtime;
        }

        public int getType() {
            return type;
        }

        public List<ArrBean> getArr() {
            return arr;
        }

        /**
         * Nested one level below DataBean; its entries are reached only through DataBean.getArr.
         */
        public static class ArrBean {

            private int aid;
            private String aname;
            private String author;
            private String image;
            private String uimage;
            private String intro;
            private List<String> label;
            /**
             * The three price fields stay strings; nothing here parses or compares them.
             */
            private String discount;
            private String original;
            private String present;

            public int getAid() {
                return aid;
            }

            public String getAname() {
                return aname;
            }

            public String getAuthor() {
                return author;
            }

            public String getImage() {
                return image;
            }

            public String getUimage() {
                return uimage;
            }

            public String getIntro() {
                return intro;
            }

            public List<String> getLabel() {
                return label;
            }

            public String getDiscount() {
                return discount;
            }

            public String getOriginal() {
                return original;
            }

            public String getPresent() {
                return present;
            }
        }
    }

    public static class LunboBean {

        private String image;

        public String getImage() {
            return image;
        }
    }
}
