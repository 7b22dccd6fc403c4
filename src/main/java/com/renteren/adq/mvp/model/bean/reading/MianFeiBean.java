/*
 * Declares no fields of its own and serves only as the outer name for nested classes. DataBeanX
 * holds a titled block with a list of ArrBean groups, and each group holds a list of DataBean
 * items with author, content, image and linkname.
 */
package com.renteren.adq.mvp.model.bean.reading;

import java.util.List;

public class MianFeiBean {
    /**
     * Has the same field names as part of NewReadingBean.DataBeanX but is a distinct class, so an
     * instance of one cannot be passed where the other is expected.
     */
    public static class DataBeanX {
        private List<ArrBean> arr;
        private String icon_img;
        /**
         * is_change and is_more are ints, not booleans, and the file assigns no meaning to their
         * values.
         */
        private int is_change;
        private int is_more;
        private String jump_title;
        private String title;
        private int type;

        public List<ArrBean> getArr() {
            return arr;
        }

        public String getIcon_img() {
            return icon_img;
        }

        public int getIs_change() {
            return is_change;
        }

        public int getIs_more() {
            return is_more;
        }

        public String getJump_title() {
            return jump_title;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public static class ArrBean {
            private List<DataBean> data;

            public List<DataBean> getData() {
                return data;
            }

            public static class DataBean {
                private String author;
                private String content;
                private String image;
                private String linkname;

                public String getAuthor() {
                    return author;
                }

                public String getContent() {
                    return content;
                }

                public String getImage() {
                    return image;
                }

                public String getLinkname() {
                    return linkname;
                }
            }
        }
    }
}
