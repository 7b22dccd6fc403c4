/*
 * Models a reply that holds a status code and a list of items. Each item holds an aid, an article
 * name, an image, a money value with its type, a sender's nickname and photo, a question, a title,
 * a post time and several int codes. Only isrob, packettype and state have setters, so these are
 * the item fields a caller can change on an entry it already holds.
 */
package com.renteren.adq.mvp.model.bean.readinghongbao;

import java.util.List;

public class YdHongbaoListBean {
    private int status;
    /**
     * data stays null until filled, so callers must check it before iterating.
     */
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String msg;
        private String aid;
        private String articlename;
        /**
         * getlimit, id, isrob, packettype and state are ints that read 0 when unset. The meaning
         * of each code value isn't defined in this class.
         */
        private int getlimit;
        private int id;
        private String image;
        private int isrob;
        /**
         * money is kept as text next to moneyType. Any sum or comparison needs a parse by the
         * caller.
         */
        private String money;
        private String moneyType;
        private String nickname;
        private int packettype;
        private String photo;
        private String posttime;
        private String question;
        private int state;
        private String title;

        public String getMsg() {
            return msg;
        }

        public String getAid() {
            return aid;
        }

        public String getArticlename() {
            return articlename;
        }

        public int getGetlimit() {
            return getlimit;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public int getIsrob() {
            return isrob;
        }

        /**
         * A setter lets a caller record a new isrob value on an existing item, for example when
         * redrawing a list row.
         */
        public void setIsrob(int isrob) {
            this.isrob = isrob;
        }

        public String getMoney() {
            return money;
        }

        public String getMoneyType() {
            return moneyType;
        }

        public String getNickname() {
            return nickname;
        }

        public int getPackettype() {
            return packettype;
        }

        public void setPackettype(int packettype) {
            this.packettype = packettype;
        }

        public String getPhoto() {
            return photo;
        }

        public String getPosttime() {
            return posttime;
        }

        public String getQuestion() {
            return question;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getTitle() {
            return title;
        }
    }
}
