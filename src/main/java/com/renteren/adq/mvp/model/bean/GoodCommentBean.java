package com.renteren.adq.mvp.model.bean;

import java.util.List;

public class GoodCommentBean {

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

        private List<CommentDataBean> commentData;

        public List<CommentDataBean> getCommentData() {
            return commentData;
        }

        public void setCommentData(List<CommentDataBean> commentData) {
            this.commentData = commentData;
        }

        public static class CommentDataBean {
        }
    }
}
