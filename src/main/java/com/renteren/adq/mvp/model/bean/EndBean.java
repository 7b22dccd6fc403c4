package com.renteren.adq.mvp.model.bean;

public class EndBean {

    public static class DataBean {

        public static class ArrBean {
        }
    }

    public static class LunboBean {
    }
}
