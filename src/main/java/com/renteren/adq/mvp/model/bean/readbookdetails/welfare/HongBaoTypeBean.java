/*
 * Offers two lists of choices, getLimits and redPackets, where each entry has a name, a type, a
 * minEgold string and a select flag. Unlike the other fields, select has a setter, so a caller can
 * mark entries in place after the reply is read.
 */
package com.renteren.adq.mvp.model.bean.readbookdetails.welfare;

import java.util.List;

public class HongBaoTypeBean {
    private int status;
    private List<GetLimitsBean> getLimits;
    private List<RedPacketsBean> redPackets;

    public int getStatus() {
        return status;
    }

    public List<GetLimitsBean> getGetLimits() {
        return getLimits;
    }

    public List<RedPacketsBean> getRedPackets() {
        return redPackets;
    }

    public static class GetLimitsBean {
        private String minEgold;
        private String name;
        /**
         * Nothing here keeps select exclusive: setting one entry true leaves the others as they
         * are, so clearing them is the caller's job.
         */
        private boolean select;
        private String type;

        public String getMinEgold() {
            return minEgold;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getType() {
            return type;
        }
    }

    public static class RedPacketsBean {
        private String minEgold;
        private String name;
        private boolean select;
        /**
         * RedPacketsBean differs from GetLimitsBean only by this text field.
         */
        private String text;
        private String type;

        public String getMinEgold() {
            return minEgold;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getText() {
            return text;
        }

        public String getType() {
            return type;
        }
    }
}
