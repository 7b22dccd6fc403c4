/*
 * Models a reply that holds a status code and a list of books. Each book exposes its aid and
 * supplies articlename as its label in a picker.
 */
package com.renteren.adq.mvp.model.bean.reading;

import com.contrarywind.interfaces.IPickerViewData;
import java.util.List;

public class YdActivityBookBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements IPickerViewData {
        private String aid;
        private String articlename;

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        /**
         * IPickerViewData asks each item for the text a picker wheel shows. Here that text is
         * articlename, which has no setter, so the label stays null unless the field is filled
         * from outside.
         */
        @Override
        public String getPickerViewText() {
            return articlename;
        }
    }
}
