/*
 * Holds a status and a data object with a book's articlename and author, a content text and the
 * packetMoney and packetMsg strings.
 */
package com.renteren.adq.mvp.model.bean.readbookdetails.welfare;

public class NewHbyInfoBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String articlename;
        private String author;
        private String content;
        /**
         * packetMoney is kept as a String and nothing here parses it, so any arithmetic needs a
         * conversion first.
         */
        private String packetMoney;
        private String packetMsg;

        public String getArticlename() {
            return articlename;
        }

        public String getAuthor() {
            return author;
        }

        public String getContent() {
            return content;
        }

        public String getPacketMoney() {
            return packetMoney;
        }

        public String getPacketMsg() {
            return packetMsg;
        }
    }
}
