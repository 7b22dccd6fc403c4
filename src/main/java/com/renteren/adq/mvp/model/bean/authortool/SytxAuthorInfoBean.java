/*
 * Holds an author's account details: a status code, then data, then an authorInfo object with the
 * author and user names, phone, Alipay account and user, and bank name, card, info and user. All
 * values are read-only strings here.
 */
package com.renteren.adq.mvp.model.bean.authortool;

public class SytxAuthorInfoBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The details sit two levels down, at getData().getAuthorInfo(), and either level can be null.
     */
    public static class DataBean {
        private AuthorInfoBean authorInfo;

        public AuthorInfoBean getAuthorInfo() {
            return authorInfo;
        }

        /**
         * Every field, including bankCard and phone, is a String, so values come back as text with
         * no formatting or checks applied.
         */
        public static class AuthorInfoBean {
            private String alipayAccount;
            private String alipayUser;
            private String authorName;
            private String bank;
            private String bankCard;
            private String bankInfo;
            private String bankUser;
            private String phone;
            private String userName;

            public String getAlipayAccount() {
                return alipayAccount;
            }

            public String getAlipayUser() {
                return alipayUser;
            }

            public String getAuthorName() {
                return authorName;
            }

            public String getBank() {
                return bank;
            }

            public String getBankCard() {
                return bankCard;
            }

            public String getBankInfo() {
                return bankInfo;
            }

            public String getBankUser() {
                return bankUser;
            }

            public String getPhone() {
                return phone;
            }

            public String getUserName() {
                return userName;
            }
        }
    }
}
