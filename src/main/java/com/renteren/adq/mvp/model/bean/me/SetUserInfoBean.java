/*
 * Carries a status and a DataBean with the user's profile: names, cover, intro, phone, regdate,
 * two int review statuses, and a flag plus nickname for each of three bound accounts. There are no
 * setters, so values stay as populated.
 */
package com.renteren.adq.mvp.model.bean.me;

public class SetUserInfoBean {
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
         * Boolean getters use the is prefix, e.g. isQqBind(), and each flag reads false when
         * absent.
         */
        private boolean changeNiceName;
        private String cover;
        private String intro;
        private String nicename;
        private String phone;
        /**
         * Each bind flag pairs with its nickname field, qqBind with qqNickname and so on, but
         * nothing here keeps them consistent, so a nickname may be present while its flag is
         * false.
         */
        private boolean qqBind;
        private String qqNickname;
        private String regdate;
        /**
         * Same field name as in ChangeUserHeadBean's DataBean, though the two classes are
         * unrelated types.
         */
        private int reviewCover_status;
        private int reviewIntro_status;
        private String uname;
        private boolean wechatBind;
        private String wechatNickname;
        private boolean weiboBind;
        private String weiboNickname;

        public boolean isChangeNiceName() {
            return changeNiceName;
        }

        public String getCover() {
            return cover;
        }

        public String getIntro() {
            return intro;
        }

        public String getNicename() {
            return nicename;
        }

        public String getPhone() {
            return phone;
        }

        public boolean isQqBind() {
            return qqBind;
        }

        public String getQqNickname() {
            return qqNickname;
        }

        public String getRegdate() {
            return regdate;
        }

        public int getReviewCover_status() {
            return reviewCover_status;
        }

        public int getReviewIntro_status() {
            return reviewIntro_status;
        }

        public String getUname() {
            return uname;
        }

        public boolean isWechatBind() {
            return wechatBind;
        }

        public String getWechatNickname() {
            return wechatNickname;
        }

        public boolean isWeiboBind() {
            return weiboBind;
        }

        public String getWeiboNickname() {
            return weiboNickname;
        }
    }
}
