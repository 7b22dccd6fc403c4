/*
 * Response exposed only through getters: a list of articles and a separate top-level list of
 * welfare entries. Each article carries its own id, name, text and a nested welfare list. The two
 * welfare classes have the same fields but are different types, so an entry from one list cannot
 * be put into the other without copying.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getApplyWelfareBook.
 */
public class ApplyWelfareBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ArticleListBean> articleList;
        /**
         * This top-level list is independent of the per-article lists inside articleList, and
         * either can be null when never set.
         */
        private List<WelfareListBean> welfareList;

        public List<ArticleListBean> getArticleList() {
            return articleList;
        }

        public List<WelfareListBean> getWelfareList() {
            return welfareList;
        }

        public static class ArticleListBean {

            private int articleid;
            private String articlename;
            private String text;
            /**
             * Inside ArticleListBean the name WelfareListBean resolves to the nested
             * ArticleListBean.WelfareListBean, not to DataBean.WelfareListBean below, because the
             * member class declared inside the same class takes precedence.
             */
            private List<WelfareListBean> welfareList;

            public int getArticleid() {
                return articleid;
            }

            public String getArticlename() {
                return articlename;
            }

            public String getText() {
                return text;
            }

            public List<WelfareListBean> getWelfareList() {
                return welfareList;
            }

            public static class WelfareListBean {

                private int id;
                private String name;
                private String text;
                /**
                 * status is an int that reads 0 when never set; this class gives no meaning to its
                 * values.
                 */
                private int status;
                private String author;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getText() {
                    return text;
                }

                public int getStatus() {
                    return status;
                }

                public String getAuthor() {
                    return author;
                }
            }
        }

        /**
         * Same fields as ArticleListBean.WelfareListBean but a separate class, so code that
         * handles both lists needs two paths or a copy into one type.
         */
        public static class WelfareListBean {

            private int id;
            private String name;
            private String text;
            private int status;
            private String author;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getText() {
                return text;
            }

            public int getStatus() {
                return status;
            }

            public String getAuthor() {
                return author;
            }
        }
    }
}
