/*
 * Models a reading page reply in three nested levels. The top holds status, msg and a list of
 * DataBeanX blocks, each block holds layout values such as style, type and title plus a list of
 * ArrBean groups, and each group holds a list of DataBean items. Each item may carry AttrBean and
 * DiscountBean details. Almost everything is read-only, but ArrBean.setData and the item's
 * setLinkname and setSelect let a caller replace a group's items or edit an item after the reply
 * is read. Every list and nested object here may be null until filled from outside.
 */
package com.renteren.adq.mvp.model.bean.reading;

import java.util.List;

public class NewReadingBean {
    private int status;
    private String msg;
    private List<DataBeanX> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBeanX> getData() {
        return data;
    }

    public static class DataBeanX {
        private List<ArrBean> arr;
        private String content;
        /**
         * endtime here is a String, while ArrBean's endtime and starttime are ints, so the two
         * levels keep time values in different types.
         */
        private String endtime;
        /**
         * hid is an int at this level but a String in ArrBean, so matching a block to a group by
         * hid needs a conversion.
         */
        private int hid;
        private String icon_img;
        private String image;
        private int is_change;
        private int is_more;
        private String jump;
        private String jump_title;
        /**
         * style and type are plain ints and nothing here limits them to a set of values, so code
         * that branches on them must handle unknown ones.
         */
        private int style;
        private String title;
        private int type;

        public List<ArrBean> getArr() {
            return arr;
        }

        public String getContent() {
            return content;
        }

        public String getEndtime() {
            return endtime;
        }

        public int getHid() {
            return hid;
        }

        public String getIcon_img() {
            return icon_img;
        }

        public String getImage() {
            return image;
        }

        public int getIs_change() {
            return is_change;
        }

        public int getIs_more() {
            return is_more;
        }

        public String getJump() {
            return jump;
        }

        public String getJump_title() {
            return jump_title;
        }

        public int getStyle() {
            return style;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public static class ArrBean {
            private List<DataBean> data;
            private int endtime;
            private String hid;
            private String jump;
            private int starttime;
            private String title;
            private int type;

            public List<DataBean> getData() {
                return data;
            }

            /**
             * Replaces the group's item list by reference, so later changes to the passed list
             * show through getData.
             */
            public void setData(List<DataBean> data) {
                this.data = data;
            }

            public int getEndtime() {
                return endtime;
            }

            public String getHid() {
                return hid;
            }

            public String getJump() {
                return jump;
            }

            public int getStarttime() {
                return starttime;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public static class DataBean {
                private String articleBadgeColor;
                private String articleMarkImgUrl;
                private AttrBean attr;
                private String author;
                private String content;
                private DiscountBean discount;
                private String discountTag;
                private String entrytime;
                private String image;
                /**
                 * label is the only list of plain strings in the item and may be null, which is
                 * not the same as an empty list.
                 */
                private List<String> label;
                private String linkid;
                private String linkname;
                /**
                 * select has a setter, so callers can flip it in place, but nothing here keeps
                 * only one item selected within a group.
                 */
                private boolean select;
                /**
                 * This item type is separate from the type fields of the group and the block.
                 */
                private int type;
                private String uimage;

                public String getArticleBadgeColor() {
                    return articleBadgeColor;
                }

                public String getArticleMarkImgUrl() {
                    return articleMarkImgUrl;
                }

                public AttrBean getAttr() {
                    return attr;
                }

                public String getAuthor() {
                    return author;
                }

                public String getContent() {
                    return content;
                }

                public DiscountBean getDiscount() {
                    return discount;
                }

                public String getDiscountTag() {
                    return discountTag;
                }

                public String getEntrytime() {
                    return entrytime;
                }

                public String getImage() {
                    return image;
                }

                public List<String> getLabel() {
                    return label;
                }

                public String getLinkid() {
                    return linkid;
                }

                public String getLinkname() {
                    return linkname;
                }

                /**
                 * The only text field of an item that has a setter, so a caller can rename an item
                 * without rebuilding it.
                 */
                public void setLinkname(String linkname) {
                    this.linkname = linkname;
                }

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }

                public int getType() {
                    return type;
                }

                public String getUimage() {
                    return uimage;
                }

                public static class AttrBean {
                    private String allvisit;
                    private String recomIntro;
                    private String recomTitle;
                    /**
                     * videoChapterId is the only int in AttrBean, and the count and texts beside
                     * it are strings.
                     */
                    private int videoChapterId;

                    public String getAllvisit() {
                        return allvisit;
                    }

                    public String getRecomIntro() {
                        return recomIntro;
                    }

                    public String getRecomTitle() {
                        return recomTitle;
                    }

                    public int getVideoChapterId() {
                        return videoChapterId;
                    }
                }

                /**
                 * discount, original and present are all strings and nothing here relates them, so
                 * any price math must parse them first.
                 */
                public static class DiscountBean {
                    private String discount;
                    private String original;
                    private String present;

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
        }
    }
}
