/*
 * Declares only nested types: DataBean and ShareTaskBean hold no fields themselves and only
 * enclose ActiveUserListBean, with a photo string, and SteplistBean.CardlistBean, with three int
 * counts.
 */
package com.renteren.adq.mvp.model.bean;

/**
 * Server response of Api.getFxyl.
 */
public class FxylBean {

    public static class DataBean {

        public static class ShareTaskBean {

            public static class ActiveUserListBean {

                private String photo;

                public String getPhoto() {
                    return photo;
                }
            }

            public static class SteplistBean {

                public static class CardlistBean {

                    /**
                     * All three counts read 0 if never assigned, since they are plain ints.
                     */
                    private int cardtype;
                    private int gifttype;
                    private int num;

                    public int getCardtype() {
                        return cardtype;
                    }

                    public int getGifttype() {
                        return gifttype;
                    }

                    public int getNum() {
                        return num;
                    }
                }
            }
        }
    }
}
