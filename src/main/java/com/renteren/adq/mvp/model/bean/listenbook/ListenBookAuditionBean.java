/*
 * The outer class holds no fields; all data sits in the static nested DataBean with an image, its
 * size, intro and label.
 */
package com.renteren.adq.mvp.model.bean.listenbook;

public class ListenBookAuditionBean {
    public static class DataBean {
        private String img;
        /**
         * Float sizes default to 0f, so a caller dividing by imgWidth gets Infinity or NaN instead
         * of an exception.
         */
        private float imgHight;
        private float imgWidth;
        private String intro;
        private String label;

        public String getImg() {
            return img;
        }

        public float getImgHight() {
            return imgHight;
        }

        public float getImgWidth() {
            return imgWidth;
        }

        public String getIntro() {
            return intro;
        }

        public String getLabel() {
            return label;
        }
    }
}
