/*
 * Models a reply that holds a status code and a data object with four lists of filter options.
 * Three of the lists use the same id and name pair. The fourth holds tags with a search key, a tag
 * name and a tag type. Every list is null until filled.
 */
package com.renteren.adq.mvp.model.bean.search;

import java.util.List;

public class SelectBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * isfull, isvip and rgroup each use their own class even though all three carry only an
         * int id and a name. Their items can't be mixed in one typed list.
         */
        private List<IsfullBean> isfull;
        private List<IsvipBean> isvip;
        private List<RgroupBean> rgroup;
        private List<TagBean> tag;

        public List<IsfullBean> getIsfull() {
            return isfull;
        }

        public List<IsvipBean> getIsvip() {
            return isvip;
        }

        public List<RgroupBean> getRgroup() {
            return rgroup;
        }

        public List<TagBean> getTag() {
            return tag;
        }

        public static class IsfullBean {
            private int id;
            private String name;

            /**
             * id reads 0 when unset, so an option with id 0 can't be told apart from a missing id.
             */
            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class IsvipBean {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class RgroupBean {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class TagBean {
            /**
             * searchkey is kept separate from tagname, so the text shown for a tag and the key
             * sent when searching may differ.
             */
            private String searchkey;
            private String tagname;
            private int tagtype;

            public String getSearchkey() {
                return searchkey;
            }

            public String getTagname() {
                return tagname;
            }

            /**
             * tagtype is an int code whose values aren't defined in this class.
             */
            public int getTagtype() {
                return tagtype;
            }
        }
    }
}
