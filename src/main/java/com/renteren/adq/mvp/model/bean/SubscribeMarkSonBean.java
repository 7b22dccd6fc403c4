/*
 * Read-only list of detail rows under a status and a message, each with a buy time, chapter name,
 * num and type. Its DataBean is the element type of the sonBeen list in SubscribeMarkBean, so its
 * rows can be attached there.
 */
package com.renteren.adq.mvp.model.bean;

import java.util.List;

/**
 * Server response of Api.getSonBookSubscribeMark, Api.getSonSoundSubscribeMark.
 */
public class SubscribeMarkSonBean {

    private int status;
    private DataBeanX data;
    private String msg;

    public int getStatus() {
        return status;
    }

    public DataBeanX getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String buyTime;
            private String chapterName;
            /**
             * num and type are strings, so any arithmetic on num needs parsing first.
             */
            private String num;
            private String type;

            public String getBuyTime() {
                return buyTime;
            }

            public String getChapterName() {
                return chapterName;
            }

            public String getNum() {
                return num;
            }

            public String getType() {
                return type;
            }
        }
    }
}
