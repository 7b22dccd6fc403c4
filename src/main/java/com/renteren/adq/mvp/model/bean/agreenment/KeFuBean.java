/*
 * Carries a status and a data object with an image string, a title, a wechatid string and a list
 * of text lines in txt.
 */
package com.renteren.adq.mvp.model.bean.agreenment;

import java.util.List;

public class KeFuBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String image;
        private String title;
        private List<String> txt;
        private String wechatid;

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        /**
         * The held list is returned as is and is null when absent, so loops over it need a null
         * check.
         */
        public List<String> getTxt() {
            return txt;
        }

        public String getWechatid() {
            return wechatid;
        }
    }
}
