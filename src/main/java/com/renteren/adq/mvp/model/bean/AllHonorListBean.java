package com.renteren.adq.mvp.model.bean;

import java.util.List;

public class AllHonorListBean {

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

        private String image;
        private String authorFrameImgUrl;
        private String author;
        private List<BadgeListBean> badgeList;
        private ReadTimeHonorBean readTimeHonor;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getAuthorFrameImgUrl() {
            return authorFrameImgUrl;
        }

        public void setAuthorFrameImgUrl(String authorFrameImgUrl) {
            this.authorFrameImgUrl = authorFrameImgUrl;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public List<BadgeListBean> getBadgeList() {
            return badgeList;
        }

        public void setBadgeList(List<BadgeListBean> badgeList) {
            this.badgeList = badgeList;
        }

        public ReadTimeHonorBean getReadTimeHonor() {
            return readTimeHonor;
        }

        public void setReadTimeHonor(ReadTimeHonorBean readTimeHonor) {
            this.readTimeHonor = readTimeHonor;
        }

        public static class BadgeListBean {

            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public static class ListBean {
            }
        }

        public static class ReadTimeHonorBean {

            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public static class ListBean {
            }
        }
    }
}
