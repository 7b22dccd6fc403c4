/*
 * Models nested listing data. The outer class and DataBeanX hold no fields and serve only to group
 * the nested types. DataBean has a title, content and image plus a list of ArrBeanX books. Each
 * book carries author, id, intro, name, image, label list, size and visit. LunboBean groups
 * ArrBean, which holds only an image string.
 */
package com.renteren.adq.mvp.model.bean.serialization;

import java.util.List;

public class NewYdSerializationBean {
    /**
     * DataBeanX declares no fields, only the nested DataBean and LunboBean types.
     */
    public static class DataBeanX {
        public static class DataBean {
            /**
             * arr is null until filled. Callers must check it before iterating the books.
             */
            private List<ArrBeanX> arr;
            private String content;
            private String image;
            private String title;

            public List<ArrBeanX> getArr() {
                return arr;
            }

            public String getContent() {
                return content;
            }

            public String getImage() {
                return image;
            }

            public String getTitle() {
                return title;
            }

            /**
             * Every book field is a string or a list of strings, and none can be changed once set
             * because there are no setters.
             */
            public static class ArrBeanX {
                private String author;
                private String bookId;
                private String bookIntro;
                private String bookName;
                private String image;
                private List<String> label;
                /**
                 * size and visit are strings, so any numeric display or sorting needs a parse.
                 */
                private String size;
                private String visit;

                public String getAuthor() {
                    return author;
                }

                public String getBookId() {
                    return bookId;
                }

                public String getBookIntro() {
                    return bookIntro;
                }

                public String getBookName() {
                    return bookName;
                }

                public String getImage() {
                    return image;
                }

                public List<String> getLabel() {
                    return label;
                }

                public String getSize() {
                    return size;
                }

                public String getVisit() {
                    return visit;
                }
            }
        }

        /**
         * LunboBean holds no fields; it groups ArrBean, and each ArrBean holds just one image
         * string.
         */
        public static class LunboBean {
            public static class ArrBean {
                private String image;

                public String getImage() {
                    return image;
                }
            }
        }
    }
}
