/*
 * Holds a parsed report response: an int status and a DataBean with an article's name and author
 * plus three report sections, each with a name and an explanation. There are only getters and no
 * constructors, so every field keeps its Java default, 0 or null, unless it is filled
 * reflectively. The first section carries a list of type entries, the other two a url, and the
 * third adds a remaining count and two tips.
 */
package com.renteren.adq.mvp.model.adapter;

import java.util.List;

public class ReportBean {
    private int status;
    /**
     * Null when absent, so callers must check getData() before reading any section.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Each of these four fields may be null independently of the others.
         */
        private ArticleBean article;
        private ReportOneBean reportOne;
        private ReportThreeBean reportThree;
        private ReportTwoBean reportTwo;

        public ArticleBean getArticle() {
            return article;
        }

        public ReportOneBean getReportOne() {
            return reportOne;
        }

        public ReportThreeBean getReportThree() {
            return reportThree;
        }

        public ReportTwoBean getReportTwo() {
            return reportTwo;
        }

        public static class ArticleBean {
            private String articlename;
            private String author;

            public String getArticlename() {
                return articlename;
            }

            public String getAuthor() {
                return author;
            }
        }

        public static class ReportOneBean {
            private String explain;
            private String name;
            /**
             * Each entry has a name, a roundtype and an int type, the same fields
             * ReportContentTypeBean has besides its select flag.
             */
            private List<TypeBean> type;

            public String getExplain() {
                return explain;
            }

            public String getName() {
                return name;
            }

            public List<TypeBean> getType() {
                return type;
            }

            public static class TypeBean {
                private String name;
                private String roundtype;
                /**
                 * An int, so an entry without a type reads as 0 rather than null.
                 */
                private int type;

                public String getName() {
                    return name;
                }

                public String getRoundtype() {
                    return roundtype;
                }

                public int getType() {
                    return type;
                }
            }
        }

        public static class ReportThreeBean {
            private String explain;
            private String name;
            /**
             * Kept as a String, not a number, so callers get the text exactly as it was received.
             */
            private String reportRemaining;
            private String tipsOne;
            private String tipsTwo;
            private String url;

            public String getExplain() {
                return explain;
            }

            public String getName() {
                return name;
            }

            public String getReportRemaining() {
                return reportRemaining;
            }

            public String getTipsOne() {
                return tipsOne;
            }

            public String getTipsTwo() {
                return tipsTwo;
            }

            public String getUrl() {
                return url;
            }
        }

        /**
         * The same three fields as ReportThreeBean's explain, name and url, without the remaining
         * count and tips.
         */
        public static class ReportTwoBean {
            private String explain;
            private String name;
            private String url;

            public String getExplain() {
                return explain;
            }

            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
