/*
 * Maps a status response whose data holds two lists. data holds the main items, with booknum, cid,
 * image, isnew, nname, tid and uid. tuijian holds a smaller item shape with only booknum, image,
 * nname and tid. Every value is a string, including counts and flags, and nothing is writable.
 */
package com.renteren.adq.mvp.model.bean.collection;

import java.util.List;

public class SpecialBean {
    private int status;
    private DataBeanX data;

    public int getStatus() {
        return status;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;
        private List<TuijianBean> tuijian;

        public List<DataBean> getData() {
            return data;
        }

        public List<TuijianBean> getTuijian() {
            return tuijian;
        }

        public static class DataBean {
            private String booknum;
            private String cid;
            private String image;
            /**
             * isnew is text, so a check against it must compare strings, not numbers or booleans.
             */
            private String isnew;
            private String nname;
            private String tid;
            private String uid;

            public String getBooknum() {
                return booknum;
            }

            public String getCid() {
                return cid;
            }

            public String getImage() {
                return image;
            }

            public String getIsnew() {
                return isnew;
            }

            public String getNname() {
                return nname;
            }

            public String getTid() {
                return tid;
            }

            public String getUid() {
                return uid;
            }
        }

        /**
         * TuijianBean lacks cid, isnew and uid, so code handling both lists can rely only on the
         * four shared fields.
         */
        public static class TuijianBean {
            private String booknum;
            private String image;
            private String nname;
            private String tid;

            public String getBooknum() {
                return booknum;
            }

            public String getImage() {
                return image;
            }

            public String getNname() {
                return nname;
            }

            public String getTid() {
                return tid;
            }
        }
    }
}
