package com.renteren.adq.mvp.model.bean;

import java.util.List;

public class ApplyWelfareBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ArticleListBean> articleList;
        private List<WelfareListBean> welfareList;

        public List<ArticleListBean> getArticleList() {
            return articleList;
        }

        public void setArticleList(List<ArticleListBean> articleList) {
            this.articleList = articleList;
        }

        public List<WelfareListBean> getWelfareList() {
            return welfareList;
        }

        public void setWelfareList(List<WelfareListBean> welfareList) {
            this.welfareList = welfareList;
        }

        public static class ArticleListBean {

            public static class WelfareListBean {
            }
        }

        public static class WelfareListBean {
        }
    }
}
