/*
 * Only the nested GiftlistBean holds data, in three int fields for count, gift type and card type.
 * The outer classes declare no fields of their own.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.getSureGiftBean.
 */
public class ShareGetGiftBean {

    public static class DataBean {

        public static class GiftlistBean {

            private int giftnum;
            private int gifttype;
            private int cardtype;

            public int getGiftnum() {
                return giftnum;
            }

            public int getGifttype() {
                return gifttype;
            }

            public int getCardtype() {
                return cardtype;
            }
        }
    }
}
