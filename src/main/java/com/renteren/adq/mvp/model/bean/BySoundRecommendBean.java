package com.renteren.adq.mvp.model.bean;

import java.util.List;

public class BySoundRecommendBean {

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

        private List<NewBean> newX;
        private List<WeekvisitBean> weekvisit;

        public List<NewBean> getNewX() {
            return newX;
        }

        public void setNewX(List<NewBean> newX) {
            this.newX = newX;
        }

        public List<WeekvisitBean> getWeekvisit() {
            return weekvisit;
        }

        public void setWeekvisit(List<WeekvisitBean> weekvisit) {
            this.weekvisit = weekvisit;
        }

        public static class NewBean {
        }

        public static class WeekvisitBean {
        }
    }
}
