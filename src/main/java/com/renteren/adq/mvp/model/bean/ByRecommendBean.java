package com.renteren.adq.mvp.model.bean;

import java.util.List;

public class ByRecommendBean {

    private int id;
    private int readtype;
    private String title;
    private String content;
    private String image;
    private List<DataBean> data;
    private List<List<DataArrayBean>> dataArray;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getReadtype() {
        return readtype;
    }

    public void setReadtype(int readtype) {
        this.readtype = readtype;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<List<DataArrayBean>> getDataArray() {
        return dataArray;
    }

    public void setDataArray(List<List<DataArrayBean>> dataArray) {
        this.dataArray = dataArray;
    }

    public static class DataBean {
    }

    public static class DataArrayBean {
    }
}
