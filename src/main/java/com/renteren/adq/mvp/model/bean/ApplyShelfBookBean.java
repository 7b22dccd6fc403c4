/*
 * Response exposed only through getters: a status and a list of works that can feed a picker.
 */
package com.renteren.adq.mvp.model.bean;

import com.contrarywind.interfaces.IPickerViewData;
import java.util.List;

/**
 * Server response of Api.getApplyShelfBook.
 */
public class ApplyShelfBookBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements IPickerViewData {

        private int articleid;
        private String articlename;

        public int getArticleid() {
            return articleid;
        }

        /**
         * The picker shows articlename as the text of each entry, and getArticleid gives the id to
         * use once an entry is chosen.
         */
        @Override
        public String getPickerViewText() {
            return articlename;
        }
    }
}
