package com.renteren.adq.mvp.model.bean;

import java.util.List;

public class DefaultCoverSelectBean {

    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<CoverListBean> coverList;
        private List<FontListBean> fontList;

        public List<CoverListBean> getCoverList() {
            return coverList;
        }

        public void setCoverList(List<CoverListBean> coverList) {
            this.coverList = coverList;
        }

        public List<FontListBean> getFontList() {
            return fontList;
        }

        public void setFontList(List<FontListBean> fontList) {
            this.fontList = fontList;
        }

        public static class CoverListBean {
        }

        public static class FontListBean {
        }
    }
}
