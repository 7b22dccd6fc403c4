/*
 * The outer class holds no fields. DataBeanX carries an image, article id, name and intro, plus a
 * nested list of DataBean items that each hold only an image string; that list stays null when
 * absent.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getStackRoom.
 */
public class StackRoomBean {

    public static class DataBeanX {

        private String image;
        private List<DataBean> data;
        private int aid;
        private String articlename;
        private String intro;

        public String getImage() {
            return image;
        }

        public List<DataBean> getData() {
            return data;
        }

        public int getAid() {
            return aid;
        }

        public String getArticlename() {
            return articlename;
        }

        public String getIntro() {
            return intro;
        }

        public static class DataBean {

            private String image;

            public String getImage() {
                return image;
            }
        }
    }
}
