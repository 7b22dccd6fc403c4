package com.renteren.adq.mvp.model.bean;

import java.util.List;

public class AuthorForumDetailsBean {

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

        private List<AttachmentFileBean> attachment_file;

        public List<AttachmentFileBean> getAttachment_file() {
            return attachment_file;
        }

        public void setAttachment_file(List<AttachmentFileBean> attachment_file) {
            this.attachment_file = attachment_file;
        }

        public static class AttachmentFileBean {
        }
    }
}
