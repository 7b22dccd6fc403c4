/*
 * Describes one book as a read-only ArrBeanX with author, id, intro, name, image and a list of
 * labels. The outer class and DataBean only group it.
 */
package com.renteren.adq.mvp.model.bean.serialization;

import java.util.List;

public class SerializationBean {
    public static class DataBean {
        /**
         * label is a list of strings and stays null when unset.
         */
        public static class ArrBeanX {
            private String author;
            private String bookId;
            private String bookIntro;
            private String bookName;
            private String image;
            private List<String> label;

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
        }
    }
}
