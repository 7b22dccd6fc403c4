/*
 * Carries a status code and a data object built from styled text pieces: a list of newArrays
 * items, five separate tip objects newTips1 to newTips5, and an integer update. Each piece holds
 * content with a color string; most also have a changeLine string, and some add a url. Everything
 * is read-only, and unset parts read as null or 0.
 */
package com.renteren.adq.mvp.model.bean.agreenment;

import java.util.List;

public class AgreeMentInfoBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The five tip slots are fixed fields, not a list, so a sixth would need a new class, field
     * and getter here; any slot can be null when absent.
     */
    public static class DataBean {
        /**
         * newArrays holds any number of pieces in list order, each with the widest field set:
         * changeLine, color, content and url.
         */
        private List<NewArraysBean> newArrays;
        private NewTips1Bean newTips1;
        private NewTips2Bean newTips2;
        private NewTips3Bean newTips3;
        private NewTips4Bean newTips4;
        private NewTips5Bean newTips5;
        /**
         * update is a plain int; this class attaches no meaning to its values.
         */
        private int update;

        public List<NewArraysBean> getNewArrays() {
            return newArrays;
        }

        public NewTips1Bean getNewTips1() {
            return newTips1;
        }

        public NewTips2Bean getNewTips2() {
            return newTips2;
        }

        public NewTips3Bean getNewTips3() {
            return newTips3;
        }

        public NewTips4Bean getNewTips4() {
            return newTips4;
        }

        public NewTips5Bean getNewTips5() {
            return newTips5;
        }

        public int getUpdate() {
            return update;
        }

        /**
         * Values are returned exactly as held, so an absent color or url comes back null.
         */
        public static class NewArraysBean {
            private String changeLine;
            private String color;
            private String content;
            private String url;

            public String getChangeLine() {
                return changeLine;
            }

            public String getColor() {
                return color;
            }

            public String getContent() {
                return content;
            }

            public String getUrl() {
                return url;
            }
        }

        /**
         * NewTips1Bean alone has neither changeLine nor url, only color and content.
         */
        public static class NewTips1Bean {
            private String color;
            private String content;

            public String getColor() {
                return color;
            }

            public String getContent() {
                return content;
            }
        }

        /**
         * NewTips2Bean matches NewArraysBean field for field but is a separate type, so the two
         * cannot be swapped without copying.
         */
        public static class NewTips2Bean {
            private String changeLine;
            private String color;
            private String content;
            private String url;

            public String getChangeLine() {
                return changeLine;
            }

            public String getColor() {
                return color;
            }

            public String getContent() {
                return content;
            }

            public String getUrl() {
                return url;
            }
        }

        /**
         * NewTips3Bean has changeLine, color and content but no url, the same set as NewTips5Bean.
         */
        public static class NewTips3Bean {
            private String changeLine;
            private String color;
            private String content;

            public String getChangeLine() {
                return changeLine;
            }

            public String getColor() {
                return color;
            }

            public String getContent() {
                return content;
            }
        }

        /**
         * NewTips4Bean carries a url, like NewTips2Bean and the newArrays items.
         */
        public static class NewTips4Bean {
            private String changeLine;
            private String color;
            private String content;
            private String url;

            public String getChangeLine() {
                return changeLine;
            }

            public String getColor() {
                return color;
            }

            public String getContent() {
                return content;
            }

            public String getUrl() {
                return url;
            }
        }

        /**
         * NewTips5Bean has no url field, so this slot's object cannot supply a link.
         */
        public static class NewTips5Bean {
            private String changeLine;
            private String color;
            private String content;

            public String getChangeLine() {
                return changeLine;
            }

            public String getColor() {
                return color;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
